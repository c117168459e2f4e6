/*
 * Shows study notes in a RecyclerView, one studynotes_details_row per StudyNote.
 * onCreateViewHolder inflates the row and the holder finds the title and description views once.
 * onBindViewHolder copies the note's label into the title and its value into the description.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.StudyNote;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class StudyNotesAdapter extends RecyclerView.Adapter<StudyNotesAdapter.StudyNotesViewHolder> {

    /**
     * Held by reference and shared with the caller; getItemCount reads its size, so it must not be
     * null when the list lays out.
     */
    public List<StudyNote> items;

    public StudyNotesAdapter(Context context, List<StudyNote> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StudyNotesViewHolder holder, int position) {
        StudyNote item = items.get(position);
        holder.titleText.setText(item.label);
        holder.descText.setText(item.value);
    }

    @Override
    public StudyNotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.studynotes_details_row, parent, false);

        return new StudyNotesViewHolder(itemView);
    }

    public class StudyNotesViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, descText;

        /**
         * Both views are found once here, so a bind only sets text; a missing id leaves a field
         * null and binding then throws.
         */
        public StudyNotesViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.txt_title);
            descText = (TextView) view.findViewById(R.id.txt_desc);
        }
    }
}
