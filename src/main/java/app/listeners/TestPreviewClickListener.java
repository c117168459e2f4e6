/*
 * On tap, shows the paragraph popup for the activity's current question. currentQuestion is read
 * at click time, so the popup follows the question shown at that moment.
 */
package app.listeners;

import android.view.View;

import in.synevan.demostudentapp.activity.TestPreviewActivity;

public class TestPreviewClickListener implements View.OnClickListener {
    public final TestPreviewActivity activity;

    public TestPreviewClickListener(TestPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TestPreviewActivity.showParaPopup(activity, activity.currentQuestion.paragraph);
    }
}
