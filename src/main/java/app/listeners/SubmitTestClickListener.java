package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import in.synevan.demostudentapp.activity.Ot_Que_Activity;
import in.synevan.demostudentapp.activity.TestDetailsList;

import java.util.Date;

/**
 * Submit on the result popup: ends the test as "Completed" (submit status 1) and returns to the
 * test list.
 */
public class SubmitTestClickListener implements View.OnClickListener {
    public final Ot_Que_Activity activity;
    public final PopupWindow popup;

    public SubmitTestClickListener(Ot_Que_Activity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        submitTest(activity, "Completed", "1");
    }

    /**
     * Stops the countdown, stores the test's status, end time and submit status (which marks it for
     * upload), and opens the test list.
     */
    public static void submitTest(Ot_Que_Activity activity, String otStatus, String submitStatus) {
        // Cancelled first so that the timer's onFinish cannot start a second submit once this one
        // has begun.
        activity.countdownTimer.cancel();
        String testId = activity.sessionPrefs.getTestId();
        activity.statusDb.updateOnlineTestStatus(testId, otStatus);
        // The end time is stored as epoch milliseconds written as decimal text.
        activity.statusDb.updateEndDateTime(testId, String.valueOf(new Date().getTime()));
        // The submit status is written last, after the status and end time, so a record marked for
        // upload already has both.
        activity.statusDb.updateSubmitStatus(testId, submitStatus);
        activity.startActivity(new Intent(activity, TestDetailsList.class));
        activity.finish();
    }
}
