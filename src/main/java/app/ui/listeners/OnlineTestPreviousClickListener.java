/*
 * Moves the online test back one question, scrolls the question-number strip to it and refreshes
 * the strip's adapter. At index 0 it only shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OnlineTestPreviousClickListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestPreviousClickListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The guard keeps currentIndex at 0 or above. From 1 it moves to 0 and shows that
            // question, and from 0 nothing changes.
            if (activity.currentIndex > 0) {
                activity.currentIndex--;
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.getApplicationContext(),"This is the first most Question",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }
}
