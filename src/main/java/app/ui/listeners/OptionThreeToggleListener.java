/*
 * Toggles option C of the current question. Each click flips option3Checked, moves checkedCount by
 * one, and switches optionCLayout between the checked and white backgrounds.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OptionThreeToggleListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OptionThreeToggleListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // checkedCount has to match the flags, because the save step checks it against the
        // required count. For example, checking C alone gives 1, and a second click on C brings it
        // back to 0.
        if (!activity.option3Checked) {
            activity.option3Checked = true;
            activity.checkedCount++;
            activity.optionCLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        } else {
            activity.option3Checked = false;
            activity.checkedCount--;
            activity.optionCLayout.setBackgroundResource(R.drawable.background_white);
        }

    }
}
