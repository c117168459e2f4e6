/*
 * Switches the profile details screen to its experience tab. A new fragment with empty param1 and
 * param2 arguments is shown through the activity, then the three tab layouts are restyled and the
 * header title and icon are updated.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ExperienceFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ProfileDetailsActivity;

/**
 * Listener for experience tab click.
 */
public class ProfileExperienceClickListener implements View.OnClickListener {

    public final ProfileDetailsActivity activity;

    public ProfileExperienceClickListener(ProfileDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new ExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        // The other two tabs get the plain rectangle and this one gets the colour fill. The
        // profile tab listener sets the same three views with the roles swapped, so the last tap
        // decides the highlight.
        activity.layQualiInfo.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        activity.layProfile.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        activity.layExpDetails.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
        activity.optionNameText.setText("Experience Details");
        activity.optionImage.setBackgroundResource(R.drawable.ic_fees_details1);
    }
}
