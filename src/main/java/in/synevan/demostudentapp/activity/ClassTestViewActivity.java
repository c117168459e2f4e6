/*
 * Shows one class test as a column of "label : value" lines built from the launching intent's
 * string extras. KEYS and LABELS are parallel arrays, so LABELS[i] names the extra read with
 * KEYS[i].
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.synevan.demostudentapp.R;

/**
 * Shows one class test: the 13 extras its list screens send, under the asset's JSON key names.
 */
public class ClassTestViewActivity extends AppCompatActivity {

    /**
     * Must keep the same order and length as LABELS, because the loop indexes both arrays with one
     * counter.
     */
    public static final String[] KEYS = {"classtest_name", "classtest_desc", "classtest_start_date",
            "classtest_end_date", "classtest_status", "result_status", "venue_name", "obtained_marks",
            "attendance_status", "grade", "remark", "course_title", "classtest_schedule_id"};
    public static final String[] LABELS = {"Class Test", "Description", "Start", "End", "Status",
            "Result Status", "Venue", "Obtained Marks", "Attendance", "Grade", "Remark", "Course",
            "Schedule Id"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_test_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title uses the same classtest_name extra that the first line shows.
        toolbar.setTitle(getIntent().getStringExtra("classtest_name"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout details = findViewById(R.id.lay_class_test_details);
        // Adds one TextView per key, 13 in all, to the details layout in array order.
        for (int i = 0; i < KEYS.length; i++) {
            TextView line = new TextView(this);
            // An "obtained_marks" value of "45" gives "Obtained Marks : 45". A missing extra reads
            // as null, so an absent grade shows "Grade : null".
            line.setText(LABELS[i] + " : " + getIntent().getStringExtra(KEYS[i]));
            details.addView(line);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
