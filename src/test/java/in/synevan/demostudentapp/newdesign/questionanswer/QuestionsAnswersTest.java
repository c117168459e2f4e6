/*
 * Robolectric tests that drive the question-and-answer screens and check what they show. One test
 * covers the subject screen's question list and how it leads to the answers screen. One covers the
 * answers list, its per-row flag and the toast from its answer button. One covers the questions
 * list's pull-to-refresh and row tap. Each test builds an activity with setup(), idles the main
 * looper so posted work has run, reads row text through text(), and checks the intent Robolectric
 * recorded as the next started activity.
 */
package in.synevan.demostudentapp.newdesign.questionanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.student.core.ui.util.RowTap;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * The 1200dp-tall screen lets all three rows be laid out at once, so getChildCount() counts them
 * and findViewByPosition() finds each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class QuestionsAnswersTest {

    /**
     * Returns the text of one TextView inside the row at this adapter position; it throws
     * NullPointerException if that row is not laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aQuestionOfTheSubjectScreenOpensItsAnswers() {
        SubjectListDataActivity screen = Robolectric.buildActivity(SubjectListDataActivity.class).setup().get();
        screen.layQuestionAnswer.performClick();
        // Runs the tasks the click posted to the main thread, so the question list exists and is
        // filled before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView questions = screen.findViewById(R.id.recyclerview);
        assertEquals(3, questions.getChildCount());
        assertEquals("3. Mention five acidic substances.", text(questions, 2, R.id.txt_question));
        assertEquals("Raj, 22 jul, 09:20AM", text(questions, 0, R.id.txt_asked_by));
        assertEquals("3 Answers", text(questions, 0, R.id.txt_answer_count));
        RowTap.tap(questions, 1);
        // Robolectric only records the started intent and does not launch it, so the test checks
        // the class that tapping the second question targets.
        assertEquals(AnswersListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answersShowTheMarkedOneAndAnsweringIsNotReadyYet() {
        AnswersListActivity screen = Robolectric.buildActivity(AnswersListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView answers = screen.findViewById(R.id.recyclerview);
        assertEquals(3, answers.getChildCount());
        assertEquals("Amy", text(answers, 1, R.id.txt_name));
        assertEquals("23 jul, 12:30 pm", text(answers, 1, R.id.txt_time));
        // Expected flag visibility by position: only the second answer, index 1, shows its flag.
        int[] flagShown = {View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 3; i++) {
            assertEquals(flagShown[i], answers.getLayoutManager().findViewByPosition(i).findViewById(R.id.txt_flag).getVisibility());
        }
        screen.findViewById(R.id.txt_answer_question).performClick();
        assertEquals("work in progress.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionsListRefreshStopsTheSpinnerAndARowOpensAnswers() throws Exception {
        QuestionsListActivity screen = Robolectric.buildActivity(QuestionsListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, screen.recyclerView.getChildCount());
        assertEquals("Kiran, 22 jul, 11:40AM", text(screen.recyclerView, 2, R.id.txt_asked_by));
        // Turns the spinner on first, so the check below proves that the refresh listener turned
        // it off.
        screen.swipeRefresh.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the test reads the private mListener
        // field and calls onRefresh() as a swipe gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.swipeRefresh)).onRefresh();
        assertFalse(screen.swipeRefresh.isRefreshing());
        RowTap.tap(screen.recyclerView, 0);
        assertEquals(AnswersListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
