/*
 * Shows announcements as RecyclerView rows: each TripleLabel in the list becomes one row inflated
 * from announcements_view_row, with its label, value and note shown as title, description and
 * publish date. RecyclerView asks for a holder, binds it to a position and reads the row count,
 * and all three steps use the same list, so that list decides what is shown.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleLabel;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {

    /**
     * Held by reference, not copied, so edits to it appear only after the adapter is notified.
     * Must not be null, because getItemCount reads its size.
     */
    public List<TripleLabel> announcements;

    /**
     * Constructor
     */
    public AnnouncementAdapter(Context mContext, List<TripleLabel> announcements) {
        this.announcements = announcements;
    }

    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description, publishDate;

        public AnnouncementViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_notice_title);
            LinearLayout linearLayout = view.findViewById(R.id.noticeboard);
            description = view.findViewById(R.id.txt_notice_descri);
            publishDate = view.findViewById(R.id.txt_publish_date);
        }
    }

    @Override
    public AnnouncementAdapter.AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.announcements_view_row, parent, false);
        return new AnnouncementAdapter.AnnouncementViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AnnouncementAdapter.AnnouncementViewHolder holder, int position) {
        // Every text view is set on each bind, so a recycled holder shows no text left over from
        // its previous row.
        TripleLabel announcement = announcements.get(position);
        holder.title.setText(announcement.label);
        holder.description.setText(announcement.value);
        holder.publishDate.setText(announcement.note);

    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }
}
