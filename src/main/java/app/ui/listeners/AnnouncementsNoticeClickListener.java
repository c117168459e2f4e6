/*
 * Switches the announcements screen to its notice board tab when that tab is tapped. Each click
 * builds a fresh fragment and hands it to the activity's showFragment. It then rewrites the header
 * and tab views that the notifications listener also writes, so whichever listener ran last
 * decides which tab looks selected.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.NoticeBoardFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.AnnouncementsViewActivity;

/**
 * Listener for notice board tab click.
 */
public class AnnouncementsNoticeClickListener implements View.OnClickListener {

    public final AnnouncementsViewActivity activity;

    public AnnouncementsNoticeClickListener(AnnouncementsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new NoticeBoardFragment();
        Bundle bundle = new Bundle();
        // Both argument keys are always sent as empty strings, as in every tab listener in this
        // package.
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("NoticeBoard");
        activity.optionImage.setBackgroundResource(R.drawable.ic_upcoming);
        activity.noticeboardLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
        activity.notificationLayout.setBackgroundResource(R.drawable.background_white);
    }
}
