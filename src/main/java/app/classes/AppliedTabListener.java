/*
 * Switches the owning job-details screen to its applied tab on a click: it resets the other two
 * tab backgrounds, gives the applied tab a solid color, sets the status label and icon, and passes
 * a new JobAppliedFragment to the owner's showFragment.
 */
package app.classes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class AppliedTabListener implements View.OnClickListener {
    public final JobDetailsFragment owner;

    public AppliedTabListener(JobDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Both other tabs are reset whichever one was active before, so only one tab shows the
        // solid color after any click.
        owner.shortlistedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.openingLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        owner.appliedLayout.setBackgroundColor(owner.getContext().getResources().getColor(R.color.color2));
        owner.statusText.setText("Applied");
        owner.statusIcon.setBackgroundResource(R.drawable.ic_completed);
        // A new instance is built on each click, so tapping the applied tab again rebuilds its
        // list.
        Fragment fragment = new JobAppliedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        owner.showFragment(fragment);

    }
}
