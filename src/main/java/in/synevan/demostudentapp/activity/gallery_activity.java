/*
 * Shows the pictures in Corporate_demo.images in a ViewPager through SlidingImagesAdapter, one
 * page per entry.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapters.SlidingImagesAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Old-design gallery (home tile): the app's bundled pictures, one page each.
 */
public class gallery_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Gallery");

        ViewPager pager = findViewById(R.id.gallery_pager);
        // The entries are copied into a new ArrayList, so the adapter works on its own list and
        // not on the shared static array.
        pager.setAdapter(new SlidingImagesAdapter(this, new ArrayList<>(Arrays.asList(Corporate_demo.images))));
    }
}
