/*
 * Jumps the test review to the question whose number was tapped. currentIndex is set before
 * showQuestion, so the review Next and Previous listeners continue from the tapped position.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;
import app.student.core.ui.util.RecyclerItemClickListener;

public class ReviewQuestionSelectListener implements RecyclerItemClickListener.OnItemClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewQuestionSelectListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.currentIndex = position;
        activity.showQuestion(position);
    }
}
