/*
 * Lists upcoming feedback tests, one row each, showing the title, a question-count line and a
 * start-to-end range built from the item's two date strings. The holder looks up its three text
 * views once when the row is inflated, and bind only writes text into them.
 */
package app.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.FeedbackUpcomingItem;
import in.synevan.demostudentapp.R;

import java.util.List;

public class FeedbackUpcomingAdapter extends RecyclerView.Adapter {

    /**
     * Rows are indexed directly by position and sized by getItemCount, so rows and items stay one
     * to one.
     */
    public List<FeedbackUpcomingItem> upcomingTests;

    public FeedbackUpcomingAdapter(Context context, List<FeedbackUpcomingItem> upcomingTests) {

        this.upcomingTests = upcomingTests;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.feedback_upcoming_row, parent, false);

        return new UpcomingTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        UpcomingTestViewHolder holder = (UpcomingTestViewHolder) viewHolder;

        final FeedbackUpcomingItem test = upcomingTests.get(position);

        holder.titleText.setText(test.title);
        // String concatenation formats the count, so a questionCount of 10 reads "No Of Questions
        // : 10".
        holder.noOfQuestionsText.setText("No Of Questions : " + test.questionCount);
        // Start and end are joined by " - " as given, with no parsing or reformatting.
        holder.dateText.setText(test.startDate + " - " + test.endDate);
    }

    @Override
    public int getItemCount() {

        return upcomingTests.size();
    }

    public class UpcomingTestViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView noOfQuestionsText;
        public TextView dateText;

        public UpcomingTestViewHolder(@NonNull final View itemView) {

            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.txt_title);
            noOfQuestionsText = (TextView) itemView.findViewById(R.id.txt_no_of_questions);
            dateText = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }

}
