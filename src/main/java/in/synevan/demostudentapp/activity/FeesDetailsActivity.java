/*
 * Shows the fees details layout under a toolbar with an Up arrow, and leaving by either Up or Back
 * opens CourseActivity and closes this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class FeesDetailsActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_details);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fees Details");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed into the overridden onBackPressed, so both exits end at CourseActivity.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();

        // After the dispatcher call, a CourseActivity is started and this screen is finished.
        Intent backIntent = new Intent(FeesDetailsActivity.this, CourseActivity.class);
        startActivity(backIntent);
        finish();
    }
}
