/*
 * Feedback screen with two tabs, upcoming and completed. Their clicks are handled by
 * FeedBackUpcomingClickListener and FeedBackCompletedClickListener, each built with this activity.
 * On start it puts FeedbackUpcomingFragment in the container, sets the option text and icon to
 * Upcoming, and highlights the upcoming tab. showFragment swaps the fragment in the container, and
 * the tab views are kept in public fields.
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

import app.ui.listeners.FeedBackUpcomingClickListener;
import app.ui.listeners.FeedBackCompletedClickListener;
import app.classes.FeedbackUpcomingFragment;

import in.synevan.demostudentapp.R;

public class FeedBackActivity extends AppCompatActivity {

    public LinearLayout upcomingLayout, completedLayout;

    public TextView optionNameText;
    public ImageView optionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        Toolbar toolbar = (Toolbar)findViewById(R.id.subject_list_toolbar);
        toolbar.setTitle("Feedback");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));

        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        upcomingLayout = findViewById(R.id.lay_feedback_upcoming_lecture);
        completedLayout = findViewById(R.id.lay_feedback_com_lecture);
        optionNameText = findViewById(R.id.txt_option_name);
        optionImage = findViewById(R.id.img_option_image);
        // Each listener receives this activity, so it can call showFragment and reach the public
        // view fields.
        upcomingLayout.setOnClickListener(new FeedBackUpcomingClickListener(this));
        completedLayout.setOnClickListener(new FeedBackCompletedClickListener(this));
        Fragment upcomingFragment = new FeedbackUpcomingFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        // The fragment gets param1 and param2 as empty strings in its arguments bundle.
        upcomingFragment.setArguments(args);
        showFragment(upcomingFragment);
        optionNameText.setText("Upcoming");
        optionImage.setBackgroundResource(R.drawable.ic_upcoming);
        // Initial tab styling matches the fragment shown first: completed gets the white
        // background and upcoming gets the color2 fill.
        completedLayout.setBackgroundResource(R.drawable.background_white);
        upcomingLayout.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color2));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled after onBackPressed.
        onBackPressed();
        return true;
    }

    public void showFragment(Fragment f){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so switching tabs repeatedly does
        // not stack fragments. commit schedules the change rather than running it at once.
        transaction.replace(R.id.frame_lay_feedback_container, f);
        transaction.commit();
    }
}
