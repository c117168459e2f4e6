/*
 * Switches the subject screen to the syllabus when tapped. It calls toggleSection with "0" and
 * highlightOption with 3 on the activity, shows a new fragment with empty param1 and param2
 * values, and sets the header title and icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.SyllabusFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for syllabus tab click.
 */
public class SubjectSyllabusTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public SubjectSyllabusTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("0");
        // 3 is this listener's own value; the sibling subject listeners each pass a different
        // number.
        activity.highlightOption(3);
        Fragment fragment = new SyllabusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Syllabus");
        activity.optionImage.setBackgroundResource(R.drawable.ic_syllabus1);
    }
}
