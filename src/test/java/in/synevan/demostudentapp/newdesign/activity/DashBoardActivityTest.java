/*
 * Robolectric tests for the dashboard activity: its fragment pages, the lists on the home and
 * batch pages, and the screens that taps start. JUnit makes a new test instance for each method,
 * so the dashboard field gives each test its own activity after setup. page idles the main looper
 * so pending fragment transactions are committed, then reads the container's current fragment.
 * assertStarted takes the next started intent from the shadow's queue. For that reason each click
 * or row tap is asserted right after it, in order. Rows are tapped with RowTap and read with
 * rowText from InformationScreensTest.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.BatchListFragment;
import app.classes.AboutFragment;
import app.classes.CalendarFragment;
import app.classes.MainBoardFragment;
import app.student.core.ui.util.RowTap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1200dp")
public class DashBoardActivityTest {

    /**
     * Built through the whole setup lifecycle when the test instance is created, so the home page
     * is already in place when each test begins.
     */
    private final DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();

    private Fragment page() {
        // Fragment commits run on the main looper, so without this idle a page switched by a click
        // would not yet be in the container.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_lay_dashboard_container);
    }

    private void assertStarted(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null, and getComponent then throws.
        assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private void tapRow(int listId, int position, Class<?> screen) {
        RowTap.tap((RecyclerView) dashboard.findViewById(listId), position);
        assertStarted(screen);
    }

    private void click(int id, Class<?> screen) {
        dashboard.findViewById(id).performClick();
        assertStarted(screen);
    }

    @Test
    public void homeBoardShowsItsListsAndEachTileRowAndViewAllStartsItsScreen() {
        // Without any tab click, the dashboard opens on the home board.
        assertTrue(page() instanceof MainBoardFragment);
        RecyclerView tests = dashboard.findViewById(R.id.design_upcoming_test_RecyclerView);
        assertEquals("Raksha Bandhan", rowText((RecyclerView) dashboard.findViewById(R.id.design_holiday_RecyclerView), 0, R.id.txt_title_name));
        assertEquals("Chemistry", rowText((RecyclerView) dashboard.findViewById(R.id.design_today_schedule_RecyclerView), 0, R.id.txt_schedule_subject_name));
        assertEquals("Accountancy", rowText(tests, 0, R.id.txt_subject_name));
        // Upcoming-test rows show the date as day, short month, then time with AM/PM and no space.
        assertEquals("12 Aug, 07:15AM", rowText(tests, 0, R.id.txt_date));

        // A holiday row and that list's view-all link open the same screen. The same holds for
        // today's schedule, while an upcoming-test row and its view-all link open different
        // screens.
        tapRow(R.id.design_holiday_RecyclerView, 1, HolidayListViewAllActivity.class);
        click(R.id.txt_btn_holidat_list_view_all, HolidayListViewAllActivity.class);
        tapRow(R.id.design_today_schedule_RecyclerView, 1, DesignTodayScheduleCalenderActivity.class);
        click(R.id.txt_btn_todays_schedule_view_all, DesignTodayScheduleCalenderActivity.class);
        tapRow(R.id.design_upcoming_test_RecyclerView, 1, OnlineTestStartActivity.class);
        click(R.id.txt_btn_upcoming_view_all, OnlineTestViewAllActivity.class);
        click(R.id.lay_announcement, AnnouncementsViewActivity.class);
        click(R.id.lay_job_alert, JobAlertActivity.class);

        // This link starts no activity; it only shows a toast. So the check reads the toast text
        // instead of an intent.
        dashboard.findViewById(R.id.txt_btn_alert_view_all).performClick();
        assertEquals("work in progress.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batchButtonsAndSubjectChipsStartTheirScreens() {
        // The batches tab swaps the container to the batch list. page idles the looper before the
        // fragment is checked.
        dashboard.findViewById(R.id.txt_tab_my_batches).performClick();
        assertTrue(page() instanceof BatchListFragment);
        RecyclerView batches = dashboard.findViewById(R.id.new_mybatch_recyclerview);
        assertEquals("Brightpath Demo Fixed Holiday Testing", rowText(batches, 1, R.id.txt_batch));
        // These ids are looked up across the whole dashboard, so the first matching view in the
        // batch page is clicked.
        click(R.id.lay_schedule, DesignTodayScheduleCalenderActivity.class);
        click(R.id.lay_fee_details, FeeDetailsActivity.class);
        click(R.id.lay_feedback, FeedBackActivity.class);
        click(R.id.lay_my_progress, MyProgressDetailsActivity.class);

        // the chips of the second batch: its last (fourth) subject opens the subject screen too
        RecyclerView chips = batches.getLayoutManager().findViewByPosition(1).findViewById(R.id.rv_sub_item);
        assertEquals("Diarying", rowText(chips, 3, R.id.txt_subject_name));
        // The chip list has its own adapter, and tapping its fourth chip starts the subject screen
        // from the dashboard.
        RowTap.tap(chips, 3);
        assertStarted(SubjectListDataActivity.class);
    }

    @Test
    public void tabRowSwitchesTheDashboardPages() {
        // Each tab replaces the container fragment, and returning to home puts MainBoardFragment
        // back.
        dashboard.findViewById(R.id.txt_tab_calendar).performClick();
        assertTrue(page() instanceof CalendarFragment);
        dashboard.findViewById(R.id.txt_tab_about).performClick();
        assertTrue(page() instanceof AboutFragment);
        dashboard.findViewById(R.id.txt_tab_home).performClick();
        assertTrue(page() instanceof MainBoardFragment);
    }
}
