/*
 * Robolectric tests for the list fragments behind the test tabs, each placed by host(), which
 * other test classes import too. They check row counts and row texts read with rowText, the status
 * and marks shown for completed online tests, and that tapping a row through RowTap starts the
 * result screen or the class test details screen. For class tests, shownTest goes one step further
 * and builds the started screen from the intent, proving the tapped row's title and dates travel
 * with it.
 */
package app.classes;

import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static in.synevan.demostudentapp.newdesign.activity.OnlineTestScreensTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.util.RowTap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ClassTestDetailsActivity;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestResultDownloadActivity;

/** The subject screen's test tabs, each shown on its own in a plain host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TestListFragmentsTest {

    /** Shows fragment alone in a plain activity, as its screen would. */
    public static FragmentActivity host(Fragment fragment) {
        // commitNow adds the fragment before returning, and idling the main looper lets its lists
        // bind and lay out rows, so callers can read and tap them at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void allTestsTabListsFiveTests() {
        // Row 3 is the fourth of the five tests; its date range, question count and duration are
        // checked as the formatted texts the row shows.
        FragmentActivity host = host(new OnlineTestAllFragment());
        RecyclerView list = host.findViewById(R.id.online_test_all_recyclerview);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Practice Test Demo", rowText(list, 3, R.id.txt_test_title));
        assertEquals("13 Aug, 07:15AM - 30 Sep, 10:15AM", rowText(list, 3, R.id.txt_test_date));
        assertEquals("No Of Questions : 10", rowText(list, 3, R.id.txt_test_no_of_questions));
        assertEquals("01 h 10 min", rowText(list, 3, R.id.txt_test_duration));
    }

    @Test
    public void completedTabShowsEachStatusWithMarksOnlyForFinishedTestsAndOpensTheResult() {
        // The fragment is kept so the test can reach its list and its backing data directly.
        OnlineTestCompletedFragment completed = new OnlineTestCompletedFragment();
        FragmentActivity host = host(completed);
        RecyclerView list = completed.completedOnlineTestRecyclerView;
        String[] expected = {"Attemted Not Submitted", "Completed", "Incompleted Submitted", "Auto Submitted", "Interrupted Submitted", "Completed"};
        int[] marks = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE};
        for (int status = 0; status < expected.length; status++) {
            // Status codes 0 to 5 are written into the first test one at a time, and expected and
            // marks are indexed by the same code: code 1 should read Completed with marks shown,
            // code 2 Incompleted Submitted with marks hidden.
            completed.completedOnlineTests.get(0).status = String.valueOf(status);
            // Rebinding only row 0 refreshes its status text and marks section after the data
            // change.
            list.getAdapter().notifyItemChanged(0);
            shadowOf(Looper.getMainLooper()).idle();
            // Measuring and laying out by hand puts the rebound row in place for
            // findViewByPosition before its visibility is read.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            assertEquals("Test Status : " + expected[status], rowText(list, 0, R.id.txt_test_status));
            assertEquals(marks[status], list.getLayoutManager().findViewByPosition(0).findViewById(R.id.lay_marks).getVisibility());
        }
        // Row 3's marks should read total 8, negative 1 and obtained 7.
        assertEquals("8", rowText(list, 3, R.id.txt_total_marks));
        assertEquals("1", rowText(list, 3, R.id.txt_neg_marks));
        assertEquals("7", rowText(list, 3, R.id.txt_obt_marks));
        RowTap.tap(list, 2);
        assertOpened(host, OnlineTestResultDownloadActivity.class);
    }

    /** Opens the screen the tapped row started and returns the test it shows: title, then dates. */
    private static String shownTest(FragmentActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassTestDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the details screen from the started intent shows the tapped row's title and
        // dates are carried over and rendered there.
        ClassTestDetailsActivity screen = Robolectric.buildActivity(ClassTestDetailsActivity.class, next).setup().get();
        return ((TextView) screen.findViewById(R.id.txt_test_title)).getText() + " | "
                + ((TextView) screen.findViewById(R.id.txt_test_date)).getText();
    }

    @Test
    public void classTestRowsOpenTheClassTestScreenShowingTheTappedTest() {
        // Each of the three class test lists is checked in a fresh host, and each tapped row's
        // title and date range must reappear on the details screen.
        FragmentActivity host = host(new ClassTestUpcomingFragment());
        RecyclerView upcoming = host.findViewById(R.id.classtest_upcoming_recyclerview);
        assertEquals("13 Aug, 07:15AM - 30 Sep, 10:15AM", rowText(upcoming, 2, R.id.txt_test_date));
        RowTap.tap(upcoming, 2);
        assertEquals("Work-based Training | 13 Aug, 07:15AM - 30 Sep, 10:15AM", shownTest(host));

        host = host(new ClassTestCompletedFragment());
        RecyclerView completed = host.findViewById(R.id.classtest_completed_recyclerview);
        RowTap.tap(completed, 1);
        assertEquals("IOS Test | 13 Aug, 08:10AM - 30 Sep, 10:10AM", shownTest(host));

        host = host(new ClassTestFragment());
        RecyclerView progress = host.findViewById(R.id.myprogress_classtest_recyclerview);
        RowTap.tap(progress, 2);
        assertEquals("Test on CSS & JDBC | 13 Aug, 07:15AM - 30 Sep, 10:15AM", shownTest(host));
    }
}
