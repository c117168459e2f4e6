/*
 * Switches the subject screen to study notes. It passes "0" to toggleSection and 4 to
 * highlightOption, shows a new StudyNotesFragment with two empty arguments, and sets the header
 * text and icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;
import app.classes.StudyNotesFragment;

public class StudyNotesTabClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public StudyNotesTabClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("0");
        // This follows the class notes tab's sequence, with option 4 highlighted instead of 5.
        activity.highlightOption(4);

        Fragment fragment = new StudyNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        // The arguments are attached before showFragment receives the fragment.
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Study Notes");
        activity.optionImage.setBackgroundResource(R.drawable.ic_studynotes1);
    }
}
