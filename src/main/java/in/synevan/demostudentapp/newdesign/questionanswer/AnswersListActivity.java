/*
 * Shows a fixed list of three sample answers in a RecyclerView under a toolbar with a tinted back
 * arrow. onCreate looks up the list view first, then setupAnswersList sets up the toolbar, the
 * sample data and the adapter. The answer button only shows a toast. Back and up navigation both
 * go through the activity's back dispatcher.
 */
package in.synevan.demostudentapp.newdesign.questionanswer;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.questions.AnswerAdapter;
import app.student.core.ui.questions.AnswerItem;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class AnswersListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AnswerAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<AnswerItem> answers;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers_list);
        // Any exception during setup is printed and swallowed, leaving the screen with whatever
        // was built before the failure.
        try {
            // This must be assigned before setupAnswersList runs, because that method attaches the
            // layout manager and adapter to it.
            recyclerView = findViewById(R.id.recyclerview);
            setupAnswersList();
            TextView txtAnswerQuestion = findViewById(R.id.txt_answer_question);
            txtAnswerQuestion.setOnClickListener(v -> {
                Toast.makeText(getApplicationContext(), "work in progress.", Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupAnswersList() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Questions Answers");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // setSupportActionBar must come before the getSupportActionBar calls below, which return
        // this toolbar only once it is installed.
        setSupportActionBar(mToolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_icon);
        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Sample answers shown until real data is available
        answers = new ArrayList<>();
        answers.add(new AnswerItem("1", "1", "John", "", "10:53 am", "23 jul", "It neutralizes excess of acid and gives relief from pain caused by hyperacidity. Hyperacidity is caused by excess of hydrochloric acid in stomach. Antacid is basic in nature.", "0"));
        answers.add(new AnswerItem("1", "1", "Amy", "", "12:30 pm", "23 jul", "Antacids work by counteracting (neutralising) the acid in your stomach. They do this because the chemicals in antacids are bases (alkalis) which are the opposite of acids.", "1"));
        answers.add(new AnswerItem("1", "1", "Steve", "", "02:30 pm", "23 jul", "An antacid is basic in nature. Being a basic component, it removes the property of acid and kills it. This means that they neutralize the acid that is made in the stomach.", "0"));

        // The layout manager and the adapter both get the application context, not the activity.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnswerAdapter(getApplicationContext(), answers);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through the same back handling as the system back button. Returning
        // true marks the event as handled.
        onBackPressed();
        return true;
    }
}
