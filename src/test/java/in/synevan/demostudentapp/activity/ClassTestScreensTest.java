/*
 * Drives the class-test screens. ClassTestActivity fills an upcoming tab and a completed tab from
 * a bundled asset. Tapping a row starts ClassTestViewActivity with that row's fields as extras,
 * and that screen lays them out as text lines. NoonUpcoming rewrites the asset text to check how
 * noon times are formatted. A no-network case checks that the completed tab still fills from the
 * file the upcoming tab stored. @Before stores a session, and the tall h1200dp screen lets every
 * row be laid out for rowText and RowTap.
 */
package in.synevan.demostudentapp.activity;

import static app.classes.TestListFragmentsTest.host;
import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.exam.ui.ClassTestListFragment;
import app.session.SessionManager;
import app.student.core.ui.util.RowTap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ClassTestScreensTest {

    @Before
    public void logIn() {
        // A logged-in session is stored before each test, ahead of any screen being built.
        new SessionManager(RuntimeEnvironment.getApplication()).login("learner", "student@school.example", "1122", "2");
    }

    private static ClassTestActivity start() {
        // Idling after setup runs anything posted during creation before the lists are read.
        ClassTestActivity screen = Robolectric.buildActivity(ClassTestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void tabsListSeededTestsAndARowOpensItsDetails() {
        ClassTestActivity screen = start();
        RecyclerView upcoming = screen.findViewById(R.id.up_classtest_recycler);
        assertEquals(2, upcoming.getAdapter().getItemCount());
        assertEquals("Typography Basics", rowText(upcoming, 0, R.id.txt_classtest_name));
        // Dates show as "dd MMM yyyy hh:mm a". The second row has no end time, so its text ends
        // with "- " and nothing after it.
        assertEquals("06 Sep 2030 10:00 AM - 06 Sep 2030 11:00 AM", rowText(upcoming, 0, R.id.txt_date));
        assertEquals("13 Sep 2030 10:00 AM - ", rowText(upcoming, 1, R.id.txt_date));
        // Tapping row 1 (Layout Grids) starts the details screen with that row's name and schedule
        // id "12".
        RowTap.tap(upcoming, 1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClassTestViewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Layout Grids", details.getStringExtra("classtest_name"));
        assertEquals("12", details.getStringExtra("classtest_schedule_id"));

        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView completed = screen.findViewById(R.id.comp_classtest_recycler);
        assertEquals(2, completed.getAdapter().getItemCount());
        assertEquals("Colour Theory", rowText(completed, 0, R.id.txt_classtest_name));
        RowTap.tap(completed, 0);
        details = shadowOf(screen).getNextStartedActivity();
        // Completed rows also pass their marks and remark as extras.
        assertEquals("18", details.getStringExtra("obtained_marks"));
        assertEquals("Very good", details.getStringExtra("remark"));

        // The intent the tap produced is used as-is to build the details screen.
        ClassTestViewActivity view = Robolectric.buildActivity(ClassTestViewActivity.class, details).setup().get();
        LinearLayout lines = view.findViewById(R.id.lay_class_test_details);
        // The details layout has 13 lines. Index 2 holds the start time and index 9 the grade.
        assertEquals(13, lines.getChildCount());
        assertEquals("Start : 03 Aug 2020 09:15 AM", ((TextView) lines.getChildAt(2)).getText().toString());
        assertEquals("Grade : A", ((TextView) lines.getChildAt(9)).getText().toString());
    }

    /** The upcoming list seeded from the bundled asset with its first test moved to the noon hour. */
    public static class NoonUpcoming extends ClassTestListFragment {
        @Override
        public String readAssetJson() {
            // Both the start time and end time of the first upcoming test are moved into the 12
            // o'clock hour. If the asset text changes format, replace finds nothing and the
            // assertion below fails.
            return super.readAssetJson().replace("2030-09-06 10:00:00", "2030-09-06 12:00:00").replace("2030-09-06 11:00:00", "2030-09-06 12:45:00");
        }
    }

    @Test
    public void anUpcomingTestInTheNoonHourShowsPm() {
        // host, from TestListFragmentsTest, attaches the fragment so its view can be searched.
        RecyclerView upcoming = host(new NoonUpcoming()).findViewById(R.id.up_classtest_recycler);
        // 12:00 and 12:45 must read as PM, not AM.
        assertEquals("06 Sep 2030 12:00 PM - 06 Sep 2030 12:45 PM", rowText(upcoming, 0, R.id.txt_date));
    }

    @Test
    public void withoutNetworkTheCompletedTabReadsTheFileTheUpcomingTabSeeded() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the screen behave as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ClassTestActivity screen = start();
        View page = screen.findViewById(R.id.comp_classtest_recycler);
        // The completed list still has two rows with no network, read from the file the upcoming
        // tab wrote.
        assertEquals(2, ((RecyclerView) page).getAdapter().getItemCount());
        // The no-data text in the same page stays hidden, so the list is not treated as empty.
        assertEquals(View.GONE, ((View) page.getParent()).findViewById(R.id.txt_no_data_found).getVisibility());
    }
}
