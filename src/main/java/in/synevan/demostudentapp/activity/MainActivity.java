/*
 * Hosts the dashboard: it places HomeFragment in the main frame, fills the drawer header with the
 * institute name and logo stored in preferences, asks for any missing runtime permissions, and
 * routes drawer and menu choices to other activities. Drawer choices start the target activity and
 * then close the drawer. The two corporate dashboards share Corporate_demo and differ only in the
 * Status extra. Back closes an open drawer first and otherwise asks before sending the user to the
 * home screen.
 */
package in.synevan.demostudentapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import app.exam.ui.HomeFragment;

import app.session.SessionManager;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public SessionManager prefsHelper;
    /**
     * Set to this activity in onCreate so the permission checks have a context.
     */
    public Context context;
    public ImageView logoImage;
    public TextView titleText;
    public String instituteName, instituteLogo;

    // Asks for every permission in the list at once
    public final boolean requestPermissions(List<String> list) {
        for (String permission : list.toArray(new String[list.size()])) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale(permission);
            }
        }
        // Requests the whole list in one system prompt with request code 1, and the answer arrives
        // in onRequestPermissionsResult. The method returns false in every case.
        ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 1);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Dashboard");
        setSupportActionBar(toolbar);

        getSharedPreferences("com.edulister.app.student", MODE_PRIVATE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.VIBRATE
            };

            // Counts the granted permissions and collects the rest. For example, if the two
            // storage permissions are missing and the other two are granted, grantedCount is 2,
            // not 4, so only the two storage permissions are requested.
            int grantedCount = 0;
            List permissionsList = new ArrayList();
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String per = permissions[i];
                if (ContextCompat.checkSelfPermission(context, per) == PackageManager.PERMISSION_GRANTED) {
                    grantedCount++;
                } else {
                    permissionsList.add(per);
                }
            }
            // A request is made only when at least one permission is missing, so a device that has
            // granted all four sees no prompt.
            if (grantedCount != permissions.length) {
                requestPermissions(permissionsList);
            }

        } else {
            // Same check as the branch above, for devices below Build.VERSION_CODES.O.
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.VIBRATE
            };

            int grantedCount = 0;
            List permissionsList = new ArrayList();
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String per = permissions[i];
                if (ContextCompat.checkSelfPermission(context, per) == PackageManager.PERMISSION_GRANTED) {
                    grantedCount++;
                } else {
                    permissionsList.add(per);
                }
            }
            if (grantedCount != permissions.length) {
                requestPermissions(permissionsList);
            }
        }


        // Needs the action bar installed by setSupportActionBar above, and colors it with the dark
        // primary color.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));

        prefsHelper = new SessionManager(getApplicationContext());
        // This is null when no institute name was saved, and the header then keeps its layout
        // default.
        instituteName = prefsHelper.prefs.getString("institute_name", null);

        final HomeFragment homeFragment = new HomeFragment();
        FragmentManager homeFragManager = getSupportFragmentManager();
        FragmentTransaction ft = homeFragManager.beginTransaction();
        // replace removes whatever fragment the frame already holds, so a recreated activity ends
        // up with a single HomeFragment.
        ft.replace(R.id.homeFrameLayoutId, homeFragment);
        ft.commit();


        NavigationView navigationView = findViewById(R.id.nav_view);
        // The logo and title views are looked up inside the first drawer header view, not in the
        // activity layout.
        View header = navigationView.getHeaderView(0);
        logoImage = header.findViewById(R.id.home_imageView);
        titleText = header.findViewById(R.id.homeTitle_textView);

        if (instituteName != null) {
            titleText.setText(instituteName);
        }

        instituteLogo = prefsHelper.prefs.getString("institute_logo", null);
        if (instituteLogo != null) {
            try {
                // The logo is stored as Base64 text, and malformed text makes decode throw, which
                // the catch prints while the default image stays. If the bytes decode but are not
                // an image, decodeByteArray returns null and the image view is cleared.
                byte[] encodeByte = Base64.decode(instituteLogo, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                logoImage.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides to animate the toolbar icon, and syncState then matches
        // the icon to the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every item that leaves the switch sets intent, so startActivity never receives null.
        // Unknown ids only close the drawer.
        Intent intent = null;
        switch(id) {

            case R.id.Dashboard:
                // Starts MainActivity again, with no intent flags.
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.Dashboard1:
                intent = new Intent(this, Corporate_demo.class);
                // Status "1" makes Corporate_demo show its first layout and title, and the "2"
                // below selects the second.
                intent.putExtra("Status","1");
                break;
            case R.id.Dashboard2:
                intent = new Intent(this, Corporate_demo.class);
                intent.putExtra("Status","2");
                break;
            case R.id.nav_My_Profile:
               intent = new Intent(this, StudentProfileActivity.class);
               break;

            case R.id.nav_todays_schedule:
               intent = new Intent(this, ClassSceduleViewActivity.class);
               break;

           case R.id.nav_My_Notification:
               intent = new Intent(this, NotificationAcitivity.class);
               break;

          case R.id.nav_job_alert:
               intent = new Intent(this, PlacementsActivity.class);
               break;

           case R.id.nav_My_batches:
               intent = new Intent(this, CourseActivity.class);
                break;

           case R.id.nav_Online_test:
               intent = new Intent(this, TestDetailsList.class);
               break;

           case R.id.nav_noticeboard:
              intent = new Intent(this, NoticeBoardActivity.class);
               break;

            case R.id.nav_Holiday_list:
              intent = new Intent(this, HolidayActivity.class);
              break;

            case R.id.nav_class_test:
               intent = new Intent(this, ClassTestActivity.class);
               break;

            default:
                ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
                return true;

        }
        startActivity(intent);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed after the target starts, so it is shut when the user comes back.
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the activity on screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // Because the dialog is not cancelable, only Yes or No closes it, and No has no
            // listener, so it just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to exit?")
                    .setCancelable(false)

                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Yes shows the launcher home screen instead of finishing, so this
                            // activity stays in its task. NEW_TASK is needed because the start
                            // comes from the application context rather than from an activity.
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplicationContext().startActivity(startMain);

                        }

                    })
                    .setNegativeButton("No", null).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.about) {
            // The about item opens AboutActivity, and the call still passes on to the superclass
            // handler.
            startActivity(new Intent(this, AboutActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
