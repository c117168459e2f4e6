/*
 * Switches the feedback screen to its upcoming tab. Each tap creates a new fragment with empty
 * param1 and param2 values, passes it to the activity's showFragment, and sets the header to
 * Upcoming with its icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.FeedbackUpcomingFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.FeedBackActivity;

/**
 * Listener for upcoming tab click.
 */
public class FeedBackUpcomingClickListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    public FeedBackUpcomingClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new FeedbackUpcomingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("Upcoming");
        activity.optionImage.setBackgroundResource(R.drawable.ic_upcoming);
        // The completed tab is reset to white and this tab gets the colour fill, reversing the
        // completed listener, so the last tab tapped is the one that stays highlighted.
        activity.completedLayout.setBackgroundResource(R.drawable.background_white);
        activity.upcomingLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
    }
}
