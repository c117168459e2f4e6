/*
 * Turns a tap on a CalendarFragment schedule row into a launch of the video screen. It picks a
 * link by row position and starts the activity through the owning fragment.
 */
package app.classes;

import android.content.Intent;
import android.view.View;

import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

public class LiveClassClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final CalendarFragment owner;

    public LiveClassClickListener(CalendarFragment calendarFragment) {
        this.owner = calendarFragment;
    }

    @Override
    public void onItemClick(View childView, int position) {
        String url_str = null;

        // Positions 0 to 3 match the four entries in loadSchedule. Any other position leaves
        // url_str null, and the null value is still sent.
        if (position == 0){
            url_str = "https://www.youtube.com/watch?v=1_InUUX5-LE";
        } else if (position == 1){
            url_str = "https://www.youtube.com/watch?v=o2mERiqlxZg";
        } else if (position == 2){
            url_str = "https://www.youtube.com/watch?v=e4Os0GGhEZg";
        }else if (position == 3){
            url_str = "https://www.youtube.com/watch?v=6vOzZ8esTSs";
        }
        Intent intent = new Intent(owner.getContext(), CheckUrlFoundOrNotActivity.class);
        intent.putExtra("str_live_class_url", url_str);
        owner.startActivity(intent);

    }
}
