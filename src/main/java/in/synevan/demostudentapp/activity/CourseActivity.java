/*
 * Lists the student's course entries (fees, study notes and feedback) as TripleSummary rows in a
 * ShoppingCategoryAdapter, and opens the matching screen when a row is tapped. Screens are chosen
 * by row position, so the order in which onCreate adds the entries must match the branches in
 * onItemClick. The course, batch and time are fixed constants that feed both the row texts and the
 * feedback screen's extras.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleSummary;
import app.student.adapter.ShoppingCategoryAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Old-design "My Batches (Courses)": the student's course with its three entries, fees, study
 * notes and feedback; each entry opens its screen, and those screens come back here.
 */
public class CourseActivity extends AppCompatActivity {

    /**
     * These fixed values are used in the row texts and passed as extras to the feedback screen.
     */
    public static final String COURSE = "The Basic Of Typography I";
    public static final String BATCH = "Typography II";
    public static final String TIME = "Wed, 1 Sep, 05:00 PM";

    public List<TripleSummary> entries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("My Batches");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        entries = new ArrayList<>();
        // The subtitle wraps the batch in <b> tags ahead of the course, giving "<b>Typography
        // II</b> The Basic Of Typography I".
        entries.add(new TripleSummary("fees", "Fees Details", "<b>" + BATCH + "</b> " + COURSE, null));
        entries.add(new TripleSummary("notes", "Study Notes", "<b>" + BATCH + "</b> " + COURSE, null));
        // The feedback row shows the time in place of the course.
        entries.add(new TripleSummary("feedback", "Feedback", "<b>" + BATCH + "</b> " + TIME, null));

        RecyclerView list = findViewById(R.id.course_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ShoppingCategoryAdapter(this, entries));
        // Taps come from RecyclerItemClickListener rather than the adapter, and they carry the
        // adapter position of the tapped row.
        list.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // Positions follow the add order above: 0 opens fees and 1 opens notes. Every
                // other value, including getChildAdapterPosition's -1 for a row with no position,
                // opens feedback.
                if (position == 0) {
                    intent = new Intent(CourseActivity.this, FeesDetailsActivity.class);
                } else if (position == 1) {
                    intent = new Intent(CourseActivity.this, StudyNoteActivity.class);
                } else {
                    intent = new Intent(CourseActivity.this, Feedback_Activity.class);
                    // Only the feedback screen gets extras, namely the course title, batch and
                    // time constants.
                    intent.putExtra("title", COURSE);
                    intent.putExtra("batch_name", BATCH);
                    intent.putExtra("time", TIME);
                }
                startActivity(intent);
            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
