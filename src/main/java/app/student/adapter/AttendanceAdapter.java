/*
 * Lists attendance records, one row per TripleCode: the label is the date, the value is a status
 * code that also picks the status colours, and the note becomes a comment line. Colour resources
 * are read through the stored context at bind time.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleCode;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    public List<TripleCode> records;
    /**
     * Read through getResources on every bind, so a null context fails there.
     */
    public Context context;

    /**
     * Constructor
     */
    public AttendanceAdapter(Context mContext, List<TripleCode> records) {
        this.context = mContext;
        this.records = records;
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView date, status, comments;

        public AttendanceViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.txt_date);
            status = view.findViewById(R.id.txt_status);
            comments = view.findViewById(R.id.txt_comments);
        }
    }

    @Override
    public AttendanceAdapter.AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.attendance_details_row, parent, false);
        return new AttendanceViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final AttendanceAdapter.AttendanceViewHolder holder, int position) {
        TripleCode record = records.get(position);
        holder.date.setText(record.label);
        // Both value and note must be non-null, since equalsIgnoreCase is called on each.
        String status = record.value;

        // Codes match case-insensitively, so "p" and "P" get the same style. Every branch sets
        // both the text colour and the background, so a recycled row never keeps the previous
        // record's styling.
        if (status.equalsIgnoreCase("P")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_black));
            holder.status.setBackgroundResource(R.drawable.background_green);
        } else if (status.equalsIgnoreCase("A")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.white));
            holder.status.setBackgroundResource(R.drawable.background_red);
        } else if (status.equalsIgnoreCase("L")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.white));
            holder.status.setBackgroundResource(R.drawable.background_blue);
        } else if (status.equalsIgnoreCase("U")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.white));
            holder.status.setBackgroundResource(R.drawable.background_purpule);
        } else {
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_black));
            holder.status.setBackgroundResource(R.drawable.background_white);
        }

        // The literal text "null" in any case is shown as "-". For example, value "NULL" gives
        // black on white with "-", and any other value is shown exactly as received.
        if (status.equalsIgnoreCase("null")) {
            holder.status.setText("-");
        } else {
            holder.status.setText(record.value);
        }
        // The note follows the same rule: "null" gives "Comment : -", and any other note is
        // appended after "Comment : ". For example, note "late" gives "Comment : late".
        if (record.note.equalsIgnoreCase("null")) {
            holder.comments.setText("Comment : -");
        } else {
            holder.comments.setText(LayoutHelper.newBuilder("Comment : ")
                    .append(record.note)
                    .toString());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
