/*
 * Shows three sample questions in a pull-to-refresh list, and tapping any row opens the answers
 * screen. onCreate calls setupQuestionsList, which installs the toolbar, the sample data, the
 * adapter and both listeners. Any exception there is printed instead of stopping the activity.
 * Refreshing reloads nothing: the listener only hides the spinner.
 */
package in.synevan.demostudentapp.newdesign.questionanswer;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.student.core.ui.questions.QuestionAdapter;
import app.student.core.ui.questions.Question;

import app.student.core.ui.util.RecyclerItemClickListener;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionsListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public QuestionAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public List<Question> questions;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_list);
        try {
            // The whole screen, including the list and its listeners, is set up in this one call.
            // An exception part way through skips every later step.
            setupQuestionsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupQuestionsList() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Questions Answers");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // setSupportActionBar must run before the getSupportActionBar calls below, which depend on
        // the installed toolbar.
        setSupportActionBar(mToolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_icon);
        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayout layNoDataAvailable = findViewById(R.id.lay_no_data_available);
        // Sample questions shown until real data is available
        questions = new ArrayList<>();
        questions.add(new Question("1", "1. Explain how antacid works. Define its nature.", "Kiran", "22 jul, 09:20AM", "3"));
        questions.add(new Question("2", "2. We need to balance a skeletal chemical equation. 'Give reason to justify the statement'.", "Kiran", "22 jul, 10:11AM", "3"));
        questions.add(new Question("3", "3. Mention five acidic substances.", "Kiran", "22 jul, 11:40AM", "3"));

        // The layout manager and adapter are created from the application context.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QuestionAdapter(getApplicationContext(), questions);
        recyclerView.setAdapter(adapter);

        swipeRefresh = findViewById(R.id.swiperefresh);
        // Clearing the refresh state at once ends the spinner the swipe started. The questions
        // list stays as it was loaded.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });
        // Row taps are detected through a touch listener on the whole RecyclerView. The tapped
        // position is ignored, so every question opens the same answers screen with no extras.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent answerIntent = new Intent(getApplicationContext(), AnswersListActivity.class);
                startActivity(answerIntent);
            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through the same back handling as the system back button. Returning
        // true marks the event as handled.
        onBackPressed();
        return true;
    }

}
