/*
 * Opens DesignTodayScheduleCalenderActivity when a batch row's schedule button is clicked,
 * starting it from the owning adapter's context with FLAG_ACTIVITY_NEW_TASK set; the clicked view
 * is ignored.
 */
package app.batch;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.DesignTodayScheduleCalenderActivity;

public class OpenScheduleClickListener implements View.OnClickListener {
    public final BatchAdapter owner;

    public OpenScheduleClickListener(BatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, DesignTodayScheduleCalenderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
