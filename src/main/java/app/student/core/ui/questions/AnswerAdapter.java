/*
 * Binds a list of AnswerItem objects to answer_row views in a RecyclerView. The adapter holds the
 * caller's list by reference and reads it on every bind and count, so a change to that list needs
 * a notify call on this adapter before the rows catch up. Each row shows the name, a "date, time"
 * line and the answer text, plus the flag view only when the flag is exactly "1".
 */
package app.student.core.ui.questions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

/**
 * Shows each answer with its author, time and date; an answer flagged "1" shows the accepted mark.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, and getItemCount reads it directly.
     */
    public List<AnswerItem> answers;

    /**
     * The context is not kept, because rows inflate with the parent's context.
     */
    public AnswerAdapter(Context context, List<AnswerItem> answers) {
        this.answers = answers;
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, flagText, timeText, answerText;

        public AnswerViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_name);
            flagText = view.findViewById(R.id.txt_flag);
            timeText = view.findViewById(R.id.txt_time);
            answerText = view.findViewById(R.id.txt_answer);
        }
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutHelper.inflate(parent, R.layout.answer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        AnswerItem answer = answers.get(position);
        holder.nameText.setText(answer.name);
        // "1".equals keeps a null flag from throwing. Null or "0" hides the view with GONE so it
        // takes no space, and both states are set on every bind because holders are reused.
        holder.flagText.setVisibility("1".equals(answer.flag) ? View.VISIBLE : View.GONE);
        // Date comes before time, so date D and time T show "D, T". A null part prints as "null".
        holder.timeText.setText(answer.date + ", " + answer.time);
        holder.answerText.setText(answer.answerText);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
