/*
 * Exercises the MainActivity dashboard: the drawer header filled from stored preferences, each
 * drawer item and home tile mapped to the activity it starts, the about menu, and what the back
 * button does. next() consumes one started activity per action, so every action must start exactly
 * one activity or the checks fall out of step.
 */
package in.synevan.demostudentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.Service.DataSyncServices;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup runs anything posted during start-up before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The Status extra is appended so the two Corporate_demo entries can be told apart.
        // Dashboard1 gives "<class>/1", and an intent without the extra gives the class name
        // alone. If nothing was started, the null intent makes this throw.
        return intent.getComponent().getClassName() + (intent.hasExtra("Status") ? "/" + intent.getStringExtra("Status") : "");
    }

    @Test
    public void headerShowsTheStoredInstituteNameAndABadLogoIsCaught() {
        // The logo value is not valid Base64. The test only needs start-up to survive it and still
        // leave a drawable on the logo image.
        RuntimeEnvironment.getApplication().getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("institute_name", "Demo Institute").putString("institute_logo", "not base64 !").apply();
        MainActivity main = start();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Demo Institute", ((TextView) nav.getHeaderView(0).findViewById(R.id.homeTitle_textView)).getText().toString());
        assertNotNull(main.logoImage.getDrawable());
    }

    @Test
    public void eachDrawerItemStartsItsScreen() {
        MainActivity main = start();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Each row holds a menu id, the class it must start and the expected Status suffix. The
        // Dashboard item starts MainActivity itself.
        Object[][] items = {
                {R.id.Dashboard, MainActivity.class, ""}, {R.id.Dashboard1, Corporate_demo.class, "/1"},
                {R.id.Dashboard2, Corporate_demo.class, "/2"}, {R.id.nav_My_Profile, StudentProfileActivity.class, ""},
                {R.id.nav_todays_schedule, ClassSceduleViewActivity.class, ""}, {R.id.nav_My_Notification, NotificationAcitivity.class, ""},
                {R.id.nav_job_alert, PlacementsActivity.class, ""}, {R.id.nav_My_batches, CourseActivity.class, ""},
                {R.id.nav_Online_test, TestDetailsList.class, ""}, {R.id.nav_noticeboard, NoticeBoardActivity.class, ""},
                {R.id.nav_Holiday_list, HolidayActivity.class, ""}, {R.id.nav_class_test, ClassTestActivity.class, ""}};
        for (Object[] item : items) {
            // performIdentifierAction runs the item with this id as if it were chosen in the
            // drawer.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName() + item[2], next(main));
        }
    }

    @Test
    public void eachHomeTileStartsItsScreen() {
        MainActivity main = start();
        Object[][] tiles = {
                {R.id.notification_card, NotificationAcitivity.class}, {R.id.notice_board_card, NoticeBoardActivity.class},
                {R.id.holiday_list_card, HolidayActivity.class}, {R.id.Today_schedule, ClassSceduleViewActivity.class},
                {R.id.class_test_card4, ClassTestActivity.class}, {R.id.job_alert_card5, PlacementsActivity.class},
                {R.id.my_batches_card, CourseActivity.class}, {R.id.card_onlinetest, TestDetailsList.class},
                {R.id.my_progress_bar, My_Progress.class}, {R.id.empty_icon, ebooks_activity.class},
                {R.id.empty_icon1, Video_lecture.class}, {R.id.study_circle, Study_circle2.class},
                {R.id.gallery, gallery_activity.class}};
        // Each click must start exactly one activity, because next() takes one per tile in order.
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), next(main));
        }
        // Besides the activities, a DataSyncServices start is queued during these steps, and it is
        // the oldest service waiting.
        assertEquals(DataSyncServices.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aboutMenuOpensAboutActivity() {
        MainActivity main = start();
        // clickMenuItem picks the item from the options menu, not from the drawer.
        shadowOf(main).clickMenuItem(R.id.about);
        assertEquals(AboutActivity.class.getName(), next(main));
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeGoingHome() {
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open when back is
        // pressed.
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // Closing is animated. Advancing the clock and calling computeScroll lets the slide
        // finish, so isDrawerOpen reads false.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that ends the closing slide
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back press only closes the drawer and shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer closed, back asks for confirmation instead of leaving.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
        // Earlier queued activity starts are cleared so the next one read is the intent from the
        // exit button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirming sends a HOME-category intent. The activity is not finished, so it stays on
        // the back stack.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
