/*
 * Shows a ranking list, one row per RankItem, with the student's name, percentage and rank number
 * as given by the model. The highlight is chosen by position: the row at index 3 gets the theme
 * colour and every other row is white. Colours are read through the context stored in the
 * constructor.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.RankItem;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to read colour resources while binding.
     */
    public Context context;
    public List<RankItem> items;

    public RankAdapter(Context context, List<RankItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.rank_row, parent, false);
        return new RankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RankViewHolder viewHolder = (RankViewHolder) holder;

        RankItem item = items.get(position);

        viewHolder.studentNameText.setText(item.studentName);
        viewHolder.percentageText.setText(item.percentage);
        // rankNo goes straight to setText, so the row shows whatever the model holds and no rank
        // is computed here.
        viewHolder.rankNoText.setText(item.rankNo);

        // Index 3, the fourth row, is the only one highlighted. The else branch resets every other
        // row to white, so a recycled view does not keep the highlight.
        if (position == 3) {
            viewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.edulisterThemeColor));
        } else {
            viewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the three labels and the row background for one ranking entry.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView studentNameText;
        public TextView percentageText;
        public TextView rankNoText;
        public LinearLayout mainLayout;

        public RankViewHolder(View v) {
            super(v);
            studentNameText = v.findViewById(R.id.txt_stud_name);
            percentageText = v.findViewById(R.id.txt_obt_percentage);
            rankNoText = v.findViewById(R.id.txt_rank_no);
            mainLayout = v.findViewById(R.id.lay_main);
        }
    }
}
