/*
 * Renders a feedback questionnaire and writes the user's answers back into the FeedbackQuestion
 * list. onBindViewHolder shows either a free-text box or a block of five options, depending on
 * questionType, and highlights the option that matches the stored answer. It then attaches a
 * SubjectiveTextWatcher and five option click listeners, which change the answer field in
 * adapter.items at the holder's adapter position. The list the caller passed in is therefore where
 * the answers are read back from. questionType and answer must not be null, because bind calls
 * equals on both.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.FeedbackQuestion;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {

    /**
     * These type codes are compared as strings against FeedbackQuestion.questionType. Any other code shows
     * the options layout with no indicators and no option texts visible.
     */
    private static final String SUBJECTIVE_QUESTION = "1";
    private static final String OBJECTIVE_WITH_ABCDE_QUESTION = "2";
    private static final String OBJECTIVE_WITH_TRUE_FALSE_QUESTION = "3";
    private static final String OBJECTIVE_WITH_YES_NO_QUESTION = "4";

    /**
     * Shared with SubjectiveTextWatcher and the Option*ClickListener classes, which replace the
     * answer field of its entries in place.
     */
    public List<FeedbackQuestion> items;

    public FeedbackAdapter(Context context, List<FeedbackQuestion> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Works in three stages: all ten option indicators and texts are set to GONE, then the views
     * the question type needs are shown, then the answer highlight is painted. The reset comes
     * first because holders are reused; without it a row could keep the indicators or texts of an
     * earlier question.
     */
    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position rather than by position. The
        // question number below uses position.
        FeedbackQuestion question = items.get(holder.getAdapterPosition());
        holder.questionText.setText(question.questionText);
        String questionType = question.questionType;
        String answer = question.answer;

        // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
        holder.questionNumberText.setText("" + (position + 1));

        // All five option texts are filled even when they end up hidden, so visibility alone
        // decides what the user sees.
        holder.optionAText.setText(question.optionA);
        holder.optionBText.setText(question.optionB);
        holder.optionCText.setText(question.optionC);
        holder.optionDText.setText(question.optionD);
        holder.optionEText.setText(question.optionE);

        holder.optionAIndicator.setVisibility(View.GONE);
        holder.optionBIndicator.setVisibility(View.GONE);
        holder.optionCIndicator.setVisibility(View.GONE);
        holder.optionDIndicator.setVisibility(View.GONE);
        holder.optionEIndicator.setVisibility(View.GONE);

        holder.optionAText.setVisibility(View.GONE);
        holder.optionBText.setVisibility(View.GONE);
        holder.optionCText.setVisibility(View.GONE);
        holder.optionDText.setVisibility(View.GONE);
        holder.optionEText.setVisibility(View.GONE);

        // The subjective and option layouts are switched as a pair, so only one of them is visible
        // in a row.
        if (questionType.equals(SUBJECTIVE_QUESTION)) {
            holder.subjectiveLayout.setVisibility(View.VISIBLE);
            holder.optionsLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.subjectiveLayout.setVisibility(View.GONE);
            holder.optionsLayout.setVisibility(View.VISIBLE);

            // Type "2" shows the five indicator views but leaves the option texts hidden.
            if (questionType.equals(OBJECTIVE_WITH_ABCDE_QUESTION)) {
                holder.optionAIndicator.setVisibility(View.VISIBLE);
                holder.optionBIndicator.setVisibility(View.VISIBLE);
                holder.optionCIndicator.setVisibility(View.VISIBLE);
                holder.optionDIndicator.setVisibility(View.VISIBLE);
                holder.optionEIndicator.setVisibility(View.VISIBLE);
            }
            else if (questionType.equals(OBJECTIVE_WITH_TRUE_FALSE_QUESTION) || questionType.equals(OBJECTIVE_WITH_YES_NO_QUESTION))
            {
                holder.optionAText.setVisibility(View.VISIBLE);
                holder.optionBText.setVisibility(View.VISIBLE);
                holder.optionCText.setVisibility(View.VISIBLE);
                holder.optionDText.setVisibility(View.VISIBLE);
                holder.optionEText.setVisibility(View.VISIBLE);
            }
        }

        // Highlight the stored answer for every question type
        if (answer.equals("1")) {
            holder.optionAButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionBButton.setBackgroundResource(R.drawable.background_white);
            holder.optionCButton.setBackgroundResource(R.drawable.background_white);
            holder.optionDButton.setBackgroundResource(R.drawable.background_white);
            holder.optionEButton.setBackgroundResource(R.drawable.background_white);
        }
        else if (answer.equals("2")) {
            holder.optionAButton.setBackgroundResource(R.drawable.background_white);
            holder.optionBButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionCButton.setBackgroundResource(R.drawable.background_white);
            holder.optionDButton.setBackgroundResource(R.drawable.background_white);
            holder.optionEButton.setBackgroundResource(R.drawable.background_white);
        }
        else if (answer.equals("3")) {
            holder.optionAButton.setBackgroundResource(R.drawable.background_white);
            holder.optionBButton.setBackgroundResource(R.drawable.background_white);
            holder.optionCButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionDButton.setBackgroundResource(R.drawable.background_white);
            holder.optionEButton.setBackgroundResource(R.drawable.background_white);
        }
        else if (answer.equals("4")) {
            holder.optionAButton.setBackgroundResource(R.drawable.background_white);
            holder.optionBButton.setBackgroundResource(R.drawable.background_white);
            holder.optionCButton.setBackgroundResource(R.drawable.background_white);
            holder.optionDButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
            holder.optionEButton.setBackgroundResource(R.drawable.background_white);
        }
        else if (answer.equals("5")) {
            holder.optionAButton.setBackgroundResource(R.drawable.background_white);
            holder.optionBButton.setBackgroundResource(R.drawable.background_white);
            holder.optionCButton.setBackgroundResource(R.drawable.background_white);
            holder.optionDButton.setBackgroundResource(R.drawable.background_white);
            holder.optionEButton.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        }

        // The stored answer goes into the text box for every type, so a subjective row shows the
        // text already kept in the model.
        holder.answerEdit.setText(question.answer);
        // The watcher is added after setText, so filling the box from the model does not make this
        // new watcher write the same text back.
        holder.answerEdit.addTextChangedListener(new SubjectiveTextWatcher(this, holder));

        // Each listener gets the holder, not the position, and looks up its row through
        // getAdapterPosition at click time, so a click writes to the item the holder shows at that
        // moment.
        holder.optionAButton.setOnClickListener(new OptionOneClickListener(this, holder));
        holder.optionBButton.setOnClickListener(new OptionTwoClickListener(this, holder));
        holder.optionCButton.setOnClickListener(new OptionThreeClickListener(this, holder));
        holder.optionDButton.setOnClickListener(new OptionFourClickListener(this, holder));
        holder.optionEButton.setOnClickListener(new OptionFiveClickListener(this, holder));
    }

    /**
     * There is only one view type; viewType is ignored and every row comes from feedback_give_row,
     * which holds both the subjective and the option views.
     */
    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.feedback_give_row, parent, false);

        return new FeedbackViewHolder(itemView);
    }

    /**
     * The option views come in three parallel sets of five, A to E: a clickable button layout, an
     * indicator and a text. A to E line up with answers "1" to "5".
     */
    public class FeedbackViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText, questionNumberText;

        public EditText answerEdit;
        public LinearLayout subjectiveLayout, optionsLayout;

        public LinearLayout optionAButton, optionBButton, optionCButton, optionDButton, optionEButton;
        public LinearLayout optionAIndicator, optionBIndicator, optionCIndicator, optionDIndicator, optionEIndicator;
        public TextView optionAText, optionBText, optionCText, optionDText, optionEText;

        public FeedbackViewHolder(View view) {
            super(view);

            answerEdit = (EditText)view.findViewById(R.id.edittext_subjective);

            subjectiveLayout = (LinearLayout)view.findViewById(R.id.lay_edittext);
            optionsLayout = (LinearLayout)view.findViewById(R.id.lay_opt_selection);

            optionAText = (TextView)view.findViewById(R.id.txt_opt_A);
            optionBText = (TextView)view.findViewById(R.id.txt_opt_B);
            optionCText = (TextView)view.findViewById(R.id.txt_opt_C);
            optionDText = (TextView)view.findViewById(R.id.txt_opt_D);
            optionEText = (TextView)view.findViewById(R.id.txt_opt_E);

            optionAButton = (LinearLayout)view.findViewById(R.id.lay_opt_A);
            optionBButton = (LinearLayout)view.findViewById(R.id.lay_opt_B);
            optionCButton = (LinearLayout)view.findViewById(R.id.lay_opt_C);
            optionDButton = (LinearLayout)view.findViewById(R.id.lay_opt_D);
            optionEButton = (LinearLayout)view.findViewById(R.id.lay_opt_E);

            // The indicators are cast to LinearLayout, so the layout must declare them as that
            // type or the cast throws ClassCastException.
            optionAIndicator = (LinearLayout) view.findViewById(R.id.ing_opt_A);
            optionBIndicator = (LinearLayout) view.findViewById(R.id.ing_opt_B);
            optionCIndicator = (LinearLayout) view.findViewById(R.id.ing_opt_C);
            optionDIndicator = (LinearLayout) view.findViewById(R.id.ing_opt_D);
            optionEIndicator = (LinearLayout) view.findViewById(R.id.ing_opt_E);

            questionText = (TextView)view.findViewById(R.id.txt_question);
            questionNumberText = (TextView)view.findViewById(R.id.txt_question_no);
        }
    }
}
