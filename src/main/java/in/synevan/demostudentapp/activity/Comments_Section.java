/*
 * Shows a comments layout whose toolbar becomes the action bar with an Up arrow, and sends both
 * the Up arrow and the system Back key through onBackPressed.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class Comments_Section extends AppCompatActivity {

   public Button sendButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments__section);

        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("Comments");
        // The toolbar must be installed here before getSupportActionBar is used below, because
        // that call returns null when no action bar is installed.
        setSupportActionBar(toolbar);

        sendButton=findViewById(R.id.btn_send);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that the Up event was handled.
        onBackPressed();
        return true;
    }
}
