/*
 * Hosts the upcoming online test list under a toolbar titled Upcoming OnlineTest. onCreate styles
 * the toolbar, tints the back arrow black and places an OnlineTestUpcomingFragment, created with
 * two empty strings, into the container. The up arrow then acts as the system back action.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.classes.OnlineTestUpcomingFragment;

import in.synevan.demostudentapp.R;

public class OnlineTestViewAllActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_view_all);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Upcoming OnlineTest");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        // SRC_ATOP keeps the icon's shape and paints its visible pixels black.
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        OnlineTestUpcomingFragment onlineTestUpcomingFragment = OnlineTestUpcomingFragment.newInstance("", "");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds before adding this one.
        transaction.replace(R.id.frame_lay_onlinetestviewall_container, onlineTestUpcomingFragment);
        transaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Returning true tells the support action bar that the up press was handled.
        onBackPressed();
        return true;
    }

}
