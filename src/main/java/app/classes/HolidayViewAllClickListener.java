/*
 * Opens the full holiday list screen from the main board's holiday view-all button, using the held
 * fragment for both the context and the activity launch.
 */
package app.classes;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.activity.HolidayListViewAllActivity;

public class HolidayViewAllClickListener implements View.OnClickListener{
    public final MainBoardFragment fragment;

    public HolidayViewAllClickListener(MainBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), HolidayListViewAllActivity.class);
        fragment.startActivity(intent);
    }
}
