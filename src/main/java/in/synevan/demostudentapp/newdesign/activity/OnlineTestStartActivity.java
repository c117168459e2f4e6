package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

/**
 * Start screen of an online test, opened from the upcoming lists with no test named in the intent:
 * Start opens the test itself and leaves this screen, so Back from the test returns to the list.
 */
public class OnlineTestStartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_start);

        findViewById(R.id.btn_start_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are put, so the test screen learns nothing about which test from here.
                startActivity(new Intent(OnlineTestStartActivity.this, OnlineTestGiveActivity.class));
                finish();
            }
        });
        findViewById(R.id.img_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button behaves exactly as system Back.
                onBackPressed();
            }
        });
    }
}
