/*
 * Shows the experience details layout under a toolbar set as the action bar, with an Up arrow that
 * behaves like the Back key.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class ExperienceDetails extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_experience_details);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("Experience Details");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed, so it closes this screen the same way Back does.
        onBackPressed();
        return true;
    }

}
