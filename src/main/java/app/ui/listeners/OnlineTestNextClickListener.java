/*
 * Moves the online test to the next question without saving any answer. It keeps the
 * question-number strip scrolled and refreshed in step, and currentIndex is shared with the
 * activity and the other navigation listeners.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class OnlineTestNextClickListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestNextClickListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Any exception in these steps is caught and dropped. A failure after the increment leaves
        // currentIndex advanced.
        try {
            // With questionCount 10 the valid indices are 0 to 9. From index 9 this test fails, so
            // the same question is drawn again and a toast says it is the last one.
            if (activity.currentIndex < activity.questionCount - 1) {
                activity.currentIndex++;
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.adapter.notifyDataSetChanged();
                Toast.makeText(activity.context, "This is the Last most Question", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }


    }
}
