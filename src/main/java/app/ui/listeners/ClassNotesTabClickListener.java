/*
 * Switches the subject screen to class notes when its tab is clicked. It passes "0" to
 * toggleSection and 5 to highlightOption, shows a new ClassNotesFragment, and sets the header text
 * and icon to match.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;
import app.classes.ClassNotesFragment;

public class ClassNotesTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public ClassNotesTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The section and the option highlight are updated before the fragment is swapped.
        // StudyNotesTabClickListener uses the same order with option 4.
        activity.toggleSection("0");
        activity.highlightOption(5);

        Fragment fragment = new ClassNotesFragment();
        Bundle bundle = new Bundle();
        // Both arguments are empty strings, and they are attached with setArguments before
        // showFragment receives the fragment.
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Class Notes");
        activity.optionImage.setBackgroundResource(R.drawable.ic_class_notes);
    }
}
