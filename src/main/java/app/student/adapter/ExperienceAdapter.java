/*
 * Binds a list of LabelValueDetail items into a RecyclerView, one experience_details_alert_row per
 * item. onCreateViewHolder inflates the row and the holder finds its two text views once.
 * onBindViewHolder then copies the item's label into the company name view and its value into the
 * date view.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.LabelValueDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ExperienceViewHolder> {

    /**
     * Public and held by reference, so the caller and the adapter share one list; getItemCount
     * reads its size, so it must not be null once the RecyclerView lays out.
     */
    public List<LabelValueDetail> items;

    public ExperienceAdapter(Context context, List<LabelValueDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ExperienceViewHolder holder, int position) {
        LabelValueDetail item = items.get(position);
        holder.companyName.setText(item.label);
        holder.date.setText(item.value);
    }

    @Override
    public ExperienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.experience_details_alert_row, parent, false);

        return new ExperienceViewHolder(itemView);
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to the adapter that built it.
     */
    public class ExperienceViewHolder extends RecyclerView.ViewHolder {

        public TextView companyName,date;

        public ExperienceViewHolder(View view) {
            super(view);

            companyName = (TextView) view.findViewById(R.id.txt_company_name);
            date = (TextView) view.findViewById(R.id.txt_date);
        }
    }
}
