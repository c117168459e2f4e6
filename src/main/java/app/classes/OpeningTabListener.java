/*
 * Returns the owning job-details screen to its opening tab on a click: it resets the other two tab
 * backgrounds, gives the opening tab a solid color, sets the status label and icon, and passes a
 * new JobOpeningFragment to the owner's showFragment.
 */
package app.classes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class OpeningTabListener implements View.OnClickListener {
    public final JobDetailsFragment owner;

    public OpeningTabListener(JobDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Both other tabs are reset whichever was active, so only the opening tab keeps the solid
        // color.
        owner.shortlistedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.appliedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.openingLayout.setBackgroundColor(owner.getContext().getResources().getColor(R.color.color2));
        owner.statusText.setText("Opening");
        owner.statusIcon.setBackgroundResource(R.drawable.ic_upcoming);
        // This repeats the default state that JobDetailsFragment.onCreateView applies.
        Fragment fragment = new JobOpeningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        owner.showFragment(fragment);

    }
}
