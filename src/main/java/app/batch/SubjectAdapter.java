/*
 * Fills the horizontal subject list inside a batch row, one row per Subject showing its name.
 * BatchAdapter creates a new instance on every bind and gives all these lists one shared view
 * pool, so rows created here may be reused for any batch.
 */
package app.batch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ui.view.helper.LayoutHelper;

import in.synevan.demostudentapp.R;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    public List<Subject> subjects;

    public SubjectAdapter(List<Subject> subjects) {
        this.subjects = subjects;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.new_mybatch_sub_row, parent, false);
        return new SubjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        Subject subject = subjects.get(position);
        holder.subjectName.setText(subject.name);
    }

    @Override
    public int getItemCount() {
        // Matches the list passed in: an empty list gives no rows, and a null list would throw.
        return subjects.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectName;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            subjectName = itemView.findViewById(R.id.txt_subject_name);
        }
    }
}
