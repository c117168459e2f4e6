/*
 * Toggles option A of the current question. Each click flips option1Checked, moves checkedCount by
 * one, and switches optionALayout between the checked and white backgrounds.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OptionOneToggleListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OptionOneToggleListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag and checkedCount change together, so the count stays equal to the number of
        // checked options. For example, with B checked, checking A gives 2, which the save step
        // compares with the required count.
        if (!activity.option1Checked) {
            activity.option1Checked = true;
            activity.checkedCount++;
            activity.optionALayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        } else {
            activity.option1Checked = false;
            activity.checkedCount--;
            activity.optionALayout.setBackgroundResource(R.drawable.background_white);
        }
    }
}
