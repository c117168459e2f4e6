/*
 * Switches the subject screen to assignments when tapped. Before swapping fragments it calls the
 * activity's toggleSection with "0" and highlightOption with 9. It then shows a new fragment with
 * empty arguments and sets the header title and icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.assignment.AssignmentFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for assignment tab click.
 */
public class SubjectAssignmentClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public SubjectAssignmentClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // "0" is also passed by the attendance, syllabus, video lecture and question listeners;
        // only the class test listener passes "2".
        activity.toggleSection("0");
        activity.highlightOption(9);
        Fragment fragment = new AssignmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Assignment");
        activity.optionImage.setBackgroundResource(R.drawable.d_ic_baseline_menu_book_24);
    }
}
