/*
 * Lists shortlisted jobs, one row per PairDetail, showing only the label as the company name. Each
 * row's apply layout gets a ShortlistedClickListener bound to this adapter, and that listener
 * reads the adapter's context to show a toast.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.PairDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class JobShortlistedAdapter extends RecyclerView.Adapter<JobShortlistedAdapter.JobShortlistedViewHolder> {

    public List<PairDetail> jobs;
    /**
     * Read by ShortlistedClickListener when a row is tapped, not during binding.
     */
    public Context context;
    /**
     * Constructor
     */
    public JobShortlistedAdapter(Context mContext, List<PairDetail> jobs) {
        this.context = mContext;
        this.jobs = jobs;
    }

    public class JobShortlistedViewHolder extends RecyclerView.ViewHolder {
        public TextView companyName;
        public LinearLayout applyLayout;

        public JobShortlistedViewHolder(View view) {
            super(view);
            companyName = view.findViewById(R.id.txt_company_name);
            applyLayout = view.findViewById(R.id.lay_btn_apply);

        }
    }

    @Override
    public JobShortlistedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.job_shortlisted_row, parent, false);
        return new JobShortlistedViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final JobShortlistedViewHolder holder, int position) {
        PairDetail job = jobs.get(position);
        holder.companyName.setText(job.label);
        // A new listener is made on every bind and replaces the holder's previous one. It keeps no
        // row index, so every row reacts the same way.
        holder.applyLayout.setOnClickListener(new ShortlistedClickListener(this));
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }
}
