/*
 * Shows qualification details on the profile screen. A new QualificationFragment with two empty
 * arguments goes through showFragment, and the profile and experience tabs are reset to the plain
 * rectangle. The qualification tab gets color2, and the header reads "Qualification Info" with its
 * icon.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ProfileDetailsActivity;
import app.classes.QualificationFragment;

public class ProfileQualificationClickListener implements View.OnClickListener {

    public final ProfileDetailsActivity activity;

    public ProfileQualificationClickListener(ProfileDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = new QualificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        // Both other tabs are reset on every click, so only the qualification tab stands out
        // whatever was selected before.
        activity. layProfile.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        activity.layExpDetails.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        // This tab is marked with a color resource rather than a drawable, read through the
        // application context's resources.
        activity.layQualiInfo.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
        activity.optionNameText.setText("Qualification Info");
        activity.optionImage.setBackgroundResource(R.drawable.ic_completed);
    }
}
