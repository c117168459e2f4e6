/*
 * Walks a participant through eleven feedback pages in a ViewPager. Page 0 carries the session
 * title, batch name and time from the launching intent, and pages 1 to 10 each carry one
 * statement. The buttons move the pager to the current page plus an offset computed by
 * getPageIndex, and the page listener changes which buttons show near the start and the end. Going
 * past the last page opens CourseActivity and closes this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.exam.ui.FeedbackFragment;

import in.synevan.demostudentapp.R;

public class Feedback_Activity extends AppCompatActivity {

    public Button skipButton, nextButton;
    public TextView startButton;
    public FragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * These are static because the static adapter has no reference to this activity. onCreate must
     * fill them before setAdapter so that page 0 can read them, and values from an earlier launch
     * remain if a new intent has no extras.
     */
    public static  String sessionTitle;
    public static String batchName;
    public static String sessionTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sessionTitle = bundle.getString("title");
            batchName = bundle.getString("batch_name");
            sessionTime = bundle.getString("time");

        }

        skipButton = (Button) this.findViewById(R.id.btn_skip);
        nextButton = (Button) this.findViewById(R.id.btn_next);
        startButton = (TextView) this.findViewById(R.id.start_button);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);

        pagerAdapter = new FeedbackPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip moves one page back, so from page 4 it selects page 3.
                int tab = getPageIndex(Feedback_Activity.this, -1);
                // 11 matches getCount, so an index of 11 would be past the last page.
                if (tab < 11) {
                    viewPager.setCurrentItem(tab);
                }
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start control, which the listener shows only on page 0, moves to page 1.
                int tab = getPageIndex(Feedback_Activity.this, 1);
                if (tab < 11) {
                    viewPager.setCurrentItem(tab);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the last page (10) this yields 11, which fails the bound check and takes
                // the else branch.
                int tab = getPageIndex(Feedback_Activity.this, 1);
                if (tab < 11) {
                    viewPager.setCurrentItem(tab);
                } else {
                    Intent i = new Intent(getApplicationContext(), CourseActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            }
        });
    }
    /**
     * Returns the target index without checking bounds, so each caller compares it with the page
     * count itself.
     */
    public static int getPageIndex(Feedback_Activity activity, int diff) {
        return activity.viewPager.getCurrentItem() + diff;
    }
    /**
     * Being a static nested class, the adapter reaches the activity only through the static
     * session fields. FragmentPagerAdapter calls getItem only when no fragment exists yet for a
     * position, so each page's text is set when that page is first built.
     */
    public static  class FeedbackPagerAdapter extends FragmentPagerAdapter {
        public FeedbackPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position)
        {
            String str = "The\u00a0time\u00a0allotted\u00a0for\u00a0the\u00a0training\u00a0was\u00a0\u00a0sufficient.\u00a0";
            switch (position) {
               case 0:
                    // Page 0 gets its own argument bundle so it can carry the three session
                    // strings from the static fields instead of a statement.
                    FeedbackFragment feedbackFragment = new FeedbackFragment();
                    Bundle args = new Bundle();
                    args.putInt("someInt", 0);
                    args.putString("someTitle", sessionTitle);
                    args.putString("someTitle1", batchName);
                    args.putString("someTitle2", sessionTime);
                    feedbackFragment.setArguments(args);
                    return feedbackFragment;
                case 1:
                    str = "Participantion and interaction were encouraged.";
                    // newInstance receives the page index and the statement shown on that page.
                    return FeedbackFragment.newInstance(1, str);
                case 2:
                    str = "Topics covered were relevant to me.";
                    return FeedbackFragment.newInstance(2, str);
                case 3:
                    str = "\u00a0The\u00a0content\u00a0was\u00a0organized\u00a0and\u00a0easy\u00a0to\u00a0follow.\u00a0 ";
                    return FeedbackFragment.newInstance(3, str);
                case 4:
                    str = "The\u00a0materials\u00a0distributed\u00a0were\u00a0helpful";
                    return FeedbackFragment.newInstance(4, str);
                case 5:
                    str = "\u00a0This\u00a0training\u00a0experience\u00a0will\u00a0be\u00a0useful\u00a0in my work";
                    return FeedbackFragment.newInstance(5, str);
                case 6:
                    str = "The\u00a0trainer\u00a0was\u00a0knowledgeable\u00a0about the\u00a0training\u00a0topics.\u00a0";
                    return FeedbackFragment.newInstance(6, str);
                case 7:
                    str = "The\u00a0trainer\u00a0was\u00a0well\u00a0prepared.";
                    return FeedbackFragment.newInstance(7, str);
                case 8:
                    str = "\u00a0The\u00a0training\u00a0objectives\u00a0were\u00a0met.\u00a0";
                    return FeedbackFragment.newInstance(8, str);
                case 9:
                   return FeedbackFragment.newInstance(9, str);
                case 10:
                    return FeedbackFragment.newInstance(10, str);
            }
            // Only reached for positions outside 0 to 10, which getCount does not allow.
            return null;
        }
        @Override
        public int getCount() {
            // Must agree with the 11 used in the button bound checks and with position 10 in the
            // page listener.
            return 11;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }
    }
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Runs on every scroll frame, where position is the page at the left edge; the last
            // page turns Next into Finish and hides skip.
            if (position == 10) {
                nextButton.setText("Finish");
                skipButton.setVisibility(View.GONE);
            } else if (position == 0) {
                startButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                return;
            } else {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText("Next");
                skipButton.setVisibility(View.VISIBLE);
            }
            // Reached for every page except page 0.
            startButton.setVisibility(View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };
}
