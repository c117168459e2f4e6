/*
 * Opens a player screen for a tapped row of the live class schedule list. The row position picks
 * one of four hard-coded video addresses, which travel to the player activity as an intent extra
 * under the key str_live_class_url.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.DesignTodayScheduleCalenderActivity;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;
import app.student.core.ui.util.RecyclerItemClickListener;

/**
 * Listener for live class item click.
 */
public class LiveClassClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final DesignTodayScheduleCalenderActivity activity;

    public LiveClassClickListener(DesignTodayScheduleCalenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        String str_live_class_url = null;
        // Positions 0 to 3 each map to their own address. Any other position leaves the value
        // null, and that null is still put into the intent and the activity is still started.
        if (position == 0) {
            str_live_class_url = "https://www.youtube.com/watch?v=1_InUUX5-LE";
        } else if (position == 1) {
            str_live_class_url = "https://www.youtube.com/watch?v=o2mERiqlxZg";
        } else if (position == 2) {
            str_live_class_url = "https://www.youtube.com/watch?v=e4Os0GGhEZg";
        } else if (position == 3) {
            str_live_class_url = "https://www.youtube.com/watch?v=6vOzZ8esTSs";
        }
        Intent intent = new Intent(activity.getApplicationContext(), CheckUrlFoundOrNotActivity.class);
        intent.putExtra("str_live_class_url", str_live_class_url);
        activity.startActivity(intent);
    }
}
