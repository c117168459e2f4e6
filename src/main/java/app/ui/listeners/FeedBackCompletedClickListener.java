/*
 * Switches the feedback screen to its completed tab. Each tap creates a new fragment with empty
 * param1 and param2 values, passes it to the activity's showFragment, and sets the header to
 * Completed with its icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.FeedbackCompletedFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.FeedBackActivity;

/**
 * Listener for completed tab click.
 */
public class FeedBackCompletedClickListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    public FeedBackCompletedClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new FeedbackCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("Completed");
        activity.optionImage.setBackgroundResource(R.drawable.ic_completed);
        // The two tab backgrounds are set as a pair so that only this tab keeps the colour fill;
        // the upcoming listener writes the same two views the other way round.
        activity.upcomingLayout.setBackgroundResource(R.drawable.background_white);
        activity.completedLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
    }
}
