/*
 * Lists job alerts, one row per PairDetail: the label is the company name, the value decides a
 * filled or empty star, and each row has an apply button. Each bind attaches a new
 * ApplyClickListener holding this adapter, and the listener reads the adapter's public context
 * field to show its toast.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.PairDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class JobAlertAdapter extends RecyclerView.Adapter<JobAlertAdapter.JobAlertViewHolder> {

    public List<PairDetail> jobs;
    /**
     * Read by ApplyClickListener for its toast, so it must be a valid Context.
     */
    public Context context;
    /**
     * Constructor
     */
    public JobAlertAdapter(Context mContext, List<PairDetail> jobs) {
        this.context = mContext;
        this.jobs = jobs;
    }

    public class JobAlertViewHolder extends RecyclerView.ViewHolder {
        public TextView companyName;
        public LinearLayout applyLayout;
        public ImageView star;
        public JobAlertViewHolder(View view) {
            super(view);
            companyName = view.findViewById(R.id.txt_company_name);
            applyLayout = view.findViewById(R.id.lay_btn_apply);
            star = view.findViewById(R.id.img_star);
        }
    }

    @Override
    public JobAlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.job_alert_row, parent, false);
        return new JobAlertViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final JobAlertViewHolder holder, int position) {
        PairDetail job = jobs.get(position);
        // Only the exact string "1" gives the filled star; "0", " 1" or any other value gives the
        // empty one. value must not be null, since equals is called on it. Both branches set the
        // background, so recycled rows drop the old star.
        if(job.value.equals("1"))
            holder.star.setBackgroundResource(R.drawable.ic_star);
        else
            holder.star.setBackgroundResource(R.drawable.ic_empty_star);
        holder.companyName.setText(job.label);
        holder.applyLayout.setOnClickListener(new ApplyClickListener(this));

    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }
}
