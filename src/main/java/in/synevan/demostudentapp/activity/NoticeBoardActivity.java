/*
 * Shows a static notice board layout under a toolbar titled Notice Board; back and the toolbar's
 * up arrow both start MainActivity and then finish this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class NoticeBoardActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_board);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notice Board");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before finish() so that screen comes up as this one closes.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled.
        onBackPressed();
        return true;
    }


}
