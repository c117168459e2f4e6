/*
 * Shows the upcoming class tests when their tab is tapped, as the counterpart of the completed tab
 * listener. It hands a new fragment with empty string arguments to the activity's showFragment. It
 * then gives the upcoming tab the checked rectangle and resets the completed tab to white, the
 * same pair of backgrounds that the subject class test listener applies.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ClassTestUpcomingFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for the upcoming class test tab click.
 */
public class ClassTestUpcomingTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public ClassTestUpcomingTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = new ClassTestUpcomingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.layClassTestUpcoming.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        activity.layClassTestCompleted.setBackgroundResource(R.drawable.background_white);
    }
}
