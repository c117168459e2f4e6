package app.listeners;

import android.os.CountDownTimer;

import in.synevan.demostudentapp.activity.Ot_Que_Activity;

/**
 * Shows the time left in the test as hh:mm:ss; when it runs out the test is auto-submitted
 * (submit status 3).
 */
public class QuizCountDownTimer extends CountDownTimer {
    public final Ot_Que_Activity activity;

    public QuizCountDownTimer(Ot_Que_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the partial second, so 1999 ms shows as one second.
        long seconds = millisUntilFinished / 1000;
        // Hours do not wrap, e.g. 3725 s shows 01:02:05, and 100 hours or more shows three hour
        // digits.
        activity.countdownText.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.countdownText.setText("TIME'S UP!!");
        SubmitTestClickListener.submitTest(activity, "Auto Submitted", "3");
    }
}
