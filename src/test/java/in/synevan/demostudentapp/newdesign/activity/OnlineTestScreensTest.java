/*
 * Robolectric tests for the online test flow: the upcoming list, the start screen, taking a test,
 * its countdown, the results with rank list, the answer review and the progress tabs. start builds
 * each screen through setup and idles the main looper. assertOpened takes the next started intent
 * from the shadow, so each check follows the click that caused it. Time-based behaviour is driven
 * by idling the main looper for set virtual durations. The answer strip and the question lists are
 * tapped with RowTap after an idle so their rows are laid out.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.classes.ClassTestFragment;
import app.classes.MyProgressOnlineTestFragment;
import app.student.core.ui.util.RowTap;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OnlineTestScreensTest {

    /**
     * The idle commits fragments and posted layout work from creation before the checks run.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns. A click that starts nothing leaves
     * null, and the assertion then throws.
     */
    public static void assertOpened(Activity from, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads a TextView anywhere in the activity by id.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void upcomingTestsListFiveTestsAndARowOpensTheStartScreen() {
        OnlineTestViewAllActivity screen = start(OnlineTestViewAllActivity.class);
        RecyclerView list = screen.findViewById(R.id.online_test_upcoming_recyclerview);
        // The adapter's item count is checked here, not laid-out children, so rows off screen
        // still count.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("IOS Test", rowText(list, 1, R.id.txt_test_title));
        assertEquals("13 Aug, 08:10AM - 30 Sep, 10:10AM", rowText(list, 1, R.id.txt_test_date));
        assertEquals("No Of Questions : 10", rowText(list, 1, R.id.txt_test_no_of_questions));
        assertEquals("02 h 10 min", rowText(list, 1, R.id.txt_test_duration));
        RowTap.tap(list, 2);
        assertOpened(screen, OnlineTestStartActivity.class);
    }

    @Test
    public void startButtonOpensTheTestInPlaceOfTheStartScreen() {
        OnlineTestStartActivity screen = start(OnlineTestStartActivity.class);
        // The start button opens the test screen and finishes itself, so going back does not
        // return to it.
        screen.findViewById(R.id.btn_start_test).performClick();
        assertOpened(screen, OnlineTestGiveActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextAcceptsOnlyTheAskedNumberOfPicksAndTheStripMarksAnsweredQuestions() {
        OnlineTestGiveActivity test = start(OnlineTestGiveActivity.class);
        // The counter shows the current question, counted from one, over the total.
        assertEquals("No Of Questions : 1/10", text(test, R.id.txt_question_no));
        // Next with no option picked shows an AlertDialog and stays on the question. The message
        // text keeps the double spaces as the screen builds it.
        test.findViewById(R.id.btn_next_save).performClick();
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You can  select 1  options and you have selected 0",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, test.currentIndex);

        // Picking A and B gives two picks on a question that allows one, so next is refused again.
        test.optionALayout.performClick();
        test.optionBLayout.performClick();
        test.findViewById(R.id.btn_next_save).performClick();
        assertEquals("You can  select 1  options and you have selected 2",
                ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the dialog's OK lets its handler run, and the picks are cleared:
        // checkedCount is back to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, test.checkedCount);

        // A single pick of B is accepted. The index moves from 0 to 1 and the answer is saved as
        // "2", the option's number.
        test.optionBLayout.performClick();
        test.findViewById(R.id.btn_next_save).performClick();
        assertEquals(1, test.currentIndex);
        assertEquals("2", test.questions.get(0).answer);
        assertEquals("Which of the following is not a Java features?", text(test, R.id.txt_question));
        // The idle lets the strip rebind its rows before their backgrounds are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = test.findViewById(R.id.onlinetest_give_question_no_recyclerview);
        int answered = test.getResources().getColor(R.color.design_default_color_primary);
        // The answered question's strip cell takes the primary colour, and the current question's
        // cell takes color2.
        assertEquals(answered, ((ColorDrawable) strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.lay_card_view).getBackground()).getColor());
        assertEquals(test.getResources().getColor(R.color.color2), ((ColorDrawable) strip.getLayoutManager().findViewByPosition(1).findViewById(R.id.lay_card_view).getBackground()).getColor());

        // The saved pick comes back when the question is shown again.
        test.findViewById(R.id.btn_prev).performClick();
        // Going back restores the saved pick: option2Checked is true again for question one.
        assertEquals(0, test.currentIndex);
        assertTrue(test.option2Checked);
        // Prev on the first question does not move the index; it only shows a toast.
        test.findViewById(R.id.btn_prev).performClick();
        assertEquals("This is the first most Question", ShadowToast.getTextOfLatestToast());
        assertEquals(0, test.currentIndex);

        shadowOf(Looper.getMainLooper()).idle();
        // Tapping strip cell 3 jumps straight to index 3, and the counter shows 4/10 because it
        // counts from one.
        RowTap.tap(strip, 3);
        assertEquals(3, test.currentIndex);
        assertEquals("No Of Questions : 4/10", text(test, R.id.txt_question_no));
        assertEquals("JDB", text(test, R.id.txt_opt_D));
    }

    @Test
    public void finishShowsTheSummaryAndSubmitLeavesTheTest() {
        OnlineTestGiveActivity test = start(OnlineTestGiveActivity.class);
        // Finish shows a summary popup. The counts come from the screen's own data, since nothing
        // was picked in this test: 10 questions, 8 answered, and 10 minus 8 gives 2 skipped.
        test.finishLayout.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View summary = popup.getContentView();
        assertEquals("Total number of questions are : 10\n You have answered : 8\n You have skipped : 2",
                ((TextView) summary.findViewById(R.id.txt_result)).getText().toString());
        // Close dismisses the popup and leaves the test running.
        summary.findViewById(R.id.btn_close).performClick();
        assertTrue(!popup.isShowing() && !test.isFinishing());

        test.finishLayout.performClick();
        // Submit in a second popup finishes the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void countdownShowsTheTimeLeftAlertsAtTenMinutesAndEndsTheTest() {
        OnlineTestGiveActivity test = start(OnlineTestGiveActivity.class);
        // Setting up the screen takes the clock a few milliseconds past the full 01:11:00.
        assertEquals("01:10:59", test.countDownText.getText().toString());
        // One more second of virtual time moves the display from 01:10:59 to 01:10:58.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:10:58", test.countDownText.getText().toString());
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) test.getSystemService(android.content.Context.VIBRATOR_SERVICE));
        assertTrue(!vibrator.isVibrating());
        // 3600 plus 58 seconds takes 4258 seconds left down to 600, shown as 00:10:00. At that
        // point a 300 ms vibration has been started and the screen is still open.
        ShadowLooper.idleMainLooper(60 * 60 + 58, TimeUnit.SECONDS);
        assertEquals("00:10:00", test.countDownText.getText().toString());
        assertEquals(300, vibrator.getMilliseconds());
        assertTrue(!test.isFinishing());
        // 601 more seconds takes the clock past zero, so the final text is shown and the activity
        // finishes.
        ShadowLooper.idleMainLooper(10 * 60 + 1, TimeUnit.SECONDS);
        assertEquals("TIME'S UP!!", test.countDownText.getText().toString());
        assertTrue(test.isFinishing());
    }

    @Test
    public void countdownStopsWithTheScreen() {
        ActivityController<OnlineTestGiveActivity> controller = Robolectric.buildActivity(OnlineTestGiveActivity.class).setup();
        OnlineTestGiveActivity test = controller.get();
        // After pause, stop and destroy, two more seconds of looper time leave the shown text
        // unchanged, which proves the countdown no longer ticks.
        controller.pause().stop().destroy();
        String shown = test.countDownText.getText().toString();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(shown, test.countDownText.getText().toString());
    }

    @Test
    public void rankListFoldsAndUnfoldsAndButtonsLeadOnOrBack() {
        // The rank list has six items. The fourth row, Neel Bose, is highlighted with the theme
        // colour.
        OnlineTestResultDownloadActivity result = start(OnlineTestResultDownloadActivity.class);
        RecyclerView ranks = result.findViewById(R.id.rank_recycler_view);
        assertEquals(6, ranks.getAdapter().getItemCount());
        assertEquals("Neel Bose", rowText(ranks, 3, R.id.txt_stud_name));
        assertEquals(result.getResources().getColor(R.color.edulisterThemeColor),
                ((ColorDrawable) ranks.getLayoutManager().findViewByPosition(3).getBackground()).getColor());

        // The first click folds the list: the label changes at once to "View All", and the content
        // is gone only after 300 ms have run.
        result.viewAllText.performClick();
        assertEquals("View All", result.viewAllText.getText().toString());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, result.contentLayout.getVisibility());
        // The second click shows the content again straight away and sets the label back to "View
        // Less".
        result.viewAllText.performClick();
        assertEquals(View.VISIBLE, result.contentLayout.getVisibility());
        assertEquals("View Less", result.viewAllText.getText().toString());

        // The preview button opens the review screen, and the close button finishes the result
        // screen.
        result.findViewById(R.id.btn_start_test_preview).performClick();
        assertOpened(result, OnlineTestReviewActivity.class);
        result.findViewById(R.id.btn_close_test_preview).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void reviewPaintsTheCorrectOptionGreenAndAWrongPickRed() {
        OnlineTestReviewActivity review = start(OnlineTestReviewActivity.class);
        int green = review.getResources().getColor(R.color.colorGreen), red = review.getResources().getColor(R.color.red);
        int white = review.getResources().getColor(R.color.white);
        // On the first question, which was attempted, the correct option A is green and the other
        // options stay white.
        assertEquals("Attemted", review.attemptStatusText.getText().toString());
        assertEquals(green, review.colorTextA.getCurrentTextColor());
        assertEquals(white, review.colorTextB.getCurrentTextColor());

        // The second question was not attempted, and its option A is white.
        review.nextButton.performClick();
        assertEquals("Not Attemted", review.attemptStatusText.getText().toString());
        assertEquals(white, review.colorTextA.getCurrentTextColor());

        review.nextButton.performClick();
        // The question text holds a backslash and the letters after it exactly as written; they
        // are not turned into another character.
        assertEquals("The \\u0021 article referred to as a", review.questionText.getText().toString());
        assertEquals(green, review.colorTextA.getCurrentTextColor());
        // On the third question, the correct A is green, the wrong pick B is red and the untouched
        // C is white.
        assertEquals(red, review.colorTextB.getCurrentTextColor());
        assertEquals(white, review.colorTextC.getCurrentTextColor());

        // From the third question, two prevs reach the first, and the third prev only shows the
        // toast.
        review.prevButton.performClick();
        review.prevButton.performClick();
        review.prevButton.performClick();
        assertEquals("This is the first most Question", ShadowToast.getTextOfLatestToast());
        // The idle lets the question-number strip lay out before a cell is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RowTap.tap(review.questionNoRecycler, 3);
        // Tapping cell 3 shows question 4 of 10, where option C is the correct one and is green.
        assertEquals("No Of Questions : 4/10", review.questionNoText.getText().toString());
        assertEquals(green, review.colorTextC.getCurrentTextColor());
    }

    @Test
    public void progressTabsSwapOnlineAndClassTestsAndRowsOpenTheirScreens() {
        MyProgressDetailsActivity progress = start(MyProgressDetailsActivity.class);
        // The online-test tab is shown first, and a row in it opens the result screen.
        assertTrue(progress.getSupportFragmentManager().findFragmentById(R.id.frame_lay_myprogressdetails_container) instanceof MyProgressOnlineTestFragment);
        RecyclerView online = progress.findViewById(R.id.myprogress_onlinetest_recyclerview);
        assertEquals(5, online.getAdapter().getItemCount());
        RowTap.tap(online, 0);
        assertOpened(progress, OnlineTestResultDownloadActivity.class);

        // The class-test tab replaces the fragment, sets its title and takes the color2
        // background.
        progress.classTestLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progress.getSupportFragmentManager().findFragmentById(R.id.frame_lay_myprogressdetails_container) instanceof ClassTestFragment);
        assertEquals("Class Test", progress.optionNameText.getText().toString());
        assertEquals(progress.getResources().getColor(R.color.color2), ((ColorDrawable) progress.classTestLayout.getBackground()).getColor());
        RecyclerView classTests = progress.findViewById(R.id.myprogress_classtest_recyclerview);
        assertEquals("13 Aug, 08:10AM - 30 Sep, 10:10AM", rowText(classTests, 1, R.id.txt_test_date));
        RowTap.tap(classTests, 1);
        assertOpened(progress, ClassTestDetailsActivity.class);

        progress.onlineTestLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Online Test", progress.optionNameText.getText().toString());
        // After switching back, the class-test list is no longer in the view hierarchy, because
        // the online fragment replaced that fragment rather than hiding it.
        assertNull(progress.findViewById(R.id.myprogress_classtest_recyclerview));
    }
}
