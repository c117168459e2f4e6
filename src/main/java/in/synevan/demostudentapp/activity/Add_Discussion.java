package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.synevan.demostudentapp.R;

/**
 * New study-circle post (the feed's fab): a text box and a Post button that closes the form. The feed
 * is built from resource arrays, so the post is kept nowhere.
 */
public class Add_Discussion extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_discussion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is not made the action bar, so there is no up arrow.
        toolbar.setTitle("Add Discussion");

        findViewById(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is all Post does; the typed text is dropped.
                finish();
            }
        });
    }
}
