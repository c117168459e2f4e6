/*
 * Shows notifications, one row per LabelValue inflated from anno_notification_raw, with the label
 * as the description text and the value as the date text. RecyclerView creates holders, binds each
 * one by index and sizes the list, all from the same notifications list.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.LabelValue;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Held by reference and never null-checked, so a null list fails on the first getItemCount.
     */
    public List<LabelValue> notifications;

    /**
     * Constructor
     */
    public NotificationAdapter(Context mContext, List<LabelValue> notifications) {
        this.notifications = notifications;

    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView description, date;

        public NotificationViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.notification_description);
            date = view.findViewById(R.id.notification_date);

        }
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.anno_notification_raw, parent, false);
        return new NotificationAdapter.NotificationViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final NotificationAdapter.NotificationViewHolder holder, int position) {
        // Both views are set on each bind, so recycled holders show only the current notification.
        LabelValue notification = notifications.get(position);
        holder.description.setText(notification.label);
        holder.date.setText(notification.value);


    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
