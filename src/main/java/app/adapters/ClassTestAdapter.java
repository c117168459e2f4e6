/*
 * Binds a list of ClassTestItem entries into rows of the up_classtest_row layout for a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in ClassTestViewHolder, which looks
 * up the name and date views once. onBindViewHolder then fills those views from the item at the
 * bound position. The list is held by reference, so the row count and row contents follow its
 * current contents.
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

public class ClassTestAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object, not a copy. Adding or removing entries changes what
     * the adapter reports once RecyclerView is told to refresh.
     */
    public List<ClassTestItem> items;

    public ClassTestAdapter(Context context, List<ClassTestItem> data) {
        this.items = data;
    }

    public class ClassTestViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, dateView;

        public ClassTestViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txt_classtest_name);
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

        return new ClassTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ClassTestViewHolder viewHolder = (ClassTestViewHolder) holder;
        // Position i comes from RecyclerView and stays below getItemCount(), so get(i) is within
        // range.
        ClassTestItem listItem = items.get(i);

        String code = listItem.scheduleId;
        viewHolder.nameView.setText(listItem.name);
        // Start and end go into one view, joined by " - ".
        viewHolder.dateView.setText(listItem.startDate + " - " + listItem.endDate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
