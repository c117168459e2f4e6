/*
 * Robolectric tests for the holiday, announcement, schedule calendar and fee screens. Each test
 * starts its screen through setup and idles the main looper, then reads row texts by position.
 * rowText is public and is reused by the other test classes in this package. Tab checks switch
 * fragments with a click and an idle, then compare the chosen tab's ColorDrawable background with
 * color2.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.classes.CalendarChecks;
import app.classes.NoticeBoardFragment;
import app.classes.NotificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InformationScreensTest {

    /**
     * Idling after setup commits the fragment or list work the screen posts during creation.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of view id in the row at position. */
    public static String rowText(RecyclerView list, int position, int id) {
        // findViewByPosition returns null for a row that is not laid out, and the lookup below
        // then throws. That is why the tests use tall screen qualifiers.
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Throws ClassCastException when the background is not a plain colour, so it is used only
        // on tabs that are expected to be selected.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void holidayListShowsFourHolidaysInTwoColumns() {
        HolidayListViewAllActivity screen = start(HolidayListViewAllActivity.class);
        RecyclerView list = screen.findViewById(R.id.holiday_recyclerview);
        // A span count of two with four children gives two rows of two holiday cards.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(4, list.getChildCount());
        assertEquals("Raksha Bandhan", rowText(list, 0, R.id.txt_title_name));
        assertEquals("2 Oct, Saturday", rowText(list, 3, R.id.txt_date));
        assertEquals("Gandhi Jayanti", rowText(list, 3, R.id.txt_title_name));
    }

    @Test
    public void announcementTabsSwitchFragmentAndMarkTheChosenTab() {
        AnnouncementsViewActivity screen = start(AnnouncementsViewActivity.class);
        int selected = screen.getResources().getColor(R.color.color2);
        // The notice board is the first fragment shown, and its tab starts out selected.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_announcements_container) instanceof NoticeBoardFragment);
        RecyclerView notices = screen.findViewById(R.id.noticeboardrecycler);
        assertEquals(4, notices.getChildCount());
        assertEquals("Republic Day", rowText(notices, 3, R.id.txt_notice_title));
        assertEquals("Sat,25 Aug", rowText(notices, 1, R.id.txt_publish_date));
        assertEquals("NoticeBoard", screen.optionNameText.getText().toString());
        assertEquals(selected, background(screen.noticeboardLayout));

        // Clicking notifications replaces the container fragment, and idling commits it.
        screen.notificationLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_announcements_container) instanceof NotificationFragment);
        RecyclerView notifications = screen.findViewById(R.id.notificationrecycler);
        assertEquals(2, notifications.getChildCount());
        assertEquals("Campus interviews scheduled on 26th Oct @1pm.", rowText(notifications, 0, R.id.notification_description));
        assertEquals("Notifications", screen.optionNameText.getText().toString());
        assertEquals(selected, background(screen.notificationLayout));
        // The deselected tab loses its ColorDrawable, so its colour cannot be read with
        // background.
        assertTrue(!(screen.noticeboardLayout.getBackground() instanceof ColorDrawable));

        // Going back restores the notice board fragment, its title and its selected colour.
        screen.noticeboardLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_announcements_container) instanceof NoticeBoardFragment);
        assertEquals("NoticeBoard", screen.optionNameText.getText().toString());
        assertEquals(selected, background(screen.noticeboardLayout));
    }

    @Test
    public void scheduleCalendarChangesMonthMarksDaysAndOpensTheClass() {
        // The calendar checks are done by CalendarChecks.useCalendar, which receives the started
        // schedule screen.
        CalendarChecks.useCalendar(start(DesignTodayScheduleCalenderActivity.class));
    }

    @Test
    public void feeDetailsListsItsThreeRecords() {
        FeeDetailsActivity screen = start(FeeDetailsActivity.class);
        RecyclerView list = screen.findViewById(R.id.fee_details_recyclerview);
        assertEquals(3, list.getChildCount());
        // In the first record, the received 10000 plus the due 5000 equals the total 15000 shown
        // in the same row.
        assertEquals("Sun, 1 Aug, 05:00 PM", rowText(list, 0, R.id.txt_date));
        assertEquals("10000", rowText(list, 0, R.id.txt_recieved_amt));
        assertEquals("5000", rowText(list, 0, R.id.txt_due_ammount));
        assertEquals("15000", rowText(list, 0, R.id.txt_total_amt));
        assertEquals("Cash", rowText(list, 0, R.id.txt_mode));
        assertEquals("Paid", rowText(list, 0, R.id.txt_status));
        assertEquals("Tue, 3 Aug, 05:00 PM", rowText(list, 2, R.id.txt_date));
        assertEquals("1000", rowText(list, 2, R.id.txt_due_ammount));
    }
}
