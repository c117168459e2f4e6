/*
 * Shows the holiday list layout, and both Back and the Up arrow open MainActivity and close this
 * screen instead of returning to whatever was below.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class HolidayActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);

        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setTitle("Holiday List");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity with no intent flags and then finishes this screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, so both exits lead to MainActivity.
        onBackPressed();
        return true;
    }
}
