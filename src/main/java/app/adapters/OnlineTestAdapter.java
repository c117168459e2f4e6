/*
 * Fills each row of the online-test list with one of two cards from the same layout: a completed
 * card with subject, topic and a submit-status label, or a pending card with subject and topic.
 * onBindViewHolder hides both cards, runs the completed-card test and then the pending-card test,
 * so when both match the pending card wins. The test name is written into both cards before either
 * is chosen.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CompletedTestItem;
import in.synevan.demostudentapp.R;

import java.util.List;

/**
 * Shows each test in either a completed card or a pending card, chosen from the record id and the
 * submit and test start statuses.
 */
public class OnlineTestAdapter extends RecyclerView.Adapter<OnlineTestAdapter.OnlineTestViewHolder> {

    public List<CompletedTestItem> papers;

    /**
     * The context argument is not kept; only the list is stored and read by position in binding
     * and counting.
     */
    public OnlineTestAdapter(Context context, List<CompletedTestItem> papers) {
        this.papers = papers;
    }

	@Override
	public OnlineTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_onlinetest_raw,parent,false);
		return new OnlineTestViewHolder(view);
	}

    @Override
		public void onBindViewHolder(OnlineTestViewHolder holder, int position) {
        CompletedTestItem item = papers.get(position);
        // Both cards start hidden because rows are recycled; a record that matches neither test
        // below shows no card at all.
        holder.completedCard.setVisibility(View.GONE);
        holder.pendingCard.setVisibility(View.GONE);
        holder.upTestName.setText(item.name);
        holder.comTestName.setText(item.name);
		Integer recordId = item.recordId;
        Integer submitStatus = item.submitStatus;
        Integer testStartStatus = item.testStartStatus;
        // The && binds tighter than ||, so this is (recordId != null && submitStatus == 0) ||
        // testStartStatus == 1 || testStartStatus == 2; a null testStartStatus throws when the
        // first part is false.
        if(recordId!=null && submitStatus.equals(0) || testStartStatus.equals(1) || testStartStatus.equals(2)) {
            holder.completedCard.setVisibility(View.VISIBLE);
            holder.pendingCard.setVisibility(View.GONE);
            holder.comSubject.setText("Subject :" + item.subjectName);
            holder.comTopic.setText("Topic :" + item.desc);
            String txtcomtestStatus;
            // Same value as submitStatus and unboxed by ==, so a null here throws when the branch
            // was entered through testStartStatus 1 or 2. A value outside 0 to 4 leaves the status
            // text as it was.
            Integer testStatus = item.submitStatus;
            if(testStatus == 0) {
                txtcomtestStatus = "Test Status :Attemted Not Submitted";
                holder.comTestStatus.setText(txtcomtestStatus);
            } else if(testStatus ==1) {
                txtcomtestStatus = "Test Status :Completed";
                holder.comTestStatus.setText(txtcomtestStatus);
            } else if(testStatus ==2) {
                txtcomtestStatus = "Test Status :Incompleted Submitted";
                holder.comTestStatus.setText(txtcomtestStatus);
            } else if(testStatus ==3) {
                txtcomtestStatus = "Test Status :Auto Submitted";
                holder.comTestStatus.setText(txtcomtestStatus);
            } else if(testStatus ==4) {
                txtcomtestStatus = "Test Status :Interrupted Submitted";
                holder.comTestStatus.setText(txtcomtestStatus);
            }
        }
        // String.valueOf turns a null Integer into "null", so a missing field fails this all-zero
        // test instead of throwing. Example: recordId 0, submitStatus 0, testStartStatus 0 first
        // enters the completed branch (recordId is non-null and submitStatus is 0), then this
        // check hides the completed card and shows the pending one.
        String recordIdText = String.valueOf(recordId);
        String submitStatusText = String.valueOf(submitStatus);
        String testStartStatusText = String.valueOf(testStartStatus);
        if(recordIdText.equalsIgnoreCase("0") && submitStatusText.equalsIgnoreCase("0") && testStartStatusText.equalsIgnoreCase("0")){

            holder.completedCard.setVisibility(View.GONE);
            holder.pendingCard.setVisibility(View.VISIBLE);
            holder.upSubject.setText("Subject :" + item.subjectName);
            holder.upTopic.setText("Topic :" + item.desc);
        }
    }
    @Override
    public int getItemCount() {
        return papers.size();
    }

/**
 * Holds the two cards and the text views inside each; up-prefixed views belong to the pending card
 * and com-prefixed ones to the completed card.
 */
public class OnlineTestViewHolder extends RecyclerView.ViewHolder {
    public OnlineTestViewHolder(View itemView) {
        super(itemView);
        completedCard = (CardView) itemView.findViewById(R.id.completed_card);
        pendingCard = (CardView) itemView.findViewById(R.id.pending_card);

        upTestName = (TextView) itemView.findViewById(R.id.txt_up_test_name);
        upSubject = (TextView) itemView.findViewById(R.id.txt_up_subject);
        upTopic = (TextView) itemView.findViewById(R.id.txt_up_topic);

        comTestName = (TextView) itemView.findViewById(R.id.txt_com_test_name);
        comSubject = (TextView) itemView.findViewById(R.id.txt_com_subject);
        comTopic = (TextView) itemView.findViewById(R.id.txt_com_topic);

        comTestStatus= (TextView) itemView.findViewById(R.id.txt_com_test_status);
    }

    public TextView upTestName, upSubject, upTopic;
    public TextView comTestName, comSubject, comTopic;
    public TextView comTestStatus;
    public CardView pendingCard, completedCard;
}
}
