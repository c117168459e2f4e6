/*
 * Jumps the online test to the question whose number was tapped in the recycler. currentIndex is
 * set first, so later Next and Previous clicks start from the tapped position. Unlike those
 * listeners, it neither scrolls nor refreshes the strip.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;
import app.student.core.ui.util.RecyclerItemClickListener;

public class OnlineTestQuestionSelectListener implements RecyclerItemClickListener.OnItemClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestQuestionSelectListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.currentIndex = position;
        activity.showQuestion(position);
    }
}
