/*
 * Walks the course screens. Course rows open fees, notes and the feedback wizard, and the up or
 * back action on fees and notes starts CourseActivity again before finishing. A note row opens an
 * in-app WebView screen that handles links itself and goes back through its history. The
 * eleven-page feedback wizard ends on CourseActivity. The bundled class schedule is imported once
 * and listed on later opens. opened() consumes one started activity per check and returns it, so
 * its extras can be read.
 */
package in.synevan.demostudentapp.activity;

import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionManager;
import app.student.core.ui.util.RowTap;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OldCourseScreensTest {

    /**
     * The intent may be null, in which case the activity is built with a default intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Consumes the oldest started activity, so every call must match exactly one start.
     */
    private static Intent opened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void courseEntriesOpenFeesNotesAndFeedbackWhoseBackReturnsToCourses() {
        CourseActivity courses = start(CourseActivity.class, null);
        RecyclerView list = courses.findViewById(R.id.course_recycler);
        // getChildCount counts rows actually laid out. The tall screen qualifier lets all three
        // fit.
        assertEquals(3, list.getChildCount());
        assertEquals("Study Notes", rowText(list, 1, R.id.txt_name));
        // Row 0 opens fees, row 1 notes, and row 2 the feedback wizard, which also receives the
        // batch name.
        RowTap.tap(list, 0);
        opened(courses, FeesDetailsActivity.class);
        RowTap.tap(list, 1);
        opened(courses, StudyNoteActivity.class);
        RowTap.tap(list, 2);
        Intent feedback = opened(courses, Feedback_Activity.class);
        assertEquals("Typography II", feedback.getStringExtra("batch_name"));

        FeesDetailsActivity fees = start(FeesDetailsActivity.class, null);
        // The content view's first child holds the fee lines. The line at index 2 must begin with
        // the first payment's date, amount received and amount due.
        ViewGroup feeLines = (ViewGroup) ((ViewGroup) fees.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) feeLines.getChildAt(2)).getText().toString().startsWith("Sun, 1 Aug, 05:00 PM  Received 10000  Due 5000"));
        // Up does not just finish. It starts CourseActivity and then finishes. Back on the notes
        // screen does the same.
        fees.onSupportNavigateUp();
        opened(fees, CourseActivity.class);
        assertTrue(fees.isFinishing());
        StudyNoteActivity notes = start(StudyNoteActivity.class, null);
        notes.onBackPressed();
        opened(notes, CourseActivity.class);
        assertTrue(notes.isFinishing());
    }

    @Test
    public void noteRowsOpenTheWebViewThatKeepsLinksAndWalksBackThroughHistory() {
        StudyNoteActivity notes = start(StudyNoteActivity.class, null);
        // lay3 is the note row whose link is passed on as st_study_note_url.
        notes.findViewById(R.id.lay3).performClick();
        Intent web = opened(notes, StudyNoteBroActivity.class);
        assertEquals("http://drive.google.com/drive/folders/1L7GlHhfXSL_6rg6A4HSyx-Ezdv7i4gtm?ogsrc=32", web.getStringExtra("st_study_note_url"));

        StudyNoteBroActivity browser = start(StudyNoteBroActivity.class, web);
        ShadowWebView view = shadowOf(browser.webView);
        // The browser screen loads the URL it was given as soon as it starts, with JavaScript
        // enabled.
        assertEquals(web.getStringExtra("st_study_note_url"), view.getLastLoadedUrl());
        assertTrue(browser.webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = view.getWebViewClient();
        // Finishing a page load hides the progress bar.
        client.onPageFinished(browser.webView, view.getLastLoadedUrl());
        assertEquals(View.GONE, browser.progressBar.getVisibility());
        // Returning true keeps the link inside this WebView. The screen loads the link itself and
        // shows the progress bar again.
        assertTrue(client.shouldOverrideUrlLoading(browser.webView, "http://drive.google.com/file/d/2"));
        assertEquals("http://drive.google.com/file/d/2", view.getLastLoadedUrl());
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        // With history available, the back key calls goBack once and the screen stays open.
        view.setCanGoBack(true);
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, view.getGoBackInvocations());
        assertFalse(browser.isFinishing());
    }

    private static void settle(Feedback_Activity wizard) {
        // Advancing the main looper by one second runs the pager's smooth scroll. computeScroll
        // then lets it settle on its target page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        wizard.viewPager.computeScroll();
    }

    @Test
    public void feedbackWizardStepsThroughElevenPagesAndEndsAtCourses() {
        // The wizard reads batch_name and time from these extras into its header.
        Intent intent = new Intent().putExtra("title", "Typography").putExtra("batch_name", "Batch B").putExtra("time", "Wed, 05:00 PM");
        Feedback_Activity wizard = start(Feedback_Activity.class, intent);
        assertEquals("Batch B", ((TextView) wizard.findViewById(R.id.batch)).getText().toString());
        assertEquals("Wed, 05:00 PM", ((TextView) wizard.findViewById(R.id.time1)).getText().toString());
        // On the intro page, 0, only the start button is shown.
        assertEquals(View.GONE, wizard.nextButton.getVisibility());

        // Start moves to page 1 and hides itself.
        wizard.startButton.performClick();
        settle(wizard);
        assertEquals(1, wizard.viewPager.getCurrentItem());
        assertEquals(View.GONE, wizard.startButton.getVisibility());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // is how the page-1 fragment is found here.
        View page = wizard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        // Ten question pages follow the intro page, so page 1 is question "1/10" and the wizard
        // has eleven pages.
        assertEquals("1/10", ((TextView) page.findViewById(R.id.question_number)).getText().toString());
        // Tapping the option text toggles its checkbox, so two taps leave it unchecked.
        page.findViewById(R.id.txt4).performClick();
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox4)).isChecked());
        page.findViewById(R.id.txt4).performClick();
        assertFalse(((CheckBox) page.findViewById(R.id.checkbox4)).isChecked());

        // Next followed by skip leaves the current item at 1.
        wizard.nextButton.performClick();
        wizard.skipButton.performClick();
        assertEquals(1, wizard.viewPager.getCurrentItem());
        // Nine more presses of next go from page 1 to the last page, 10.
        for (int i = 1; i < 10; i++) {
            wizard.nextButton.performClick();
        }
        settle(wizard);
        assertEquals(10, wizard.viewPager.getCurrentItem());
        // On the last page, next reads "Finish" and skip is hidden. Pressing Finish starts
        // CourseActivity and finishes the wizard.
        assertEquals("Finish", wizard.nextButton.getText().toString());
        assertEquals(View.GONE, wizard.skipButton.getVisibility());
        wizard.nextButton.performClick();
        opened(wizard, CourseActivity.class);
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void scheduleOnAFreshInstallListsTheBundledClasses() {
        // A logged-in session is stored before the schedule screen opens.
        new SessionManager(RuntimeEnvironment.getApplication()).login("learner", "student@school.example", "1122", "2");
        ClassSceduleViewActivity screen = start(ClassSceduleViewActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.schedule_recycler);
        // On a fresh install the bundled schedule is imported and shows three classes.
        assertEquals(3, list.getChildCount());
        assertEquals("The Basic Of Typography I", rowText(list, 0, R.id.rowTitle_textView));
        assertEquals("Evening Batch", rowText(list, 1, R.id.txt_batch));
        assertEquals("05:00 PM - 06:00 PM", rowText(list, 1, R.id.txt_time));
        // opened again, the stored rows are listed without a second import
        RecyclerView again = start(ClassSceduleViewActivity.class, null).findViewById(R.id.schedule_recycler);
        // Still three rows, not six, so the second open did not import the classes again.
        assertEquals(3, again.getChildCount());
    }
}
