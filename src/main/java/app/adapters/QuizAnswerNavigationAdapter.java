/*
 * Renders one navigation cell per question, showing its number in one of two text views depending
 * on whether an answer has been selected.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.OnlineQuestion;
import in.synevan.demostudentapp.R;

import java.util.List;

public class QuizAnswerNavigationAdapter extends RecyclerView.Adapter<QuizAnswerNavigationAdapter.QuizViewHolder> {
    public List<OnlineQuestion> questions;



    /**
     * The context is not stored; only the question list is read by position.
     */
    public QuizAnswerNavigationAdapter(Context context, List<OnlineQuestion> questions) {
        this.questions = questions;
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView secondNumberView;

        public QuizViewHolder(View itemView) {
            super(itemView);
            numberView = (TextView) itemView.findViewById(R.id.ques_num);
            secondNumberView = (TextView) itemView.findViewById(R.id.ques_num_se);

        }


    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_navigation,parent,false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        // Answered questions (selectedAnswer non-null) show the number only in the second view and
        // hide the first, and unanswered ones do the reverse. Both visibilities are set in each
        // branch because recycled cells may carry either state. The second view's text is set only
        // when it is shown.
        OnlineQuestion question = questions.get(position);
        String text = question.questionNumber;
        holder.numberView.setText(""+text);
        if(question.selectedAnswer!=null){
            holder.secondNumberView.setText(""+text);
            holder.secondNumberView.setVisibility(View.VISIBLE);
            holder.numberView.setVisibility(View.GONE);
        } else{
            holder.secondNumberView.setVisibility(View.GONE);
            holder.numberView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public int getItemCount() {
        return questions.size();
    }
}
