/*
 * Lists three study note rows; tapping any row opens StudyNoteBroActivity with a notes folder URL
 * in the "st_study_note_url" extra, which that screen loads into a web view. Back and up both go
 * to CourseActivity and finish this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class StudyNoteActivity extends AppCompatActivity {


    /**
     * Row views from the layout, used only to attach the click listeners below.
     */
    public LinearLayout firstLayout, secondLayout, thirdLayout;

    /**
     * Back opens CourseActivity and finishes this screen. The back dispatcher runs before the new
     * activity starts.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // CourseActivity is started from this activity's context, then finish() removes this
        // screen from the back stack.
        startActivity(new Intent(StudyNoteActivity.this, CourseActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_note);

        firstLayout = findViewById(R.id.lay1);
        secondLayout = findViewById(R.id.lay2);
        thirdLayout = findViewById(R.id.lay3);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Study Notes");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // The three rows pass identical folder strings, so each one opens the same notes.
        firstLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String folder = "drive.google.com/drive/folders/1L7GlHhfXSL_6rg6A4HSyx-Ezdv7i4gtm?ogsrc=32";

                Intent intent = new Intent(StudyNoteActivity.this.getApplicationContext(), StudyNoteBroActivity.class);
                // The key must match the one StudyNoteBroActivity reads; the scheme is added here
                // because folder holds only the host and path.
                intent.putExtra("st_study_note_url", "http://" + folder);
                startActivity(intent);

            }
        });


        // Same target screen and extra as the first row.
        secondLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String folder = "drive.google.com/drive/folders/1L7GlHhfXSL_6rg6A4HSyx-Ezdv7i4gtm?ogsrc=32";

                Intent intent = new Intent(StudyNoteActivity.this.getApplicationContext(), StudyNoteBroActivity.class);
                intent.putExtra("st_study_note_url", "http://" + folder);
                startActivity(intent);

            }
        });


        thirdLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String folder = "drive.google.com/drive/folders/1L7GlHhfXSL_6rg6A4HSyx-Ezdv7i4gtm?ogsrc=32";

                Intent intent = new Intent(StudyNoteActivity.this.getApplicationContext(), StudyNoteBroActivity.class);
                intent.putExtra("st_study_note_url", "http://" + folder);
                startActivity(intent);

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up runs the overridden back handler, so it also opens CourseActivity rather than
        // returning to the previous screen.
        onBackPressed();
        return true;
    }
}
