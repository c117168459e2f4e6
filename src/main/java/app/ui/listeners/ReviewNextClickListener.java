/*
 * Steps the test review to the next question, keeping the question-number strip scrolled and its
 * questionNoAdapter refreshed. This mirrors the test-taking Next listener, with no save step.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;

public class ReviewNextClickListener implements View.OnClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewNextClickListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An exception in any step is caught and dropped. A failure after the increment leaves
        // currentIndex advanced.
        try {
            // With questionCount 5, indices 0 to 4 are valid. At index 4 the same question is
            // shown again and a toast says it is the last one.
            if (activity.currentIndex < activity.questionCount - 1) {
                activity.currentIndex++;
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.questionNoAdapter.notifyDataSetChanged();
            } else {
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.questionNoAdapter.notifyDataSetChanged();
                Toast.makeText(activity.context, "This is the Last most Question", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }


    }
}
