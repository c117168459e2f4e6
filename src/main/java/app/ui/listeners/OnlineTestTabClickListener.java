/*
 * Opens the online test section of the subject screen. It passes "1" to toggleSection and 6 to
 * highlightOption, then shows the upcoming tests list. It also sets the header to "Online Test"
 * and marks Upcoming as the selected test tab.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;
import app.classes.OnlineTestUpcomingFragment;

public class OnlineTestTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public OnlineTestTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("1");
        activity.highlightOption(6);

        activity. showFragment(OnlineTestUpcomingFragment.newInstance("", ""));
        activity.optionNameText.setText("Online Test");
        activity.optionImage.setBackgroundResource(R.drawable.de_ic_online_test);
        // Upcoming is highlighted because its fragment is the one just shown. This matches what
        // OnlineTestUpcomingTabClickListener does.
        activity.layOnlineUpcoming.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        activity.layOnlineAll.setBackgroundResource(R.drawable.background_white);
        activity.layOnlineCompleted.setBackgroundResource(R.drawable.background_white);
    }
}
