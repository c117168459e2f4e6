/*
 * Renders a read-only review of feedback answers: each row shows the question number and text,
 * then either a free-text box or a block of five options, with the chosen option marked. Two
 * string codes on each question drive binding: questionType picks which parts of the row are
 * visible, and answer picks which of options A to E gets the checked background. Because holders
 * are recycled, every bind first hides all option views and then shows only those the type needs.
 */
package app.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.FeedbackQuestion;
import in.synevan.demostudentapp.R;

import java.util.List;

public class FeedbackReviewAdapter extends RecyclerView.Adapter {
    /**
     * Rows map to this list by index and every bind reads from it, so changes to it must be
     * reported to the adapter.
     */
    public List<FeedbackQuestion> questions;

    public FeedbackReviewAdapter(Context context, List<FeedbackQuestion> questions) {
        this.questions = questions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.feedback_review_row, parent, false);

        return new FeedbackReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        FeedbackReviewViewHolder holder = (FeedbackReviewViewHolder) viewHolder;

        // Both questionType and answer get equals called on them below, so a question with either
        // one null would throw during bind.
        final FeedbackQuestion question = questions.get(holder.getAdapterPosition());

        holder.questionText.setText(question.questionText);

        final String answerType = question.questionType;
        final String answer = question.answer;

        // Numbers rows from one: position 0 shows "1" and position 4 shows "5". The empty-string
        // prefix turns the int into text.
        holder.questionNumber.setText("" + (position + 1));

        holder.optionALabel.setText(question.optionA);
        holder.optionBLabel.setText(question.optionB);
        holder.optionCLabel.setText(question.optionC);
        holder.optionDLabel.setText(question.optionD);
        holder.optionELabel.setText(question.optionE);

        // All ten option views are hidden first. Otherwise a recycled holder last bound as type
        // "2" would keep its highlight blocks visible when rebound to a type "3" question.
        holder.optionAHighlightLayout.setVisibility(View.GONE);
        holder.optionBHighlightLayout.setVisibility(View.GONE);
        holder.optionCHighlightLayout.setVisibility(View.GONE);
        holder.optionDHighlightLayout.setVisibility(View.GONE);
        holder.optionEHighlightLayout.setVisibility(View.GONE);
        holder.optionALabel.setVisibility(View.GONE);
        holder.optionBLabel.setVisibility(View.GONE);
        holder.optionCLabel.setVisibility(View.GONE);
        holder.optionDLabel.setVisibility(View.GONE);
        holder.optionELabel.setVisibility(View.GONE);

        // "1" is a free-text question; other types show the option list
        if (answerType.equals("1")) {

            // Free text shows only the edit box; the option block, and with it every option view,
            // is hidden.
            holder.editTextLayout.setVisibility(View.VISIBLE);
            holder.optionSelectionLayout.setVisibility(View.GONE);

        } else {

            holder.editTextLayout.setVisibility(View.GONE);
            holder.optionSelectionLayout.setVisibility(View.VISIBLE);

            // Type "2" shows the five highlight blocks while the text labels stay hidden, and
            // types "3" and "4" show the labels instead. Any other type leaves the option block
            // visible but with all ten option views hidden.
            if (answerType.equals("2")) {

                holder.optionAHighlightLayout.setVisibility(View.VISIBLE);
                holder.optionBHighlightLayout.setVisibility(View.VISIBLE);
                holder.optionCHighlightLayout.setVisibility(View.VISIBLE);
                holder.optionDHighlightLayout.setVisibility(View.VISIBLE);
                holder.optionEHighlightLayout.setVisibility(View.VISIBLE);

            } else if (answerType.equals("3") || answerType.equals("4")) {

                holder.optionALabel.setVisibility(View.VISIBLE);
                holder.optionBLabel.setVisibility(View.VISIBLE);
                holder.optionCLabel.setVisibility(View.VISIBLE);
                holder.optionDLabel.setVisibility(View.VISIBLE);
                holder.optionELabel.setVisibility(View.VISIBLE);
            }

        }

