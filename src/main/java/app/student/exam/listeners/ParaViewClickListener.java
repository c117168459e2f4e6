package app.student.exam.listeners;

import android.view.View;

import in.synevan.demostudentapp.activity.Ot_Que_Activity;

/**
 * Opens the paragraph popup for the question shown when clicked.
 */
public class ParaViewClickListener implements View.OnClickListener {
    public final Ot_Que_Activity activity;

    public ParaViewClickListener(Ot_Que_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current question is read at click time, so the popup follows whatever question is
        // showing now.
        Ot_Que_Activity.showParaPopup(activity, activity.currentQuestion.paragraph);
    }
}
