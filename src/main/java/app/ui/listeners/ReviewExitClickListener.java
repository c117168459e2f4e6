/*
 * Handles the review screen's exit control by calling the activity's onBackPressed, the same way
 * its back control does.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;

public class ReviewExitClickListener implements View.OnClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewExitClickListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
