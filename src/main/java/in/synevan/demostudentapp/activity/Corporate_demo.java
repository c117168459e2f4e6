/*
 * Shows one of two dashboard layouts, chosen by the "Status" extra, each topped by a pager that
 * cycles four drawable slides under a circle indicator. initViewPager builds the pager and starts
 * a timer. The timer's main-thread update and the indicator's page listener share the static
 * currentPage and pageCount, so the auto-advance continues from whichever page is showing.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.viewpagerindicator.CirclePageIndicator;

import app.adapters.SlidingImagesAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Corporate_demo extends AppCompatActivity {
    public static ViewPager viewPager;
    public static int currentPage = 0;
    public static int pageCount =0;
    public ArrayList<Integer> imageList = new ArrayList<>();
    public String status;
    public Timer swipeTimer;
    public static final Integer[] images = {R.drawable.one,R.drawable.two,
             R.drawable.three, R.drawable.five};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bn = getIntent().getExtras();
        if (bn != null) {
            status = bn.getString("Status");
        }
        // Only the value "1", in any letter case, picks the first layout, and any other value
        // shows the second. Both layouts must contain the toolbar, pager and indicator ids used
        // below.
        if (status.equalsIgnoreCase("1")) {
            setContentView(R.layout.activity_corporate_demo);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("Dashboard 1");
        }
        else
            {
            setContentView(R.layout.corporate_demo2);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("Dashboard 2");

                    }
        initViewPager();

    }
    public final void initViewPager() {
        // Copies the drawable ids into the list that the adapter reads.
        for (int i = 0; i < images.length; i++)
            imageList.add(images[i]);
        viewPager =  findViewById(R.id.pager);
        viewPager.setAdapter(new SlidingImagesAdapter(Corporate_demo.this,imageList));

        // Binds the Indicator to the ViewPager
        CirclePageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);

        // Converts a 5 dp radius to pixels; for example, on a screen with density 2 the dots get a
        // 10 pixel radius.
        final float density = getResources().getDisplayMetrics().density;

//Set circle indicator radius
        indicator.setRadius(5 * density);

        pageCount = images.length;
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // With four images pageCount is 4, so once currentPage has passed page 3 and
                // reached 4, the next tick wraps it to 0 and the pager scrolls back to the first
                // slide.
                if (currentPage == pageCount) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        // Advances the slide every three seconds
        swipeTimer = new Timer();
        // The timer thread cannot touch views, so each tick posts the update to the main-thread
        // handler. The timer is cancelled in onDestroy.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 3000, 3000);

// Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared counter on the page actually shown, so after a manual swipe to
                // page 2 the next tick works from 2 rather than from the old count.
                currentPage = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        swipeTimer.cancel();
    }
 }
