package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.batch.BatchListFragment;
import app.classes.AboutFragment;
import app.classes.CalendarFragment;
import app.classes.MainBoardFragment;

import in.synevan.demostudentapp.R;

/**
 * Home of the new design, reached after login or OTP verification. The tab row at the bottom
 * switches between the home board (shown first), my batches, the calendar and the contact page.
 */
public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Dashboard");
        setSupportActionBar(toolbar);

        findViewById(R.id.txt_tab_home).setOnClickListener(this);
        findViewById(R.id.txt_tab_my_batches).setOnClickListener(this);
        findViewById(R.id.txt_tab_calendar).setOnClickListener(this);
        findViewById(R.id.txt_tab_about).setOnClickListener(this);
        // Only on a fresh start. After recreation the fragment manager restores the page that was
        // shown, so the chosen tab survives rotation.
        if (savedInstanceState == null) {
            showFragment(new MainBoardFragment());
        }
    }

    @Override
    public void onClick(View tab) {
        int id = tab.getId();
        if (id == R.id.txt_tab_my_batches) {
            // Each tap builds a new page, even for the tab already shown, so the page starts again
            // from its initial state.
            showFragment(new BatchListFragment());
        } else if (id == R.id.txt_tab_calendar) {
            showFragment(new CalendarFragment());
        } else if (id == R.id.txt_tab_about) {
            showFragment(new AboutFragment());
        } else {
            showFragment(new MainBoardFragment());
        }
    }

    /**
     * Places f in the dashboard container in place of the page shown before.
     */
    public void showFragment(Fragment f) {
        // No back stack is kept, so Back leaves the dashboard rather than walking back through
        // earlier tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_lay_dashboard_container, f)
                .commit();
    }
}
