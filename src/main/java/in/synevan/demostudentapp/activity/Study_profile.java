/*
 * Shows a study-circle member's profile from the launching intent. The "name" string extra becomes
 * the toolbar title and the name text, and the "profile" int extra is used as the drawable
 * resource id of the picture. Below them, a ViewPager shows pages from a TabsPagerAdapter built
 * with the count 3.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TabsPagerAdapter;

import in.synevan.demostudentapp.R;

/**
 * Study-circle member profile opened from a story: the name and picture it is sent ("name", "profile"),
 * above the member's bookmark and about pages.
 */
public class Study_profile extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_profile);

        String name = getIntent().getStringExtra("name");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is not made the action bar, so it only carries the title.
        toolbar.setTitle(name);

        TextView nameView = findViewById(R.id.study_profile_name);
        nameView.setText(name);
        ImageView imageView = findViewById(R.id.study_profile_image);
        // Without a "profile" extra the default 0 is passed, and setImageResource(0) leaves the
        // image empty.
        imageView.setImageResource(getIntent().getIntExtra("profile", 0));

        ViewPager pager = findViewById(R.id.study_profile_pager);
        pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), 3));
    }
}
