/*
 * Shows ten fixed feedback questions in a vertical list through FeedbackReviewAdapter, with a
 * button that goes back. These questions match those in FeedbackGiveActivity, but here each is
 * built with a filled-in final value.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.FeedbackReviewAdapter;
import app.jobs.model.FeedbackQuestion;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackReviewActivity extends AppCompatActivity {

    public List<FeedbackQuestion> questions;
    public RecyclerView reviewRecyclerView;
    public FeedbackReviewAdapter reviewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_review);

        reviewRecyclerView = (RecyclerView) findViewById(R.id.feedback_review_recyclerview);

        questions = new ArrayList<>();
        // The second argument is 1 to 4, and the five option slots follow the question. Type 3
        // rows carry 1 to 5, type 4 rows carry Fair to Excellent, and types 1 and 2 leave them
        // empty. The last value is text for this type 1 row and a number for the other types.
        questions.add(new FeedbackQuestion("", "1", "What did youlike most about this training", "", "", "", "", "", "Teaching"));
        questions.add(new FeedbackQuestion("", "2", "Hows the Quality of Lectures?", "", "", "", "", "","4"));
        questions.add(new FeedbackQuestion("", "3", "Give the rating for the facilities", "1", "2", "3", "4", "5", "4"));
        questions.add(new FeedbackQuestion("", "1", "The Staff teaching in this Module showed genuine interest in their teaching?", "", "", "", "", "", "Yes"));
        questions.add(new FeedbackQuestion("", "4", "Was the Module Interesting?", "Fair", "Average", "Good", "Very Good", "Excellent", "5"));
        questions.add(new FeedbackQuestion("", "3", "How far you found the Lecture Usefull?", "1", "2", "3", "4", "5", "2"));
        questions.add(new FeedbackQuestion("", "4", "How far did the lecturer meet your expectations?", "Fair", "Average", "Good", "Very Good", "Excellent", "4"));
        questions.add(new FeedbackQuestion("", "2", "How Would you rate this Module Overall?", "", "", "", "", "", "4"));
        questions.add(new FeedbackQuestion("", "3", "How would you rate the Teacher Overall?", "1", "2", "3", "4", "5", "1"));
        questions.add(new FeedbackQuestion("", "4", "Did you Understood what was taught in lecture?", "Fair", "Average", "Good", "Very Good", "Excellent", "3"));

        reviewRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The cache holds as many views as there are questions (ten), so rows that scroll off
        // screen keep their view and are not rebound. Any per-row widget state survives scrolling.
        reviewRecyclerView.setItemViewCacheSize(questions.size());
        reviewAdapter = new FeedbackReviewAdapter(getApplicationContext(), questions);
        reviewRecyclerView.setAdapter(reviewAdapter);

        // The back button is a LinearLayout whose click only calls onBackPressed.
        LinearLayout view = (LinearLayout) findViewById(R.id.lay_btn_back);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
