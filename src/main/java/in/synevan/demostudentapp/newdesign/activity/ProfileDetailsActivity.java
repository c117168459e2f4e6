/*
 * Shows a student's profile area with three tab rows for qualification, experience and profile,
 * plus a shared container whose fragment changes per tab. onCreate sets up the toolbar and hands
 * this activity to one click listener per tab. It then shows ProfileFragment first and marks the
 * Profile tab as selected. The public layout, text and image fields and showFragment are what
 * those listeners can use to switch content. The options menu adds a resume item that opens
 * PdfViewActivity.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.classes.ProfileFragment;
import app.ui.listeners.ProfileQualificationClickListener;
import app.ui.listeners.ProfileExperienceClickListener;
import app.ui.listeners.ProfileTabClickListener;

import in.synevan.demostudentapp.R;

public class ProfileDetailsActivity extends AppCompatActivity {

    /**
     * Tab rows: the selected one gets the color2 background and the rest get the rectangle
     * drawable.
     */
    public LinearLayout layQualiInfo;
    public LinearLayout layExpDetails;
    public LinearLayout layProfile;
    /**
     * Header label and icon naming the current tab.
     */
    public TextView optionNameText;
    public ImageView optionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_details);

        layQualiInfo = (LinearLayout) findViewById(R.id.lay_quali_info_lecture);
        layExpDetails = (LinearLayout) findViewById(R.id.lay_exp_details_lecture);
        layProfile = (LinearLayout) findViewById(R.id.lay_profile_lecture);

        optionNameText = (TextView) findViewById(R.id.txt_option_name);
        optionImage = (ImageView) findViewById(R.id.img_option_image);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Student Info");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        layQualiInfo.setOnClickListener(new ProfileQualificationClickListener(this));

        layExpDetails.setOnClickListener(new ProfileExperienceClickListener(this));

        layProfile.setOnClickListener(new ProfileTabClickListener(this));

        // The initial state matches the Profile tab: its fragment is in the container, its row is
        // colored color2, and its name and icon are in the header.
        Fragment profileFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        profileFragment.setArguments(args);
        showFragment(profileFragment);

        layQualiInfo.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        layExpDetails.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        layProfile.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color2));
        optionNameText.setText("Profile");
        optionImage.setBackgroundResource(R.drawable.ic_user_profile);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Swaps the container's content. replace removes the previous fragment, and commit schedules
     * the change instead of running it at once.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_lay_profile_details_container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated resume menu visible.
        getMenuInflater().inflate(R.menu.resume_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the resume item is handled here; every other item, including home, falls to the
        // superclass.
        if(item.getItemId() == R.id.resume){
            Intent intent = new Intent(getApplicationContext(), PdfViewActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
