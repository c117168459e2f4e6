/*
 * Binds a list of Question objects to question_row views in a RecyclerView. Each row shows the
 * question text, an "asker, when" line and the answer count followed by " Answers". The list is
 * held by reference and read on each bind and count, so changes to it need a notify call on this
 * adapter.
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
 * Shows each question with who asked it, when, and its answer count.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy.
     */
    public List<Question> questions;

    /**
     * The context is unused, because rows inflate with the parent's context.
     */
    public QuestionAdapter(Context context, List<Question> questions) {
        this.questions = questions;
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText, askedByText, answerCountText;

        public QuestionViewHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.txt_question);
            askedByText = view.findViewById(R.id.txt_asked_by);
            answerCountText = view.findViewById(R.id.txt_answer_count);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutHelper.inflate(parent, R.layout.question_row, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Question question = questions.get(position);
        holder.questionText.setText(question.text);
        // askedBy X and askedAt Y show "X, Y".
        holder.askedByText.setText(question.askedBy + ", " + question.askedAt);
        // The count is already text and is appended as it is, so "3" shows "3 Answers".
        holder.answerCountText.setText(question.answerCount + " Answers");
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
