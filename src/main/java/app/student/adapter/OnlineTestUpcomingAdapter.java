/*
 * Lists upcoming online tests, one row per OnlineTest. Each row shows the title, the subject, a
 * joined "start - end" date line, a "No Of Questions : " line and the duration. Text is copied
 * straight from the model fields, with no parsing or formatting beyond the joined lines. The list
 * is held by reference, so the row count follows the caller's list.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.OnlineTest;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class OnlineTestUpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder read it at call time.
     */
    public List<OnlineTest> items;

    /**
     * The context argument is not kept; the rows are inflated through the parent view.
     */
    public OnlineTestUpcomingAdapter(Context context, List<OnlineTest> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.onlinetest_upcoming_row, parent, false);
        return new OnlineTestUpcomingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OnlineTestUpcomingViewHolder viewHolder = (OnlineTestUpcomingViewHolder) holder;

        OnlineTest item = items.get(position);

        viewHolder.titleText.setText(item.title);
        viewHolder.subjectText.setText(item.subject);
        // Builds "start - end": "13 Aug, 07:15AM" and "30 Sep, 10:15AM" give "13 Aug, 07:15AM - 30 Sep, 10:15AM".
        LayoutHelper.setJoinedText(new StringBuilder().append(item.startDate).append(" - "), item.endDate, viewHolder.dateText);
        // Joins the same way as the date line: the fixed label followed by questionCount, so a
        // count of 25 shows as "No Of Questions : 25".
        LayoutHelper.setJoinedText(LayoutHelper.newBuilder("No Of Questions : "), item.questionCount, viewHolder.noOfQuestionsText);
        viewHolder.durationText.setText(item.duration);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the five labels of one test row, looked up once when the row is inflated.
     */
    public class OnlineTestUpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subjectText;
        public TextView dateText;
        public TextView noOfQuestionsText;
        public TextView durationText;

        public OnlineTestUpcomingViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.txt_test_title);
            subjectText = v.findViewById(R.id.txt_test_subject);
            dateText = v.findViewById(R.id.txt_test_date);
            noOfQuestionsText = v.findViewById(R.id.txt_test_no_of_questions);
            durationText = v.findViewById(R.id.txt_test_duration);
        }
    }
}
