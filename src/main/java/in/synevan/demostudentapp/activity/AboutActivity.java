package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.classes.AboutFragment;

/**
 * The About screen: hosts AboutFragment, the contact rows (WhatsApp, call, email).
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment fills android.R.id.content, so no layout of its own is set.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AboutFragment())
                    .commit();
        }
    }
}
