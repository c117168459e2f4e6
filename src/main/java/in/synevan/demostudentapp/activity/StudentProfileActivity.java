/*
 * Shows the student profile with two rows that open the qualification and experience screens; a
 * single onClick handles both rows by view id.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class StudentProfileActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Profile");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The profile's two sub-screens open from its rows.
        findViewById(R.id.qualification_info).setOnClickListener(this);
        findViewById(R.id.experience_details).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than qualification_info opens ExperienceDetails; only the two rows
        // registered in onCreate reach here, so a new clickable row needs its own branch.
        startActivity(new Intent(this, v.getId() == R.id.qualification_info ? QualificationInfo.class : ExperienceDetails.class));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With no onBackPressed override, up simply closes this screen.
        onBackPressed();
        return true;
    }
}
