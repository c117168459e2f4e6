/*
 * Job screen that puts JobDetailsFragment in its container, shows profile_menu in the toolbar and
 * treats the up arrow as back. Only the menu_completed item is handled here, by opening
 * ProfileDetailsActivity; other items go to the superclass.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.classes.JobDetailsFragment;

import in.synevan.demostudentapp.R;

public class JobAlertActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Job");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Fragment jobDetailsFragment = new JobDetailsFragment();
        Bundle args = new Bundle();
        // The fragment gets param1 and param2 as empty strings in its arguments bundle.
        args.putString("param1", "");
        args.putString("param2", "");
        jobDetailsFragment.setArguments(args);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container before adding this one. commit
        // schedules the change rather than running it at once.
        transaction.replace(R.id.frame_lay_job_list_data_container, jobDetailsFragment);
        transaction.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_completed) {
            // The item stays handled, and this screen stays on the back stack under the profile
            // screen because it is not finished.
            startActivity(new Intent(getApplicationContext(), ProfileDetailsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
