/*
 * Switches the progress details screen to its class test tab. Each tap shows a new fragment with
 * empty param1 and param2 values through the activity, then sets the header to Class Test with its
 * icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ClassTestFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.MyProgressDetailsActivity;

/**
 * Listener for class test tab click.
 */
public class ProgressClassTestClickListener implements View.OnClickListener {

    public final MyProgressDetailsActivity activity;

    public ProgressClassTestClickListener(MyProgressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new ClassTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("Class Test");
        activity.optionImage.setBackgroundResource(R.drawable.ic_class_test);
        // The online test tab is painted white and this tab gets the colour fill, the reverse of
        // the online test listener, which writes the same two views.
        activity.onlineTestLayout.setBackgroundResource(R.drawable.background_white);
        activity.classTestLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
    }
}
