/*
 * Switches the subject screen to attendance when tapped. It calls toggleSection with "0" and
 * highlightOption with 1 on the activity, shows a new fragment carrying empty param1 and param2
 * strings, and sets the header title and icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.AttendanceFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for attendance tab click.
 */
public class SubjectAttendanceClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public SubjectAttendanceClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("0");
        // Each subject tab listener passes its own highlightOption number, and 1 belongs to this
        // one.
        activity.highlightOption(1);
        Fragment fragment = new AttendanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Attendance");
        activity.optionImage.setBackgroundResource(R.drawable.ic_attandance1);
    }
}
