/*
 * Lists finished online tests, one row per OnlineTest, showing title, total, negative and obtained
 * marks, and a status line. The status field is a numeric code held as a string; it picks both the
 * status text and whether the marks block is visible. The marks texts are filled on every bind,
 * even when their block ends up hidden.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.OnlineTest;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class OnlineTestCompletedAdapter extends RecyclerView.Adapter<OnlineTestCompletedAdapter.OnlineTestCompletedViewHolder> {

    public List<OnlineTest> tests;

    /**
     * Constructor
     */
    public OnlineTestCompletedAdapter(Context mContext, List<OnlineTest> tests) {
        this.tests = tests;
    }

    public class OnlineTestCompletedViewHolder extends RecyclerView.ViewHolder {
        public TextView title, totalMarks, negativeMarks, obtainedMarks, status;
        /**
         * Shown or hidden for each row by its status in onBindViewHolder.
         */
        public LinearLayout marksLayout;

        public OnlineTestCompletedViewHolder(View view) {
            super(view);
            totalMarks = view.findViewById(R.id.txt_total_marks);
            negativeMarks = view.findViewById(R.id.txt_neg_marks);
            obtainedMarks = view.findViewById(R.id.txt_obt_marks);
            status = view.findViewById(R.id.txt_test_status);
            title = view.findViewById(R.id.txt_test_title);
            LinearLayout linearLayout = view.findViewById(R.id.lay_card);
            marksLayout = view.findViewById(R.id.lay_marks);
        }
    }

    @Override
    public OnlineTestCompletedAdapter.OnlineTestCompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.onlinetest_completed_row, parent, false);
        return new OnlineTestCompletedAdapter.OnlineTestCompletedViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final OnlineTestCompletedAdapter.OnlineTestCompletedViewHolder holder, int position) {
        OnlineTest test = tests.get(position);
        // Marks are set before the status check, so they are current whenever the block becomes
        // visible again on a recycled row.
        holder.totalMarks.setText(test.totalMarks);
        holder.negativeMarks.setText(test.negativeMarks);
        holder.obtainedMarks.setText(test.obtainedMarks);
        holder.title.setText(test.title);
        // status must not be null, since equals is called on it. Matching is exact, so " 1" or
        // "01" fall to the last branch.
        String status = test.status;
        // Codes "0", "2" and "4" hide the marks, while "1" and "3" show them. Every branch sets
        // visibility, since a recycled holder would otherwise keep the previous row's setting.
        if (status.equals("0")) {
            holder.status.setText("Test Status : Attemted Not Submitted");
            holder.marksLayout.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            holder.status.setText("Test Status : Completed");
            holder.marksLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            holder.status.setText("Test Status : Incompleted Submitted");
            holder.marksLayout.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            holder.status.setText("Test Status : Auto Submitted");
            holder.marksLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("4")) {
            holder.status.setText("Test Status : Interrupted Submitted");
            holder.marksLayout.setVisibility(View.GONE);
        } else {
            holder.status.setText("Test Status : Completed");
            holder.marksLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return tests.size();
    }
}
