/*
 * Shows video lectures by placing a VideoLectureFragment in video_lecture_container.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.classes.VideoLectureFragment;

import in.synevan.demostudentapp.R;

/**
 * Old-design video lectures (home tile): hosts the lecture list of VideoLectureFragment.
 */
public class Video_lecture extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lecture);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Video Lectures");

        // On re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.video_lecture_container, new VideoLectureFragment()).commit();
        }
    }
}
