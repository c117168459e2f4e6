/*
 * Shows class notes, one row per ClassNote inflated from classnotes_details_row, with the label as
 * the title and the value as the description. The list passed in is held by reference, and both
 * binding and the row count read it.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.ClassNote;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ClassNotesAdapter extends RecyclerView.Adapter<ClassNotesAdapter.ClassNotesViewHolder> {

    /**
     * Must not be null. An empty list gives zero rows.
     */
    public List<ClassNote> classNotes;

    /**
     * Constructor
     */
    public ClassNotesAdapter(Context mContext, List<ClassNote> classNotes) {
        this.classNotes = classNotes;
    }

    public class ClassNotesViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;

        public ClassNotesViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_title);
            description = view.findViewById(R.id.txt_desc);
        }
    }

    @Override
    public ClassNotesAdapter.ClassNotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.classnotes_details_row, parent, false);
        return new ClassNotesAdapter.ClassNotesViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ClassNotesAdapter.ClassNotesViewHolder holder, int position) {
        // Both views are written on every bind, so recycled rows carry no stale text.
        ClassNote classNote = classNotes.get(position);
        holder.title.setText(classNote.label);
        holder.description.setText(classNote.value);
    }

    @Override
    public int getItemCount() {
        return classNotes.size();
    }
}
