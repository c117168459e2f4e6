/*
 * Shows the online tests in three tabs on a ViewPager tied to a TabLayout, backed by
 * OnlineTestFragment, CompletedTestFragment and OnlineTestListFragment. TITLES sets both the tab
 * count and the tab labels, so its order must match the branches in getItem.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.exam.ui.CompletedTestFragment;
import app.exam.ui.OnlineTestFragment;
import app.exam.ui.OnlineTestListFragment;

import in.synevan.demostudentapp.R;

/**
 * The online tests: pending tests to start, completed tests to review, and all tests at a glance,
 * one tab each.
 */
public class TestDetailsList extends AppCompatActivity {

    /**
     * Entry i labels page i, and the array length is the page count.
     */
    public static final String[] TITLES = {"Upcoming", "Completed", "All"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_details_list);
        Toolbar appBar = findViewById(R.id.appBar);
        appBar.setTitle("Online Test");
        setSupportActionBar(appBar);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 each pick their own fragment, and position 2, the last, falls
                // through to the list fragment.
                if (position == 0) return new OnlineTestFragment();
                if (position == 1) return new CompletedTestFragment();
                return new OnlineTestListFragment();
            }

            @Override
            public int getCount() {
                // Adding a title adds a page, which getItem fills with another
                // OnlineTestListFragment unless a new branch is added for it.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
