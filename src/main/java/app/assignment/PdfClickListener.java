/*
 * Reacts to a tap on a nested file row by opening the PDF viewer activity through the adapter's
 * context. The NEW_TASK flag lets startActivity work even when that context is not an Activity.
 */
package app.assignment;

import android.content.Intent;
import android.view.View;

import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.newdesign.activity.PdfViewActivity;

public class PdfClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final AssignmentAdapter adapter;

    public PdfClickListener(AssignmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        AssignmentItem assignment = adapter.assignments.get(position);
        Intent pdfIntent = new Intent(adapter.context, PdfViewActivity.class);
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(pdfIntent);
    }
}
