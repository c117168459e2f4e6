/*
 * Switches the subject screen to video lectures when tapped. It calls toggleSection with "0" and
 * highlightOption with 2 on the activity, shows a new fragment with empty param1 and param2
 * values, and sets the header title and icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.VideoLectureFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for video lecture tab click.
 */
public class SubjectVideoLectureClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public SubjectVideoLectureClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("0");
        // 2 is this listener's own value; the sibling subject listeners each pass a different
        // number.
        activity.highlightOption(2);
        Fragment fragment = new VideoLectureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Video Lecture");
        activity.optionImage.setBackgroundResource(R.drawable.ic_video_lecture_24dp);
    }
}
