/*
 * Lists class schedule entries in a RecyclerView using the class_scedule_row layout, with each row
 * showing a title, a batch and a time range. ScheduleViewHolder looks up the three text views
 * once. onBindViewHolder fills them from the ClassSchedule at the bound position of the list
 * passed to the constructor, which is kept by reference.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ClassSchedule;

import in.synevan.demostudentapp.R;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter {

    public List<ClassSchedule> items;

    public ScheduleAdapter (Context context, List<ClassSchedule> data) {
        items = data;
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, batchView, timeView;

        public ScheduleViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.rowTitle_textView);
            batchView = view.findViewById(R.id.txt_batch);
            timeView = view.findViewById(R.id.txt_time);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_scedule_row, parent, false);

        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
        ClassSchedule listItem = items.get(i);

        viewHolder.titleView.setText(listItem.title);
        viewHolder.batchView.setText(listItem.batch);
        // Start and end times share one view joined by " - ", so "10:00" and "11:00" appear as
        // "10:00 - 11:00".
        viewHolder.timeView.setText(listItem.startTime + " - " + listItem.endTime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
