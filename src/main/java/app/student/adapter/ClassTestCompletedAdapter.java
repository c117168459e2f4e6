/*
 * Lists completed class tests, one row per ClassTest, showing the title and a date range. The date
 * line is started in a StringBuilder from startDate and " - ", then passed with endDate to
 * LayoutHelper.setJoinedText, which is also given the date view to fill.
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

public class ClassTestCompletedAdapter extends RecyclerView.Adapter<ClassTestCompletedAdapter.ClassTestCompletedViewHolder> {

    /**
     * Held by reference. It must be non-null for getItemCount.
     */
    public List<ClassTest> tests;

    /**
     * Constructor
     */
    public ClassTestCompletedAdapter(Context mContext, List<ClassTest> tests) {
        this.tests = tests;
    }

    public class ClassTestCompletedViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;

        public ClassTestCompletedViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_test_title);
            date = view.findViewById(R.id.txt_test_date);
        }
    }

    @Override
    public ClassTestCompletedAdapter.ClassTestCompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.class_test_completed_row, parent, false);
        return new ClassTestCompletedAdapter.ClassTestCompletedViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ClassTestCompletedAdapter.ClassTestCompletedViewHolder holder, int position) {
        ClassTest test = tests.get(position);
        holder.title.setText(test.title);
        // A null startDate is appended by StringBuilder as the text "null". A startDate of "Mon"
        // leaves "Mon - " in the builder before the end date is joined.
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
