/*
 * Shows the upcoming online tests and highlights the Upcoming tab. Unlike
 * OnlineTestTabClickListener, it leaves the section, option highlight and header as they were.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;
import app.classes.OnlineTestUpcomingFragment;

public class OnlineTestUpcomingTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public OnlineTestUpcomingTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showFragment(OnlineTestUpcomingFragment.newInstance("", ""));
        // All three tab backgrounds are set so that only Upcoming looks checked.
        activity.layOnlineUpcoming.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        activity.layOnlineAll.setBackgroundResource(R.drawable.background_white);
        activity.layOnlineCompleted.setBackgroundResource(R.drawable.background_white);
    }
}
