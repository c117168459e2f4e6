/*
 * Ends the test from the summary popup: it dismisses the popup, stops the activity's countdown
 * timer and then triggers the activity's back handling.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class PopupSubmitClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final OnlineTestGiveActivity activity;

    public PopupSubmitClickListener(OnlineTestGiveActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.dismiss();
        // Cancelling first means the timer produces no further ticks or finish callback after the
        // screen is left.
        activity.countDownTimer.cancel();
        activity.onBackPressed();
    }
}