        // Answers "1" to "5" map to options A to E; answer "3", for example, gives C the checked
        // rectangle and A, B, D and E the white background. Each branch sets all five backgrounds,
        // so a recycled row loses its old mark. An answer outside this range sets none, and the
        // row keeps whatever backgrounds its last bind left.
        if (answer.equals("1")) {

            holder.optionALayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionBLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionCLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionDLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionELayout.setBackgroundResource(R.drawable.background_white);

        } else if (answer.equals("2")) {

            holder.optionALayout.setBackgroundResource(R.drawable.background_white);
            holder.optionBLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionCLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionDLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionELayout.setBackgroundResource(R.drawable.background_white);

        } else if (answer.equals("3")) {

            holder.optionALayout.setBackgroundResource(R.drawable.background_white);
            holder.optionBLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionCLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionDLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionELayout.setBackgroundResource(R.drawable.background_white);

        } else if (answer.equals("4")) {

            holder.optionALayout.setBackgroundResource(R.drawable.background_white);
            holder.optionBLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionCLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionDLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionELayout.setBackgroundResource(R.drawable.background_white);

        } else if (answer.equals("5")) {

            holder.optionALayout.setBackgroundResource(R.drawable.background_white);
            holder.optionBLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionCLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionDLayout.setBackgroundResource(R.drawable.background_white);
            holder.optionELayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);

        }

        // Set for every type. For free text this shows the typed answer; for choice types it holds
        // the answer code, but the box sits inside the hidden edit layout.
        holder.subjectiveEditText.setText(question.answer);
    }

    @Override
    public int getItemCount() {
        // One row per question; an empty list shows nothing.
        return questions.size();
    }

    /**
     * Inner class whose twenty view references are looked up once per inflated row, so bind only
     * sets text, visibility and backgrounds.
     */
    public class FeedbackReviewViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectiveEditText;
        public LinearLayout editTextLayout;
        public LinearLayout optionSelectionLayout;
        /**
         * Option text labels, shown only for types "3" and "4", though their text is set on every
         * bind.
         */
        public TextView optionALabel;
        public TextView optionBLabel;
        public TextView optionCLabel;
        public TextView optionDLabel;
        public TextView optionELabel;
        /**
         * Option containers whose background marks the chosen answer.
         */
        public LinearLayout optionALayout;
        public LinearLayout optionBLayout;
        public LinearLayout optionCLayout;
        public LinearLayout optionDLayout;
        public LinearLayout optionELayout;
        /**
         * Highlight blocks, one per option, shown only for type "2".
         */
        public LinearLayout optionAHighlightLayout;
        public LinearLayout optionBHighlightLayout;
        public LinearLayout optionCHighlightLayout;
        public LinearLayout optionDHighlightLayout;
        public LinearLayout optionEHighlightLayout;
        public TextView questionText;
        public TextView questionNumber;

        public FeedbackReviewViewHolder(@NonNull final View itemView) {

            super(itemView);

            subjectiveEditText = (TextView) itemView.findViewById(R.id.edittext_subjective);
            editTextLayout = (LinearLayout) itemView.findViewById(R.id.lay_edittext);
            optionSelectionLayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_selection);
            optionALabel = (TextView) itemView.findViewById(R.id.txt_opt_A);
            optionBLabel = (TextView) itemView.findViewById(R.id.txt_opt_B);
            optionCLabel = (TextView) itemView.findViewById(R.id.txt_opt_C);
            optionDLabel = (TextView) itemView.findViewById(R.id.txt_opt_D);
            optionELabel = (TextView) itemView.findViewById(R.id.txt_opt_E);
            optionALayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_A);
            optionBLayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_B);
            optionCLayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_C);
            optionDLayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_D);
            optionELayout = (LinearLayout) itemView.findViewById(R.id.lay_opt_E);
            optionAHighlightLayout = (LinearLayout) itemView.findViewById(R.id.ing_opt_A);
            optionBHighlightLayout = (LinearLayout) itemView.findViewById(R.id.ing_opt_B);
            optionCHighlightLayout = (LinearLayout) itemView.findViewById(R.id.ing_opt_C);
            optionDHighlightLayout = (LinearLayout) itemView.findViewById(R.id.ing_opt_D);
            optionEHighlightLayout = (LinearLayout) itemView.findViewById(R.id.ing_opt_E);
            questionText = (TextView) itemView.findViewById(R.id.txt_question);
            questionNumber = (TextView) itemView.findViewById(R.id.txt_question_no);
        }

    }
}
