/*
 * Shows the completed class tests when their tab is tapped on the subject screen. A new fragment
 * with empty param1 and param2 arguments goes to the activity's showFragment. The two class test
 * tab layouts are then restyled so that the completed one carries the checked rectangle and the
 * upcoming one goes back to a white background.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ClassTestCompletedFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for the completed class test tab click.
 */
public class ClassTestCompletedTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public ClassTestCompletedTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = new ClassTestCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.layClassTestUpcoming.setBackgroundResource(R.drawable.background_white);
        activity.layClassTestCompleted.setBackgroundResource(R.drawable.online_test_checked_rectangle);
    }
}
