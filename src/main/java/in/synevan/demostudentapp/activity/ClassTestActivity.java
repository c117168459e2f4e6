/*
 * Shows class tests in two tabs on a ViewPager linked to a TabLayout. Position 0 is "Upcoming",
 * backed by ClassTestListFragment, and position 1 is "Completed", backed by ClassTestFragment. Up
 * behaves like Back.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.exam.ui.ClassTestFragment;
import app.exam.ui.ClassTestListFragment;

import in.synevan.demostudentapp.R;

/**
 * Old-design class tests as two tabs over the same class-test table: "Upcoming"
 * (ClassTestListFragment, result status "0") and "Completed" (ClassTestFragment, result status
 * "1").
 */
public class ClassTestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_test);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Class Test");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is called only when a page has no fragment yet and must return a new instance.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the completed tab, and with a count of 2 that
                // can only be position 1.
                return position == 0 ? new ClassTestListFragment() : new ClassTestFragment();
            }

            @Override
            public int getCount() {
                // Must match the two cases in getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Upcoming" : "Completed";
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per page from getPageTitle and keeps tab taps and swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
