/*
 * Lists completed feedback forms in a RecyclerView from TripleDetail items. Each row shows the
 * label as the title, the note joined after a fixed question-count caption through LayoutHelper,
 * and the value as the date. The holder finds its three text views once, when the row is inflated
 * from feedback_completed_row.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class FeedbackCompletedAdapter extends RecyclerView.Adapter<FeedbackCompletedAdapter.FeedbackCompletedViewHolder> {

    /**
     * Shared by reference with the caller; getItemCount and onBindViewHolder both read it
     * directly, so a change to it shows only after the adapter is notified.
     */
    public List<TripleDetail> items;

    public FeedbackCompletedAdapter(Context context, List<TripleDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FeedbackCompletedViewHolder holder, int position) {
        TripleDetail item = items.get(position);
        holder.titleText.setText(item.label);
        // Shows the label followed by the question count
        LayoutHelper.setJoinedText(LayoutHelper.newBuilder("No Of Questions : "), item.note, holder.noOfQuestionsText);
        // The value goes to the date view; the note is used only in the caption above.
        holder.dateText.setText(item.value);
    }

    @Override
    public FeedbackCompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.feedback_completed_row, parent, false);

        return new FeedbackCompletedViewHolder(itemView);
    }

    /**
     * The three text views are found once per holder, so binding only sets text and never searches
     * the view tree.
     */
    public class FeedbackCompletedViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, noOfQuestionsText, dateText;

        public FeedbackCompletedViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.txt_title);
            noOfQuestionsText = (TextView) view.findViewById(R.id.txt_no_of_questions);
            dateText = (TextView) view.findViewById(R.id.txt_date);
        }
    }
}
