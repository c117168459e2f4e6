/*
 * Robolectric tests for the feedback screens. The first test switches the screen between its
 * upcoming and completed tabs and follows each list to its own screen. The second gives answers on
 * the questionnaire, and the third reads the review of given answers. start builds an activity
 * through setup and idles the main looper, so the first fragment and its list rows exist before
 * the checks. shows compares backgrounds by drawable constant state. It is shared with
 * JobAndProfileScreensTest, and the h2400dp height lets every row of the ten-question lists be
 * laid out at once.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.classes.FeedbackCompletedFragment;
import app.classes.FeedbackUpcomingFragment;
import app.student.core.ui.util.RowTap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class FeedbackScreensTest {

    /**
     * Package-visible so other test classes in this package reuse it. The idle commits the
     * fragment the activity adds during creation.
     */
    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Whether view shows the drawable resource res as its background. */
    static boolean shows(View view, int res) {
        // Drawables inflated from the same resource share one ConstantState, so comparing those by
        // identity shows which resource the view displays. A view with no background makes this
        // throw.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(res).getConstantState();
    }

    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void tabsSwitchBetweenUpcomingAndCompletedAndRowsOpenTheirScreens() {
        FeedBackActivity screen = start(FeedBackActivity.class);
        // color2 is the background given to the selected tab, checked as a ColorDrawable colour.
        int selected = screen.getResources().getColor(R.color.color2);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_feedback_container) instanceof FeedbackUpcomingFragment);
        RecyclerView upcoming = screen.findViewById(R.id.feedback_upcoming_recyclerview);
        // getChildCount counts laid-out row views, not adapter items, so the three rows must all
        // fit on the screen.
        assertEquals(3, upcoming.getChildCount());
        assertEquals("No Of Questions : 10", rowText(upcoming, 0, R.id.txt_no_of_questions));
        assertEquals("1 Aug - 1 Sep", rowText(upcoming, 2, R.id.txt_date));
        assertEquals(selected, ((ColorDrawable) screen.upcomingLayout.getBackground()).getColor());
        // Tapping an upcoming row starts the screen for giving feedback.
        RowTap.tap(upcoming, 1);
        assertEquals(FeedbackGiveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The completed tab swaps the fragment, and idling commits that swap before the container
        // is read.
        screen.completedLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_feedback_container) instanceof FeedbackCompletedFragment);
        assertEquals("Completed", screen.optionNameText.getText().toString());
        assertEquals(selected, ((ColorDrawable) screen.completedLayout.getBackground()).getColor());
        // The unselected tab goes back to the background_white drawable rather than a plain
        // colour.
        assertTrue(shows(screen.upcomingLayout, R.drawable.background_white));
        RecyclerView completed = screen.findViewById(R.id.feedback_completed_recyclerview);
        assertEquals("Demo Work-based Training", rowText(completed, 2, R.id.txt_title));
        assertEquals("No Of Questions : 10", rowText(completed, 2, R.id.txt_no_of_questions));
        assertEquals("1 Aug, 07:15PM", rowText(completed, 2, R.id.txt_date));
        // A completed row opens the review screen instead of the give screen.
        RowTap.tap(completed, 0);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedBackReviewActivity.class.getName(), review.getComponent().getClassName());

        // Switching back restores both the upcoming fragment and the option title.
        screen.upcomingLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_feedback_container) instanceof FeedbackUpcomingFragment);
        assertEquals("Upcoming", screen.optionNameText.getText().toString());
    }

    @Test
    public void aPickIsKeptForItsQuestionAndFreeTextIsKept() {
        FeedbackGiveActivity screen = start(FeedbackGiveActivity.class);
        RecyclerView list = screen.giveRecyclerView;
        // All ten questions are laid out as rows, so positions 0 to 9 can be read directly.
        assertEquals(10, list.getChildCount());
        assertEquals("Was the Module Interesting?", rowText(list, 4, R.id.txt_question));
        assertEquals("Very Good", rowText(list, 4, R.id.txt_opt_D));
        // Row 0 is a free-text question and hides the option block. Row 1 shows option A as an
        // image in place of text.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_opt_selection).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ing_opt_A).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txt_opt_A).getVisibility());

        // Picking B and then D on the same question keeps only the last pick. Options map to
        // answers A=1 up to E=5, so D gives "4" and E on row 8 gives "5".
        row(list, 4).findViewById(R.id.lay_opt_B).performClick();
        row(list, 4).findViewById(R.id.lay_opt_D).performClick();
        row(list, 8).findViewById(R.id.lay_opt_E).performClick();
        ((EditText) row(list, 3).findViewById(R.id.edittext_subjective)).setText("Yes, always");

        // The text typed in row 3's EditText is stored as that question's answer.
        assertEquals("4", screen.questions.get(4).answer);
        assertEquals("5", screen.questions.get(8).answer);
        assertEquals("Yes, always", screen.questions.get(3).answer);
        // Questions that were never touched keep an empty answer string.
        assertEquals("", screen.questions.get(5).answer);
        assertEquals("", screen.questions.get(0).answer);
        // Only the kept pick shows the checked drawable, and B falls back to white.
        assertTrue(shows(row(list, 4).findViewById(R.id.lay_opt_D), R.drawable.online_test_checked_rectangle));
        assertTrue(shows(row(list, 4).findViewById(R.id.lay_opt_B), R.drawable.background_white));

        // The finish button ends the activity.
        screen.findViewById(R.id.lay_btn_finish).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewShowsEachGivenAnswer() {
        // The review screen is started without extras, so the answers it shows come from its own
        // data.
        FeedBackReviewActivity screen = start(FeedBackReviewActivity.class);
        RecyclerView list = screen.reviewRecyclerView;
        assertEquals(10, list.getChildCount());
        // Question numbers are shown from 1, not from the zero-based position.
        assertEquals("1", rowText(list, 0, R.id.txt_question_no));
        // A free-text answer is shown in the subjective field, with the option block hidden.
        assertEquals("Teaching", rowText(list, 0, R.id.edittext_subjective));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.lay_edittext).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_opt_selection).getVisibility());
        assertEquals("Give the rating for the facilities", rowText(list, 2, R.id.txt_question));
        // The stored pick for the third question is D: only D shows the checked drawable and the
        // others stay white.
        assertTrue(shows(row(list, 2).findViewById(R.id.lay_opt_D), R.drawable.online_test_checked_rectangle));
        assertTrue(shows(row(list, 2).findViewById(R.id.lay_opt_A), R.drawable.background_white));
        assertEquals("Excellent", rowText(list, 4, R.id.txt_opt_E));
        assertTrue(shows(row(list, 4).findViewById(R.id.lay_opt_E), R.drawable.online_test_checked_rectangle));
        assertTrue(shows(row(list, 9).findViewById(R.id.lay_opt_C), R.drawable.online_test_checked_rectangle));

        // The back button finishes the review screen.
        screen.findViewById(R.id.lay_btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
