package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import c.b.c.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class StudentProfileActivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Profile");
        t().y(toolbar);
        u().n(true);
        u().o(true);
    }

    /**
     * Delegates to onBackPressed, which this class does not override, so it behaves like the
     * system Back key, and returns true.
     */
    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }
}
