/*
 * Lists upcoming class tests from class_test_upcoming_row, one row per ClassTest with its title
 * and a start-to-end date range. Binding and counting both read the same list, so its size and
 * order set the rows.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.ClassTest;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ClassTestUpcomingAdapter extends RecyclerView.Adapter<ClassTestUpcomingAdapter.ClassTestUpcomingViewHolder> {

    /**
     * Not copied, so edits to this list appear only after the adapter is notified. Must be
     * non-null.
     */
    public List<ClassTest> tests;

    /**
     * Constructor
     */
    public ClassTestUpcomingAdapter(Context mContext, List<ClassTest> tests) {
        this.tests = tests;
    }

    public class ClassTestUpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;

        public ClassTestUpcomingViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_test_title);
            date = view.findViewById(R.id.txt_test_date);
        }
    }

    @Override
    public ClassTestUpcomingAdapter.ClassTestUpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.class_test_upcoming_row, parent, false);
        return new ClassTestUpcomingAdapter.ClassTestUpcomingViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ClassTestUpcomingAdapter.ClassTestUpcomingViewHolder holder, int position) {
        ClassTest test = tests.get(position);
        holder.title.setText(test.title);
        // The start part is built first as startDate plus " - ". LayoutHelper.setJoinedText then
        // gets that builder, endDate and the date view. For example, start "Mon" yields the prefix
        // "Mon - ".
        LayoutHelper.setJoinedText(
                new StringBuilder().append(test.startDate).append(" - "),
                test.endDate,
                holder.date
        );
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }
}
