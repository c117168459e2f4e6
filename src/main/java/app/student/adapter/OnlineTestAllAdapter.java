/*
 * Lists online tests, one row per OnlineTest, with title, subject, a date range, a question count
 * and a duration. Two of these texts are assembled through LayoutHelper: the date from startDate,
 * " - " and endDate, and the count from a "No Of Questions : " prefix and questionCount.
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

public class OnlineTestAllAdapter extends RecyclerView.Adapter<OnlineTestAllAdapter.OnlineTestAllViewHolder> {

    /**
     * Shared by binding and getItemCount, so it must be non-null.
     */
    public List<OnlineTest> tests;

    /**
     * Constructor
     */
    public OnlineTestAllAdapter(Context mContext, List<OnlineTest> tests) {
        this.tests = tests;
    }

    public class OnlineTestAllViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subject, date, questionCount, duration;

        public OnlineTestAllViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_test_title);
            subject = view.findViewById(R.id.txt_test_subject);
            date = view.findViewById(R.id.txt_test_date);
            questionCount = view.findViewById(R.id.txt_test_no_of_questions);
            duration = view.findViewById(R.id.txt_test_duration);
        }
    }

    @Override
    public OnlineTestAllAdapter.OnlineTestAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.onlinetest_all_row, parent, false);
        return new OnlineTestAllAdapter.OnlineTestAllViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final OnlineTestAllAdapter.OnlineTestAllViewHolder holder, int position) {
        OnlineTest test = tests.get(position);
        holder.title.setText(test.title);
        holder.subject.setText(test.subject);
        // The range prefix is built before the call, so startDate "Mon" gives "Mon - ". endDate is
        // passed separately, together with the date view.
        LayoutHelper.setJoinedText(
                new StringBuilder().append(test.startDate).append(" - "),
                test.endDate,
                holder.date
        );
        // This mirrors the date call above: a prefix builder, the value, and the target view.
        LayoutHelper.setJoinedText(
                LayoutHelper.newBuilder("No Of Questions : "),
                test.questionCount,
                holder.questionCount
        );
        holder.duration.setText(test.duration);
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }
}
