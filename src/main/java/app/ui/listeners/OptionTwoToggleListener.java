/*
 * Toggles option B of the current question. Each click flips option2Checked, moves checkedCount by
 * one, and switches optionBLayout between the checked and white backgrounds.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OptionTwoToggleListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OptionTwoToggleListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag decides whether to add or remove one. For example, with A, B and C checked the
        // count is 3, and clicking B again gives 2 before the save step compares it.
        if (!activity.option2Checked) {
            activity.option2Checked = true;
            activity.checkedCount++;
            activity.optionBLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        } else {
            activity.option2Checked = false;
            activity.checkedCount--;
            activity.optionBLayout.setBackgroundResource(R.drawable.background_white);
        }
    }
}
