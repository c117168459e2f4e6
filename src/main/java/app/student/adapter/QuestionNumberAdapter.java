/*
 * Draws a grid of question numbers for an online test, one cell per QuestionItem. The number shown
 * is the 1-based position in the list, not a field of the item. A question counts as unanswered
 * when its answer is "0" or empty: those cells get black text on one background, and all others
 * get white text on the primary colour.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.QuestionItem;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class QuestionNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Order matters: a question's displayed number is its index in this list plus one.
     */
    public List<QuestionItem> items;

    public QuestionNumberAdapter(Context context, List<QuestionItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.onlinetest_give_question_no_row, parent, false);
        return new QuestionNumberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuestionNumberViewHolder viewHolder = (QuestionNumberViewHolder) holder;

        QuestionItem item = items.get(position);

        // position + 1 is added as an int before the string is appended, so position 0 shows "1"
        // and position 9 shows "10".
        viewHolder.numberText.setText(position + 1 + "");

        // item.answer must not be null, since equals is called on it. Both branches set the text
        // colour and the background, so a recycled cell never keeps the state of another question.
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
     * Holds the number label and the cell background for one question cell.
     */
    public class QuestionNumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public LinearLayout cardLayout;

        public QuestionNumberViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.txt_question_number);
            cardLayout = v.findViewById(R.id.lay_card_view);
        }
    }
}
