/*
 * Binds ClassTestItem entries to rows of the up_classtest_row layout, the same layout
 * ClassTestAdapter uses, to show each test's name and its date range. UpcomingClassTestViewHolder
 * finds the title and date views once. onBindViewHolder fills them from the item at the bound
 * position of the list passed to the constructor, which is kept by reference rather than copied.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ClassTestItem;

import in.synevan.demostudentapp.R;

import java.util.List;

public class UpcomingClassTestAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object itself; its size is the row count and its order is the row order.
     */
    public List<ClassTestItem> items;

    public UpcomingClassTestAdapter (Context context, List<ClassTestItem> data) {
        this.items = data;
    }

    public class UpcomingClassTestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, dateView;

        public UpcomingClassTestViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.txt_classtest_name);
            dateView = view.findViewById(R.id.txt_date);
            TextView timeView = view.findViewById(R.id.txt_time);
            LinearLayout upcoming = view.findViewById(R.id.lay_upcoming);
            CardView cardView = view.findViewById(R.id.up_classtest_row_card);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.up_classtest_row, parent, false);

        return new UpcomingClassTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        UpcomingClassTestViewHolder viewHolder = (UpcomingClassTestViewHolder) holder;
        // Position i comes from RecyclerView and is below getItemCount(), so get(i) stays in
        // range.
        ClassTestItem listItem = items.get(i);

        String code = listItem.scheduleId;
        viewHolder.titleView.setText(listItem.name);
        // Start and end share one view, joined by " - ".
        viewHolder.dateView.setText(listItem.startDate + " - " + listItem.endDate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
