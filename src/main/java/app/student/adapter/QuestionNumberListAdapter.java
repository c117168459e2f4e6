/*
 * Draws a grid of question numbers, one cell per Question, using the same row layout as
 * QuestionNumberAdapter. Each cell shows the 1-based list position, not a field of the question. A
 * question whose answer is "0" or empty is drawn as unanswered, with black text on one background.
 * Any other answer gives white text on the primary colour.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.Question;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class QuestionNumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * A question's number on screen is its index in this list plus one, so reordering the list
     * renumbers the cells.
     */
    public List<Question> items;

    public QuestionNumberListAdapter(Context context, List<Question> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.onlinetest_give_question_no_row, parent, false);
        return new QuestionNumberListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuestionNumberListViewHolder viewHolder = (QuestionNumberListViewHolder) holder;

        Question item = items.get(position);

        // The int sum is formed before the empty string turns it into text: position 4 shows "5".
        viewHolder.numberText.setText(position + 1 + "");

        // answer has to be non-null because equals is called on it. Both outcomes set the text and
        // background colours, so recycled cells show only the current question's state.
        if (item.answer.equals("0") || item.answer.equals("")) {
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.black, viewHolder.numberText);
            viewHolder.cardLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color2));

        } else {
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.white, viewHolder.numberText);
            viewHolder.cardLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.design_default_color_primary));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the number label and background layout of one cell, found once when the cell is
     * inflated.
     */
    public class QuestionNumberListViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public LinearLayout cardLayout;

        public QuestionNumberListViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.txt_question_number);
            cardLayout = v.findViewById(R.id.lay_card_view);
        }
    }
}
