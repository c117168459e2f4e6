/*
 * Shows the same ten feedback questions as the review screen, with every final value empty, in a
 * vertical list through FeedbackAdapter. A finish button goes back.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.FeedbackAdapter;
import app.jobs.model.FeedbackQuestion;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackGiveActivity extends AppCompatActivity {

    public List<FeedbackQuestion> questions;
    public RecyclerView giveRecyclerView;
    public FeedbackAdapter giveAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_give);

        giveRecyclerView = (RecyclerView) findViewById(R.id.feedback_give_recyclerview);

        questions = new ArrayList<>();
        // The last argument is empty for all ten questions here, while FeedBackReviewActivity
        // fills that slot for the same questions.
        questions.add(new FeedbackQuestion("", "1", "What did youlike most about this training", "", "", "", "", "", ""));
        questions.add(new FeedbackQuestion("", "2", "Hows the Quality of Lectures?", "", "", "", "", "",""));
        questions.add(new FeedbackQuestion("", "3", "Give the rating for the facilities", "1", "2", "3", "4", "5", ""));
        questions.add(new FeedbackQuestion("", "1", "The Staff teaching in this Module showed genuine interest in their teaching?", "", "", "", "", "", ""));
        questions.add(new FeedbackQuestion("", "4", "Was the Module Interesting?", "Fair", "Average", "Good", "Very Good", "Excellent",""));
        questions.add(new FeedbackQuestion("", "3", "How far you found the Lecture Usefull?", "1", "2", "3", "4", "5", ""));
        questions.add(new FeedbackQuestion("", "4", "How far did the lecturer meet your expectations?", "Fair", "Average", "Good", "Very Good", "Excellent", ""));
        questions.add(new FeedbackQuestion("", "2", "How Would you rate this Module Overall?", "", "", "", "", "",""));
        questions.add(new FeedbackQuestion("", "3", "How would you rate the Teacher Overall?", "1", "2", "3", "4", "5", ""));
        questions.add(new FeedbackQuestion("", "4", "Did you Understood what was taught in lecture?", "Fair", "Average", "Good", "Very Good", "Excellent", ""));

        giveRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // As in the review screen, every row's view is cached, so per-row input survives scrolling
        // instead of being rebound.
        giveRecyclerView.setItemViewCacheSize(questions.size());
        giveAdapter = new FeedbackAdapter(getApplicationContext(), questions);
        giveRecyclerView.setAdapter(giveAdapter);

        // The finish button only calls onBackPressed; nothing in this class reads answers from the
        // adapter before the screen closes.
        LinearLayout view = (LinearLayout) findViewById(R.id.lay_btn_finish);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
