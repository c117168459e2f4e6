/*
 * Pages through the e-book chapters with one ReadingFragment per entry of chapters, each built
 * from its page position and file name.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.exam.ui.ReadingFragment;

import in.synevan.demostudentapp.R;

/**
 * Old-design e-books (home tile): one page per chapter, each a ReadingFragment showing its HTML asset.
 */
public class ebooks_activity extends AppCompatActivity {

    /**
     * Chapter file names in page order; the array length is the page count.
     */
    public static final String[] chapters = {"chapter1.html", "chapter2.html", "chapter3.html"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebooks);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("E-Books");

        ViewPager pager = findViewById(R.id.ebooks_pager);
        // FragmentStatePagerAdapter saves and destroys pages that move out of range, so getItem
        // can be called again for a page and must build a fresh fragment each time.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return chapters.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Page 1 gets ReadingFragment.newInstance(1, "chapter2.html").
                return ReadingFragment.newInstance(position, chapters[position]);
            }
        });
    }
}
