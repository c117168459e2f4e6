package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestReviewActivity;

/**
 * Steps forward through questions on the review screen.
 */
public class ReviewNextClickListener implements View.OnClickListener {

    public final OnlineTestReviewActivity activity;

    public ReviewNextClickListener(OnlineTestReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Index stops at questionCount - 1; on the last question the view is redrawn and a
            // toast is shown instead.
            if (activity.currentIndex < activity.questionCount - 1) {
                activity.currentIndex++;
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.k0(activity.currentIndex);
                activity.questionNoAdapter.a_4.b();
            } else {
                activity.showQuestion(activity.currentIndex);
                activity.questionNoRecycler.k0(activity.currentIndex);
                activity.questionNoAdapter.a_4.b();
                Toast.makeText(activity.context, "This is the Last most Question", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }


    }
}
