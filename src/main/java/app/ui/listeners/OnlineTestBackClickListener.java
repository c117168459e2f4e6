/*
 * Sends a click on the test screen's back control to the activity's onBackPressed, so it acts like
 * the system back button.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OnlineTestBackClickListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestBackClickListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
