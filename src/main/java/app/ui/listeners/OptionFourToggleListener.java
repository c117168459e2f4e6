/*
 * Toggles option D of the current question. Each click flips option4Checked, moves checkedCount by
 * one, and switches optionDLayout between the checked and white backgrounds.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OptionFourToggleListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OptionFourToggleListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // checkedCount must move in step with the flag, because OnlineTestSaveNextClickListener
        // compares it with the required count. For example, checking A and D gives 2, and
        // unchecking D brings it back to 1.
        if (!activity.option4Checked) {
            activity.option4Checked = true;
            activity.checkedCount++;
            activity.optionDLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);

        } else {
            activity.option4Checked = false;
            activity.checkedCount--;
            activity.optionDLayout.setBackgroundResource(R.drawable.background_white);

        }
    }
}
