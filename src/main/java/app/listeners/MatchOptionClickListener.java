package app.listeners;

import android.view.View;

import in.synevan.demostudentapp.activity.Ot_Que_Activity;

/**
 * Puts the picked option (1-7, or "0" for none) into the match row the popup was opened for, then
 * closes the popup.
 */
public class MatchOptionClickListener implements View.OnClickListener {
    public final Ot_Que_Activity activity;
    public final String matchSelectedOption;
    public final String optionNo;

    /**
     * Each instance stores one fixed row and option code. A click never looks at which view was
     * pressed, since v is not read.
     */
    public MatchOptionClickListener(Ot_Que_Activity activity, String matchSelectedOption, String optionNo) {
        this.activity = activity;
        this.matchSelectedOption = matchSelectedOption;
        this.optionNo = optionNo;
    }

    @Override
    public void onClick(View v) {
        Ot_Que_Activity.clearMatchOption(activity, matchSelectedOption, optionNo);
        Ot_Que_Activity.dismissMatchPopup(activity);
    }
}
