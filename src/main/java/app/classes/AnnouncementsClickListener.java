/*
 * Opens the announcements screen when the main board's announcement layout is tapped, using the
 * fragment it holds as both context and launcher.
 */
package app.classes;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.AnnouncementsViewActivity;

public class AnnouncementsClickListener implements View.OnClickListener {
    public final MainBoardFragment fragment;

    public AnnouncementsClickListener(MainBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), AnnouncementsViewActivity.class);
        fragment.startActivity(intent);
    }
}
