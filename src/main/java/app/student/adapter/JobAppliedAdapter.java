/*
 * Lists applied jobs, one row per PairDetail, with the label as the company name plus a status
 * text and colour. The status is chosen by row index alone, and the stored context is read at bind
 * time for the colour resources.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.PairDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class JobAppliedAdapter extends RecyclerView.Adapter<JobAppliedAdapter.JobAppliedViewHolder> {

    public List<PairDetail> jobs;
    /**
     * Used for getResources in every bind, so it must not be null.
     */
    public Context context;
    /**
     * Constructor
     */
    public JobAppliedAdapter(Context mContext, List<PairDetail> jobs) {
        this.context = mContext;
        this.jobs = jobs;
    }

    public class JobAppliedViewHolder extends RecyclerView.ViewHolder {
        public TextView companyName, status;

        public JobAppliedViewHolder(View view) {
            super(view);
            companyName = view.findViewById(R.id.txt_company_name);
            status = view.findViewById(R.id.txt_status);
        }
    }

    @Override
    public JobAppliedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.job_applied_row, parent, false);
        return new JobAppliedViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final JobAppliedViewHolder holder, int position) {
        PairDetail job = jobs.get(position);
        holder.companyName.setText(job.label);
        // The first row (position 0) reads "Selected" in green, the second reads "Rejected" in
        // red, and every later row, for example position 2, reads "Waiting" in orange. job.value
        // is not read here. Each branch sets both text and colour, so a recycled holder is fully
        // restyled.
        if(position==0){
            holder.status.setText("Selected");
            holder.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }else if(position==1){
            holder.status.setText("Rejected");
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.status.setTextColor(context.getResources().getColor(R.color.fbutton_color_orange));
            holder.status.setText("Waiting");
        }
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }
}
