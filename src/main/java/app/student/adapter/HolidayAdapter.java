/*
 * Shows holidays from holiday_list_viewall_row, one row per Holiday, with the label as the name
 * and the value as the date; onBindViewHolder also sets an image for the first few rows. The list
 * is held by reference, and both binding and getItemCount read it.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.Holiday;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {

    /**
     * Must be non-null. An empty list yields zero rows and no images.
     */
    public List<Holiday> holidays;

    /**
     * Constructor
     */
    public HolidayAdapter(Context mContext, List<Holiday> holidays) {
        this.holidays = holidays;
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;
        public ImageView image;

        public HolidayViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_title_name);
            date = view.findViewById(R.id.txt_date);
            image = view.findViewById(R.id.imag_image_name);

        }
    }

    @Override
    public HolidayAdapter.HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.holiday_list_viewall_row, parent, false);
        return new HolidayAdapter.HolidayViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final HolidayAdapter.HolidayViewHolder holder, int position) {
        // position is a zero-based index below getItemCount. It is used both to fetch the Holiday
        // and, below, to pick the image.
        Holiday holiday = holidays.get(position);
        holder.title.setText(holiday.label);
        holder.date.setText(holiday.value);
        // Icons are tied to row position, not to the holiday itself, so reordering the list moves
        // the icons. Rows from index 4 on show no image.
        if (position == 0) {
            holder.image.setImageResource(R.drawable.ic_raksha);
        } else if (position == 1) {
            holder.image.setImageResource(R.drawable.d_ic_janmashtmi);
        } else if (position == 2) {
            holder.image.setImageResource(R.drawable.d_ganesh_chaturathi);
        } else if (position == 3) {
            holder.image.setImageResource(R.drawable.d_ic_gandhi);
        } else {
            // Clearing the drawable matters because holders are recycled: without it, a row at
            // index 5 that reuses the holder from index 0 would still show the first icon.
            holder.image.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }
}
