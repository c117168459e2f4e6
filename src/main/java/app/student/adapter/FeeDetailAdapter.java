/*
 * Shows fee records in a RecyclerView, one fee_details_row per FeeDetail. onCreateViewHolder
 * inflates the row and the holder finds its six text views once. onBindViewHolder writes the
 * status, mode, due, received and total amounts and the date of the item at that position. The
 * values go to setText unchanged, so this adapter does no formatting.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.FeeDetail;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.FeeDetailViewHolder> {

    /**
     * Shared by reference with whoever built the adapter; its size drives getItemCount and its
     * order is the row order.
     */
    public List<FeeDetail> items;

    public FeeDetailAdapter(Context context, List<FeeDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FeeDetailViewHolder holder, int position) {
        FeeDetail item = items.get(position);
        holder.statusText.setText(item.status);
        holder.modeText.setText(item.mode);
        holder.dueAmountText.setText(item.dueAmount);
        holder.receivedAmountText.setText(item.receivedAmount);
        holder.totalAmountText.setText(item.totalAmount);
        holder.dateText.setText(item.date);
    }

    @Override
    public FeeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.fee_details_row, parent, false);

        return new FeeDetailViewHolder(itemView);
    }

    public class FeeDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText, modeText, dueAmountText, receivedAmountText, totalAmountText, dateText;

        /**
         * The ids are looked up once here rather than on each bind; if an id is missing from
         * fee_details_row, findViewById gives null and the matching setText in onBindViewHolder
         * throws.
         */
        public FeeDetailViewHolder(View view) {
            super(view);
            statusText = (TextView) view.findViewById(R.id.txt_status);
            modeText = (TextView) view.findViewById(R.id.txt_mode);
            dueAmountText = (TextView) view.findViewById(R.id.txt_due_ammount);
            receivedAmountText = (TextView) view.findViewById(R.id.txt_recieved_amt);
            totalAmountText = (TextView) view.findViewById(R.id.txt_total_amt);
            dateText = (TextView) view.findViewById(R.id.txt_date);

        }
    }
}
