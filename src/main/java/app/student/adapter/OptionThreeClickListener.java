/*
 * Handles a tap on option C of a feedback row. It gives C the checked drawable, sets A, B, D and E
 * back to white, and stores "3" as the answer of the question the holder shows.
 */
package app.student.adapter;

import android.view.View;

import in.synevan.demostudentapp.R;

public class OptionThreeClickListener implements View.OnClickListener {

    public final FeedbackAdapter.FeedbackViewHolder holder;
    public final FeedbackAdapter adapter;

    public OptionThreeClickListener(FeedbackAdapter adapter, FeedbackAdapter.FeedbackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        holder.optionAButton.setBackgroundResource(R.drawable.background_white);
        holder.optionBButton.setBackgroundResource(R.drawable.background_white);
        holder.optionCButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        holder.optionDButton.setBackgroundResource(R.drawable.background_white);
        holder.optionEButton.setBackgroundResource(R.drawable.background_white);

        // The position is read when the click happens, so a reused holder writes to its current
        // item; "3" is what onBindViewHolder maps back to option C.
        adapter.items.get(holder.getAdapterPosition()).answer = "3";
    }
}
