/*
 * Opens the schedule calendar screen when the main board's today's-schedule view-all button is
 * tapped. The held fragment supplies the context and starts the activity, so it must still be
 * attached.
 */
package app.classes;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.DesignTodayScheduleCalenderActivity;

public class TodayScheduleViewAllClickListener implements View.OnClickListener{
    public final MainBoardFragment fragment;

    public TodayScheduleViewAllClickListener(MainBoardFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), DesignTodayScheduleCalenderActivity.class);
        fragment.startActivity(intent);
    }
}
