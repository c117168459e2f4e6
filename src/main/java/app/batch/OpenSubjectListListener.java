/*
 * Handles taps on a subject item in a batch row's nested list: RecyclerItemClickListener calls
 * onItemClick with the tapped view and position, and this starts SubjectListDataActivity from the
 * owning adapter's context with FLAG_ACTIVITY_NEW_TASK set.
 */
package app.batch;

import android.content.Intent;
import android.view.View;

import app.student.core.ui.util.RecyclerItemClickListener;

import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

public class OpenSubjectListListener implements RecyclerItemClickListener.OnItemClickListener {
    public final BatchAdapter owner;

    public OpenSubjectListListener(BatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {

        Batch batch = owner.batches.get(position);
        Intent intent = new Intent(owner.context, SubjectListDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
