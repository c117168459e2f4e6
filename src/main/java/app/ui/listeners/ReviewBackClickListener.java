/*
 * Sends a click on the review screen's back control to the activity's onBackPressed, so it acts
 * like the system back button.
 */
package app.ui.listeners;

import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;

public class ReviewBackClickListener implements View.OnClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewBackClickListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
