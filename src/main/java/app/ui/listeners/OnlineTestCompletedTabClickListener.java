/*
 * Shows a new OnlineTestCompletedFragment on the subject screen and marks the Completed tab as the
 * selected test tab. Upcoming and All go back to the white background, so only one of the three
 * looks checked.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;
import app.classes.OnlineTestCompletedFragment;

public class OnlineTestCompletedTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public OnlineTestCompletedTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = new OnlineTestCompletedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        // Every tab background is written on each click, so the result doesn't depend on the tab
        // that was selected before.
        activity.layOnlineUpcoming.setBackgroundResource(R.drawable.background_white);
        activity.layOnlineAll.setBackgroundResource(R.drawable.background_white);
        activity.layOnlineCompleted.setBackgroundResource(R.drawable.online_test_checked_rectangle);
    }
}
