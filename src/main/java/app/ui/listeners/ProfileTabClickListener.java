/*
 * Switches the profile details screen back to its profile tab. A new fragment with empty param1
 * and param2 arguments is shown through the activity, then the three tab layouts are restyled and
 * the header shows Profile with its icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.ProfileFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ProfileDetailsActivity;

/**
 * Listener for profile tab click.
 */
public class ProfileTabClickListener implements View.OnClickListener {

    public final ProfileDetailsActivity activity;

    public ProfileTabClickListener(ProfileDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        // Qualification and experience tabs are reset to the plain rectangle before this tab gets
        // the colour fill, which undoes whatever the experience listener last applied.
        activity.layQualiInfo.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        activity.layExpDetails.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        activity.layProfile.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
        activity.optionNameText.setText("Profile");
        activity.optionImage.setBackgroundResource(R.drawable.ic_user_profile);
    }
}
