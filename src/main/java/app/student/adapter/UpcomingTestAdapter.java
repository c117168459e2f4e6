/*
 * Lists upcoming tests, one row per TripleNote. Each row shows the label as the subject and a
 * joined line made of value, a comma and note. The background colour is picked by row index, with
 * four fixed colours for positions 0 to 3. Colours are read through the context stored in the
 * constructor.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleNote;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class UpcomingTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to look up the row background colours.
     */
    public Context context;
    /**
     * Held by reference; the row count is read from it on every call.
     */
    public List<TripleNote> items;

    public UpcomingTestAdapter(Context context, List<TripleNote> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.design_upcoming_test_row, parent, false);
        return new UpcomingTestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UpcomingTestViewHolder viewHolder = (UpcomingTestViewHolder) holder;

        TripleNote item = items.get(position);

        viewHolder.subjectNameText.setText(item.label);
        // The prefix is value followed by ", ", and note is appended after it, so a value "A" and
        // a note "B" give "A, B". A null value appears as the text "null".
        LayoutHelper.setJoinedText(new StringBuilder(item.value + ", "), item.note, viewHolder.dateText);

        // Only positions 0 to 3 set a colour; from position 4 on, the background is left as the
        // layout or an earlier binding set it.
        if (position == 0) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color2));
        } else if (position == 1) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color4));
        } else if (position == 2) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color3));
        } else if (position == 3) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color1));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the subject label, the date label and the coloured background of one row.
     */
    public class UpcomingTestViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectNameText;
        public TextView dateText;
        public LinearLayout backLayout;

        public UpcomingTestViewHolder(View v) {
            super(v);
            subjectNameText = v.findViewById(R.id.txt_subject_name);
            dateText = v.findViewById(R.id.txt_date);
            backLayout = v.findViewById(R.id.lay_background);
        }
    }

}
