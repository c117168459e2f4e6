/*
 * Switches the progress details screen to its online test tab. Each tap shows a new fragment with
 * empty param1 and param2 values through the activity, then sets the header to Online Test with
 * its icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.MyProgressOnlineTestFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.MyProgressDetailsActivity;

/**
 * Listener for online test tab click.
 */
public class ProgressOnlineTestClickListener implements View.OnClickListener {

    public final MyProgressDetailsActivity activity;

    public ProgressOnlineTestClickListener(MyProgressDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new MyProgressOnlineTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("Online Test");
        activity.optionImage.setBackgroundResource(R.drawable.de_ic_online_test);
        // The class test tab is painted white and this tab gets the colour fill, the reverse of
        // the class test listener, so only the last tapped tab stays highlighted.
        activity.classTestLayout.setBackgroundResource(R.drawable.background_white);
        activity.onlineTestLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
    }
}
