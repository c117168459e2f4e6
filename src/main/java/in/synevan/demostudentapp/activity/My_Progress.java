/*
 * Shows a progress screen with two swipeable tabs, one for online test results and one for class
 * test results, under a toolbar with an up arrow. onCreate fills a TabPagerAdapter with one
 * fragment and one title per tab, in the order the tabs appear. It then sets the adapter on the
 * ViewPager and links the TabLayout to that pager. Back and up both start MainActivity and finish
 * this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import app.exam.ui.ClassTestFragment;
import app.exam.ui.OnlineTestResultFragment;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class My_Progress extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__progress);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("My Progress");
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the bar installed on the line above, so these calls need
        // setSupportActionBar to run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());
        OnlineTestResultFragment onlineTestResultFragment=new OnlineTestResultFragment();
        // Position 0 is the online test tab; each title is added right after its fragment so both
        // lists keep the same index.
        adapter.fragments.add(onlineTestResultFragment);
        adapter.titles.add("Online Test");

        ClassTestFragment classTestFragment=new ClassTestFragment();
        adapter.fragments.add(classTestFragment);
        adapter.titles.add("Class Test");

        // The adapter is fully filled before it is set, so the pager sees a count of 2 from its
        // first getCount() call.
        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page and takes each tab's text from
        // getPageTitle, so it must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Keeps fragments and titles in parallel lists that must stay the same length. getCount() counts
     * fragments, so a fragment added without a title makes getPageTitle() throw for that position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate; FragmentPagerAdapter asks for an item only
            // when the manager holds no fragment for that position yet.
            return fragments.get(position);
        }
    }


    @Override
    public void onBackPressed() {
            // Starts MainActivity and then finishes, instead of the default back that would only
            // close this screen.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the same path as back, so both land on MainActivity.
        onBackPressed();
        return true;
    }

}
