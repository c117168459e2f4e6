/*
 * Robolectric tests for older screens of the app: back and up navigation, notification notices,
 * the placements tabs with a vacancy apply flow, and the progress tabs. Each test starts a screen
 * with the shared start helper, then clicks views or calls navigation callbacks. It checks the
 * resulting started intents, dialogs and tab or pager state. Dialogs are read through the latest
 * dialog Robolectric recorded, so each read must come right after the click that opens the dialog.
 */
package in.synevan.demostudentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.exam.ui.ClassTestFragment;
import app.exam.ui.ExperienceSummaryFragment;
import app.exam.ui.OnlineTestResultFragment;
import app.exam.ui.VacanciesFragment;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /**
     * Brings the activity through create, start, resume and visible with setup(), then idles the
     * main looper. Work posted during those steps, such as fragment and pager setup, has run
     * before any assertion looks at the views.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backAndUpOfEachOldScreenReturnToTheDashboard() {
        Class<?>[] screens = {HolidayActivity.class, NoticeBoardActivity.class, NotificationAcitivity.class,
                PlacementsActivity.class, My_Progress.class};
        for (Class<?> type : screens) {
            // asSubclass throws ClassCastException if a listed screen does not extend
            // AppCompatActivity, so such a screen fails the test instead of being skipped.
            AppCompatActivity back = start(type.asSubclass(AppCompatActivity.class));
            back.onBackPressed();
            // getNextStartedActivity returns null when nothing was started, so a screen that does
            // not open the dashboard fails here with a NullPointerException.
            assertEquals(MainActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
            assertTrue(back.isFinishing());
            // A second instance is started because back has already finished the first one, and up
            // must be checked on a live screen.
            AppCompatActivity up = start(type.asSubclass(AppCompatActivity.class));
            assertTrue(up.onSupportNavigateUp());
            assertEquals(MainActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachNotificationCardOpensTheNoticeAndOkClosesIt() {
        NotificationAcitivity screen = start(NotificationAcitivity.class);
        // Every card is clicked in turn on the same screen. OK closes the previous notice first,
        // so getLatestDialog returns the dialog opened by the current card.
        for (int card : new int[] {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4}) {
            screen.findViewById(card).performClick();
            SweetAlertDialog notice = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            // All four cards are expected to show the same title text.
            assertEquals("08 Aug 2018  12:30pm", notice.getTitleText());
            notice.findViewById(R.id.confirm_button).performClick();
            assertFalse(notice.isShowing());
        }
    }

    @Test
    public void applyingForAVacancyDisablesTheButtonOnceConfirmed() {
        PlacementsActivity screen = start(PlacementsActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Vacancies", tabs.getTabAt(0).getText().toString());
        assertEquals("Experience", tabs.getTabAt(1).getText().toString());
        // Fragments are indexed in the order the fragment manager holds them: index 0 is the
        // vacancies page and index 1 is the experience page.
        assertTrue(screen.getSupportFragmentManager().getFragments().get(1) instanceof ExperienceSummaryFragment);
        VacanciesFragment vacancies = (VacanciesFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Button apply = vacancies.applyButton;
        apply.performClick();
        SweetAlertDialog success = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have successfully applied for this job.", success.getContentText());
        // The button stays enabled while the success dialog is showing. Only the confirm click
        // disables it, which is why this check comes before that click.
        assertTrue(apply.isEnabled());
        success.findViewById(R.id.confirm_button).performClick();
        assertFalse(apply.isEnabled());
    }

    @Test
    public void progressShowsOnlineAndClassTestTabs() {
        My_Progress screen = start(My_Progress.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Online Test", tabs.getTabAt(0).getText().toString());
        assertEquals("Class Test", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The cast fails the test if the pager is not backed by the screen's own TabPagerAdapter.
        My_Progress.TabPagerAdapter adapter = (My_Progress.TabPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof OnlineTestResultFragment);
        assertTrue(adapter.getItem(1) instanceof ClassTestFragment);
        // Selecting the second tab must move the pager to page 1, which shows the TabLayout and
        // ViewPager are linked.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }
}
