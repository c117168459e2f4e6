/*
 * Gates the save-and-next step on checkedCount, which the four option toggle listeners raise and
 * lower. When the count matches the question's required count, saveSelection stores the answer and
 * the test moves on, staying put on the last question. When it doesn't match, a dialog reports
 * both numbers and its OK button calls resetOptions.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

/**
 * Next button of the test: saves the current answer and moves on, only when the number of checked
 * options matches what the question requires.
 */
public class OnlineTestSaveNextClickListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestSaveNextClickListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {

        try {
            // correctAnsCount is compared as a string, so the count is turned into text first. For
            // example, 2 checked options become "2", which equals a required count of "2".
            String checkedText = String.valueOf(activity.checkedCount);

            if (activity.currentQuestion.correctAnsCount.equals(checkedText)) {

                if (activity.currentIndex < activity.questionCount - 1) {

                    // saveSelection runs before currentIndex++, so the answer is stored for the
                    // question being left rather than for the next one.
                    OnlineTestGiveActivity.saveSelection(activity);
                    activity.currentIndex++;
                    activity.showQuestion(activity.currentIndex);
                    activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                    activity.adapter.notifyDataSetChanged();

                } else {
                    // On the last question the index does not change. The answer is still saved
                    // and the same question is drawn again before the toast.
                    activity.questionNoRecycler.scrollToPosition(activity.currentIndex);
                    activity.adapter.notifyDataSetChanged();
                    OnlineTestGiveActivity.saveSelection(activity);
                    activity.showQuestion(activity.currentIndex);
                    Toast.makeText(activity.context, "This is the Last most Question", Toast.LENGTH_SHORT).show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                // For example, a required count of "1" with 3 options checked says 1 can be
                // selected and 3 were.
                builder.setMessage("You can  select " + activity.currentQuestion.correctAnsCount + "  options and you have selected " + activity.checkedCount);
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is saved on a mismatch, and the options only change once the
                        // user presses OK.
                        activity.resetOptions();
                    }
                };
                builder.setPositiveButton("OK", okListener);
                builder.show();
            }
        } catch (Exception e) {
            // A failure is printed as a stack trace and the click has no further effect.
            e.printStackTrace();
        }

    }

}
