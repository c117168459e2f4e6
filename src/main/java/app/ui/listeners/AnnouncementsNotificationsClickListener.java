/*
 * Switches the announcements screen to its notifications tab when tapped, and mirrors the notice
 * board listener on the same activity fields. Each click creates a new fragment, shows it through
 * the activity and sets the header title and bell icon. It then gives this tab the colour fill and
 * paints the notice board tab white, which undoes what the other listener set.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.classes.NotificationFragment;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.AnnouncementsViewActivity;

/**
 * Listener for notifications tab click.
 */
public class AnnouncementsNotificationsClickListener implements View.OnClickListener {

    public final AnnouncementsViewActivity activity;

    public AnnouncementsNotificationsClickListener(AnnouncementsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Fragment fragobj = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragobj.setArguments(bundle);
        activity.showFragment(fragobj);
        activity.optionNameText.setText("Notifications");
        activity.optionImage.setBackgroundResource(R.drawable.notification_bell);
        activity.notificationLayout.setBackgroundColor(activity.getApplicationContext().getResources().getColor(R.color.color2));
        activity.noticeboardLayout.setBackgroundResource(R.drawable.background_white);
    }
}
