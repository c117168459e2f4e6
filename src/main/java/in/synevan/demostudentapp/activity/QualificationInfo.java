/*
 * Shows the qualification details layout under a toolbar with an up arrow; up goes through
 * onBackPressed, which this class leaves at its default of closing the screen.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class QualificationInfo extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment_ layout resource is used here directly as the activity's content view.
        setContentView(R.layout.fragment_qualification_info);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Qualification Info");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
