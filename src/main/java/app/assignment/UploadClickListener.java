/*
 * Opens the upload assignment screen when a card's upload button is tapped, using the adapter's
 * context. It sets the same NEW_TASK flag as the PDF listener, so a non-Activity context can start
 * it.
 */
package app.assignment;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.assignment.UploadAssignmentActivity;

public class UploadClickListener implements View.OnClickListener {

    public final AssignmentAdapter adapter;

    public UploadClickListener(AssignmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, UploadAssignmentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
