package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.synevan.demostudentapp.R;

/**
 * The class-test screen that every class-test row opens (progress, upcoming and completed lists):
 * the tapped test's title, start and end, under the old design's extra keys.
 */
public class ClassTestDetailsActivity extends AppCompatActivity {

    /**
     * Reads the extras classtest_name, classtest_start_date and classtest_end_date. The date line
     * is start, " - ", end, and a missing date appears there as the text null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_test_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Class Test");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.txt_test_title)).setText(getIntent().getStringExtra("classtest_name"));
        ((TextView) findViewById(R.id.txt_test_date)).setText(getIntent().getStringExtra("classtest_start_date")
                + " - " + getIntent().getStringExtra("classtest_end_date"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as Back, so the user returns to whichever list opened this screen.
        onBackPressed();
        return true;
    }
}
