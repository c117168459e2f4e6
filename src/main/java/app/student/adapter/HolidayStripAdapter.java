/*
 * Lists holidays, one row per Holiday, with its label as the title and its value as the date text.
 * The row icon is picked from the row position, not from the holiday's content, so the order of
 * the list decides which picture appears beside each entry. Only the first four positions have an
 * icon assigned.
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

public class HolidayStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept by reference from the constructor; getItemCount reads its size on every call, so
     * changes made by the caller show once the adapter is notified.
     */
    public List<Holiday> items;

    /**
     * The context argument is not kept; inflation goes through the parent view.
     */
    public HolidayStripAdapter(Context context, List<Holiday> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.design_holiday_row, parent, false);
        return new HolidayViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HolidayViewHolder viewHolder = (HolidayViewHolder) holder;

        Holiday item = items.get(position);

        viewHolder.titleText.setText(item.label);
        viewHolder.dateText.setText(item.value);

        // Positions 0 to 3 each get a fixed drawable. From position 4 on, the image view is left
        // as the layout or an earlier binding set it.
        if (position == 0) {
            viewHolder.imageView.setImageResource(R.drawable.ic_raksha);
        } else if (position == 1) {
            viewHolder.imageView.setImageResource(R.drawable.d_ic_janmashtmi);
        } else if (position == 2) {
            viewHolder.imageView.setImageResource(R.drawable.d_ganesh_chaturathi);
        } else if (position == 3) {
            viewHolder.imageView.setImageResource(R.drawable.d_ic_gandhi);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the title, date and icon views found when the row is inflated.
     */
    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView dateText;
        public ImageView imageView;

        public HolidayViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.txt_title_name);
            dateText = v.findViewById(R.id.txt_date);
            imageView = v.findViewById(R.id.imag_image_name);
        }
    }
}
