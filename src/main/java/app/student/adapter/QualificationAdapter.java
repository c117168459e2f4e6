/*
 * Lists a student's qualifications, one row per Qualification. Each row shows the degree, date,
 * university, score and subject, copied straight from the model's fields. Rows hold no extra
 * state, and the row count is the size of the list passed to the constructor.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.Qualification;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class QualificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference; adding to it needs a notify call before new rows
     * appear.
     */
    public List<Qualification> items;

    /**
     * The context is accepted but not stored; inflation uses the parent view instead.
     */
    public QualificationAdapter(Context context, List<Qualification> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.qualification_row, parent, false);
        return new QualificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QualificationViewHolder viewHolder = (QualificationViewHolder) holder;

        Qualification item = items.get(position);

        // Every field is set on every bind, so a recycled row never shows text left over from
        // another qualification.
        viewHolder.degreeNameText.setText(item.degreeName);
        viewHolder.dateText.setText(item.date);
        viewHolder.universityNameText.setText(item.universityName);
        viewHolder.scoreText.setText(item.score);
        viewHolder.subjectNameText.setText(item.subjectName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the five labels for one qualification row so binding skips repeated view lookups.
     */
    public class QualificationViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public TextView degreeNameText;
        public TextView universityNameText;
        public TextView scoreText;
        public TextView subjectNameText;

        public QualificationViewHolder(View v) {
            super(v);
            degreeNameText = v.findViewById(R.id.txt_degree_name);
            dateText = v.findViewById(R.id.txt_date);
            universityNameText = v.findViewById(R.id.txt_univercity_name);
            scoreText = v.findViewById(R.id.txt_score);
            subjectNameText = v.findViewById(R.id.txt_subject_name);
        }
    }
}
