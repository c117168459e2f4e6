/*
 * Shows announcements under two tab layouts, notice board and notifications, each with a click
 * listener that receives this activity. The views are kept in public fields, and showFragment
 * replaces the fragment in frame_lay_announcements_container, so both are open to those listeners.
 * onCreate finds every view before wiring the listeners, then calls the notice listener directly
 * so that the first open shows the notice board.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.ui.listeners.AnnouncementsNoticeClickListener;
import app.ui.listeners.AnnouncementsNotificationsClickListener;

import in.synevan.demostudentapp.R;

/**
 * Hosts the announcement fragments behind two tabs, notice board and notifications, and shows the
 * notice board on first open.
 */
public class AnnouncementsViewActivity extends AppCompatActivity {

    /**
     * Null until onCreate finds them, which happens before any listener is attached.
     */
    public LinearLayout noticeboardLayout, notificationLayout;

    /**
     * The option name and option image views, found along with the tab layouts.
     */
    public TextView optionNameText;
    public ImageView optionImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Announcements");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));

        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        // SRC_ATOP tints the back icon's visible pixels black and keeps its shape.
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        noticeboardLayout = findViewById(R.id.lay_announcements_noticeboard);
        notificationLayout = findViewById(R.id.lay_announcements_notification);
        optionNameText = findViewById(R.id.txt_option_name);
        optionImage = findViewById(R.id.img_option_image);
        // Kept in a local so that one instance both handles taps and makes the first selection
        // below.
        AnnouncementsNoticeClickListener noticeTab = new AnnouncementsNoticeClickListener(this);
        noticeboardLayout.setOnClickListener(noticeTab);
        notificationLayout.setOnClickListener(new AnnouncementsNotificationsClickListener(this));
        // The notice board is shown first, marked as its tab marks it.
        noticeTab.onClick(noticeboardLayout);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Places f in the announcements container, replacing the fragment shown before.
     */
    public void showFragment(Fragment f) {
        // replace removes whatever fragment the container held, so one announcement page shows at
        // a time. commit runs the change after this call returns, not during it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_lay_announcements_container, f)
                .commit();
    }
}
