/*
 * Binds each completed-test record to a row card showing its name, title, subject, a status line
 * and marks, and attaches a click listener to the row's view button. onCreateViewHolder inflates
 * the row layout, CompletedViewHolder looks up its views once, and onBindViewHolder then fills
 * them from the list entry at that position. The marks block is shown only for submit statuses 1
 * and 3.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CompletedTestItem;
import in.synevan.demostudentapp.R;

import java.util.List;

public class CompletedPaperAdapter extends RecyclerView.Adapter<CompletedPaperAdapter.CompletedViewHolder> {

    public List<CompletedTestItem> papers;
    public Context context;
    /**
     * Overwritten on every bind with the bound item's name, so it holds the name of whichever row
     * was bound last, not of any particular row.
     */
    public String testName;

    public CompletedPaperAdapter(Context context, List<CompletedTestItem> papers) {
        this.papers = papers;
        this.context = context;
    }



    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_completed_paper_raw,parent,false);
        return new CompletedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedViewHolder holder, int position) {
        CompletedTestItem item = papers.get(position);
        // Rows are recycled, so the marks block is hidden first and shown again below only for
        // statuses 1 and 3; without this, a row reused from a completed test would keep showing
        // marks.
        holder.marksLayout.setVisibility(View.GONE);
        holder.obtainedMarksView.setText(item.obtMarks);
        holder.negativeMarksView.setText(item.negtMarks);
        holder.totalMarksView.setText(item.totalObtMarks);

        // Title and subject get fixed prefixes, and desc is what appears as the title.
        holder.titleView.setText("Title :" + item.desc);
        holder.subjectView.setText("Subject :" + item.subjectName);
        this.testName = item.name;

        String txtcomtestStatus="";
        // Unboxed in the comparisons below, so a null submitStatus throws a NullPointerException.
        // Status 0 falls to the else branch, and 1 to 4 each pick their own label; each of these
        // five cases sets the same view-button icon.
        Integer testStatus = item.submitStatus;

        holder.nameView.setText(testName);
        if(testStatus != 0) {
            if (testStatus == 1) {
                txtcomtestStatus = "Test Status: Completed";
                holder.statusView.setText(txtcomtestStatus);
                holder.viewButton.setImageResource(R.drawable.ic_test_give);
                holder.marksLayout.setVisibility(View.VISIBLE);
            } else if(testStatus == 2) {
                txtcomtestStatus = "Test Status: Incompleted Submitted";
                holder.statusView.setText(txtcomtestStatus);
                holder.viewButton.setImageResource(R.drawable.ic_test_give);
            } else if(testStatus == 3) {
                txtcomtestStatus = "Test Status: Auto Submitted";
                holder.statusView.setText(txtcomtestStatus);
                holder.viewButton.setImageResource(R.drawable.ic_test_give);
                holder.marksLayout.setVisibility(View.VISIBLE);

            } else if(testStatus == 4) {
                txtcomtestStatus = "Test Status: Interrupted Submitted";
                holder.statusView.setText(txtcomtestStatus);
                holder.viewButton.setImageResource(R.drawable.ic_test_give);
            }
        } else {
            txtcomtestStatus = "Test Status: Attemted Not Submitted";
            holder.statusView.setText(txtcomtestStatus);
            holder.viewButton.setImageResource(R.drawable.ic_test_give);

        }
        // A fresh listener is attached on each bind so a recycled button acts on this row's item
        // and status rather than the previous one's.
        holder.viewButton.setOnClickListener(new TestStartClickListener(this,item,testStatus));
    }


    @Override
    public int getItemCount() {
        return papers.size();
    }

    /**
     * Looks up the row's views once at construction, so binding does no further findViewById
     * calls.
     */
    public class CompletedViewHolder extends RecyclerView.ViewHolder {
        public CompletedViewHolder(View itemView) {
            super(itemView);

            CardView completedCard = (CardView) itemView.findViewById(R.id.completed_card);
            nameView = (TextView) itemView.findViewById(R.id.txt_comp_name);

            LinearLayout completedLayout = (LinearLayout) itemView.findViewById(R.id.completed_lay);
            statusView = (TextView) itemView.findViewById(R.id.comp_test_status);

            viewButton = (ImageView) itemView.findViewById(R.id.btn_view);

            marksLayout = (LinearLayout) itemView.findViewById(R.id.lay_marks);
            obtainedMarksView = (TextView) itemView.findViewById(R.id.ot_stud_obt_marks);
            negativeMarksView = (TextView) itemView.findViewById(R.id.ot_stud_negt_marks);
            totalMarksView = (TextView) itemView.findViewById(R.id.ot_stud_total_obt_marks);

            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            subjectView = (TextView) itemView.findViewById(R.id.txt_subject);
        }

        public TextView nameView, statusView;
        public LinearLayout marksLayout;
        public TextView obtainedMarksView, negativeMarksView, totalMarksView;
        public TextView titleView, subjectView;
        public ImageView viewButton;
    }
}
