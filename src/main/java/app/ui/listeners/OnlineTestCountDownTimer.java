/*
 * Counts down the time left in an online test and writes it as hours, minutes and seconds into the
 * activity's countdown text on each tick. At three fixed marks near the end it vibrates and plays
 * a raw sound resource. When time runs out it shows a final message and calls the activity's back
 * handling. The interval passed to the constructor decides how often these checks run.
 */
package app.ui.listeners;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

import java.util.concurrent.TimeUnit;

public class OnlineTestCountDownTimer extends CountDownTimer {

    public final OnlineTestGiveActivity activity;

    public OnlineTestCountDownTimer(OnlineTestGiveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.countDownText.setText("TIME'S UP!!");
        activity.onBackPressed();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each field is its unit's total minus what the next larger unit already covers; 3,725,000
        // ms gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, so the text is
        // 01:02:05.
        String hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        activity.countDownText.setText(hms);
        // Marks are matched on the formatted text, so an alert fires only on a tick that falls
        // within that exact second. An interval longer than a second can skip a mark, and two
        // ticks inside the same second fire it twice.
        if (hms.equalsIgnoreCase("00:10:00")) {
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 300 milliseconds
            v.vibrate(300);
            // Only the sound is guarded: a failure to build or play it is printed, and the
            // vibration already made stands.
            try {
                Uri notification = Uri
                        .parse("android.resource://"
                                + activity.context.getPackageName() + "/raw/"
                                + "sound1");
                Ringtone r = RingtoneManager.getRingtone(activity.context,
                        notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hms.equalsIgnoreCase("00:01:00")) {
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 300 milliseconds
            v.vibrate(300);
            try {
                Uri notification = Uri
                        .parse("android.resource://"
                                + activity.context.getPackageName() + "/raw/"
                                + "sound1");
                Ringtone r = RingtoneManager.getRingtone(activity.context,
                        notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hms.equalsIgnoreCase("00:00:30")) {
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 300 milliseconds
            v.vibrate(300);
            // This 30 second mark plays the resource named sound, whereas the two earlier marks
            // play sound1.
            try {
                Uri notification = Uri
                        .parse("android.resource://"
                                + activity.context.getPackageName() + "/raw/"
                                + "sound");
                Ringtone r = RingtoneManager.getRingtone(activity.context,
                        notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
