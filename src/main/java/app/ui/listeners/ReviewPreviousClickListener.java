/*
 * Steps the test review back one question, scrolling the question-number strip and refreshing
 * questionNoAdapter. At index 0 it only shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;

public class ReviewPreviousClickListener implements View.OnClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewPreviousClickListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The check keeps currentIndex from going below 0. From 2 it moves to 1 and shows that
            // question, and from 0 it only warns.
            if (activity.currentIndex > 0) {
                activity.currentIndex--;
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                activity.questionNoAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.getApplicationContext(),"This is the first most Question",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }
}
