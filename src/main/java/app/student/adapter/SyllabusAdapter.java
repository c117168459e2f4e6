/*
 * Shows syllabus entries in a RecyclerView, one syllabus_details_row per SyllabusItem.
 * onCreateViewHolder inflates the row and the holder finds its title and description views once.
 * onBindViewHolder then copies the item's label into the title and its value into the description.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.SyllabusItem;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.SyllabusViewHolder> {

    /**
     * Shared by reference with whoever built the adapter; its size is the row count and its order
     * is the row order.
     */
    public List<SyllabusItem> items;

    public SyllabusAdapter(Context context, List<SyllabusItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SyllabusViewHolder holder, int position) {
        SyllabusItem item = items.get(position);
        holder.titleText.setText(item.label);
        holder.descText.setText(item.value);
    }

    @Override
    public SyllabusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.syllabus_details_row, parent, false);

        return new SyllabusViewHolder(itemView);
    }

    public class SyllabusViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, descText;

        /**
         * The two views are looked up once per holder, so binding only sets text and never
         * searches the row again.
         */
        public SyllabusViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.txt_title);
            descText = (TextView) view.findViewById(R.id.txt_desc);
        }
    }
}
