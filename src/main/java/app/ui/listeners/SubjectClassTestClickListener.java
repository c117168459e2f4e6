/*
 * Switches the subject screen to class tests and opens on the upcoming list. It is the only
 * subject tab listener here that passes "2" to toggleSection. It uses highlightOption 7 and shows
 * the same upcoming fragment type as the upcoming tab listener.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ClassTestUpcomingFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * Listener for class test tab click.
 */
public class SubjectClassTestClickListener implements View.OnClickListener {

    public final SubjectListDataActivity activity;

    public SubjectClassTestClickListener(SubjectListDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleSection("2");
        activity.highlightOption(7);
        Fragment fragment = new ClassTestUpcomingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        activity.optionNameText.setText("Class Test");
        activity.optionImage.setBackgroundResource(R.drawable.ic_class_test);
        // The two sub-tab backgrounds are set to match that fragment, so the upcoming tab appears
        // selected whichever sub-tab was chosen before.
        activity.layClassTestUpcoming.setBackgroundResource(R.drawable.online_test_checked_rectangle);
        activity.layClassTestCompleted.setBackgroundResource(R.drawable.background_white);
    }
}
