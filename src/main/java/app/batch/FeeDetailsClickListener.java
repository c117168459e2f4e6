/*
 * Opens FeeDetailsActivity when a batch row's fee details button is clicked, starting it from the
 * owning adapter's context with FLAG_ACTIVITY_NEW_TASK set; the clicked view is ignored.
 */
package app.batch;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.FeeDetailsActivity;

public class FeeDetailsClickListener implements View.OnClickListener {
    public final BatchAdapter owner;

    public FeeDetailsClickListener(BatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, FeeDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
