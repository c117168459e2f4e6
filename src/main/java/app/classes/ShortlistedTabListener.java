/*
 * Switches the owning job-details screen to its shortlisted tab on a click: it resets the other
 * two tab backgrounds, gives the shortlisted tab a solid color, sets the status label and icon,
 * and passes a new JobShortlistedFragment to the owner's showFragment.
 */
package app.classes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class ShortlistedTabListener implements View.OnClickListener {
    public final JobDetailsFragment owner;

    public ShortlistedTabListener(JobDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Both other tabs are reset whichever was active, so only the shortlisted tab keeps the
        // solid color.
        owner.openingLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.appliedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.shortlistedLayout.setBackgroundColor(owner.getContext().getResources().getColor(R.color.color2));
        owner.statusText.setText("Shortlisted");
        // Uses the same icon that AppliedTabListener sets, so only the label tells these two tabs
        // apart.
        owner.statusIcon.setBackgroundResource(R.drawable.ic_completed);
        Fragment fragment = new JobShortlistedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        owner.showFragment(fragment);
    }
}
