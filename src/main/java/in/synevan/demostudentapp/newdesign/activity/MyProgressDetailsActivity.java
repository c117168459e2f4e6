/*
 * Hosts a progress screen with two tabs, online test and class test, above a container that shows
 * one fragment at a time. The tab rows, option title and option image are public fields, and each
 * tab's click listener is given this activity, so the listener can reach them. showFragment is
 * public too, so any caller holding the activity can swap the shown fragment. On creation the
 * online-test fragment is shown and its tab is highlighted.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.classes.MyProgressOnlineTestFragment;
import app.ui.listeners.ProgressClassTestClickListener;
import app.ui.listeners.ProgressOnlineTestClickListener;

import in.synevan.demostudentapp.R;

public class MyProgressDetailsActivity extends AppCompatActivity {
    public LinearLayout onlineTestLayout, classTestLayout;
    public TextView optionNameText;
    public ImageView optionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_progress_details);

        //NOTE: Setting custom made toolbar//
        Toolbar customToolbar = (Toolbar) findViewById(R.id.my_progress_details_toolbar);
        customToolbar.setTitle("My Progress");
        customToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(customToolbar);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_icon);
        // The back icon is tinted black with SRC_ATOP, so the arrow keeps its shape but takes the
        // filter colour. It is then installed as the toolbar's up indicator.
        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        onlineTestLayout = (LinearLayout) findViewById(R.id.lay_onlinetest_lecture);
        classTestLayout = (LinearLayout) findViewById(R.id.lay_classtest_lecture);

        optionNameText = (TextView) findViewById(R.id.txt_option_name);
        optionImage = (ImageView) findViewById(R.id.img_option_image);


        onlineTestLayout.setOnClickListener(new ProgressOnlineTestClickListener(this));

        classTestLayout.setOnClickListener(new ProgressClassTestClickListener(this));


        Fragment progressOnlinetestDetailsFragment = new MyProgressOnlineTestFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        progressOnlinetestDetailsFragment.setArguments(args);
        showFragment(progressOnlinetestDetailsFragment);

        // The starting highlight matches the fragment just shown: the online-test row is filled
        // with color2 and the class-test row gets the white background.
        classTestLayout.setBackgroundResource(R.drawable.background_white);
        onlineTestLayout.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color2));

    }

    //Handles the up button on the toolbar
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts the same as the system back button. Returning true reports
        // the navigation as handled.
        onBackPressed();
        return true;
    }

    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        // replace removes whatever fragment is in the container before adding the new one. commit
        // only schedules the transaction, so the swap happens on a later main-thread pass.
        trans.replace(R.id.frame_lay_myprogressdetails_container, fragment);
        trans.commit();
    }
}
