/*
 * Checks the subject detail screen: a column of side rows swaps the fragment in one container,
 * sets a title, and marks the chosen row with a plain colour background. The Online Test and Class
 * Test rows also open their own sub-rows, which pick among upcoming, all and completed lists and
 * mark the picked sub-row with a checked drawable. List rows are tapped to check the screens they
 * start: a video URL check or a PDF view. The static helpers start the screen, read the fragment
 * shown in the container, and click with the main looper idled. SubjectListDataActivity exposes
 * its row layouts as fields, which the tests read directly.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.assignment.AssignmentFragment;
import app.classes.AttendanceFragment;
import app.classes.ClassTestCompletedFragment;
import app.classes.ClassTestUpcomingFragment;
import app.classes.ClassNotesFragment;
import app.classes.OnlineTestAllFragment;
import app.classes.OnlineTestCompletedFragment;
import app.classes.OnlineTestUpcomingFragment;
import app.classes.QuestionFragment;
import app.classes.StudyNotesFragment;
import app.classes.SyllabusFragment;
import app.classes.VideoLectureFragment;
import app.student.core.ui.util.RowTap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

/**
 * The tall screen qualifier lets the lists lay out rows in the test, since getChildCount counts
 * only rows that have been laid out, not all adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SubjectListDataActivityTest {

    static SubjectListDataActivity start() {
        SubjectListDataActivity screen = Robolectric.buildActivity(SubjectListDataActivity.class).setup().get();
        // Idling the main looper lets work posted during setup run first, such as fragment
        // transactions, so the first fragment is in place before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns whatever fragment now sits in the content container, so tests can compare its class
     * after each click.
     */
    static Fragment shown(SubjectListDataActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_subject_list_data_container);
    }

    /**
     * Every click is followed by an idle, so the swap it causes is finished before the next
     * assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one marked row is the only one with a plain colour background. */
    private static void assertOnlyMarked(SubjectListDataActivity screen, LinearLayout marked) {
        // Every side row is listed here. A row must have a ColorDrawable background exactly when
        // it is the marked one, so a second marked row or a missing mark fails.
        LinearLayout[] rows = {screen.layAttendance, screen.layVideoLecture, screen.laySyllabus, screen.layStudyNotes,
                screen.layClassNotes, screen.layOnlineTest, screen.layClassTest, screen.layQuestionAnswer, screen.layAssignment};
        for (LinearLayout row : rows) {
            assertEquals(row == marked, row.getBackground() instanceof ColorDrawable);
        }
        // Checks the marked row's colour against the color2 resource, not just that some plain
        // colour is set.
        assertEquals(screen.getResources().getColor(R.color.color2), ((ColorDrawable) marked.getBackground()).getColor());
    }

    @Test
    public void opensOnAttendanceWithTheTestSubRowsClosed() {
        SubjectListDataActivity screen = start();
        assertTrue(shown(screen) instanceof AttendanceFragment);
        assertOnlyMarked(screen, screen.layAttendance);
        assertEquals(View.GONE, screen.layOnlineTestDetails.getVisibility());
        assertEquals(View.GONE, screen.layClassTestDetails.getVisibility());
        // The adapter count covers all attendance items, whether or not they are laid out.
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.attendance_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void eachSideRowShowsItsSectionAndMarksTheRow() {
        SubjectListDataActivity screen = start();
        // Each entry holds the side row to click, the fragment class expected, the title text, and
        // the id of the list that fragment shows.
        Object[][] rows = {
                {screen.layVideoLecture, VideoLectureFragment.class, "Video Lecture", R.id.video_lecture_details_recyclerview},
                {screen.laySyllabus, SyllabusFragment.class, "Syllabus", R.id.syllabus_recyclerview},
                {screen.layStudyNotes, StudyNotesFragment.class, "Study Notes", R.id.study_notes_recyclerview},
                {screen.layClassNotes, ClassNotesFragment.class, "Class Notes", R.id.classnotes_recyclerview},
                {screen.layQuestionAnswer, QuestionFragment.class, "Question & Answer", R.id.recyclerview},
                {screen.layAssignment, AssignmentFragment.class, "Assignment", R.id.assignment_recyclerview},
                {screen.layAttendance, AttendanceFragment.class, "Attendance", R.id.attendance_recyclerview},
        };
        for (Object[] row : rows) {
            click((View) row[0]);
            assertEquals(row[1], shown(screen).getClass());
            assertEquals(row[2], screen.optionNameText.getText().toString());
            assertOnlyMarked(screen, (LinearLayout) row[0]);
            // Plain sections must keep the online test sub-rows closed.
            assertFalse(screen.layOnlineTestDetails.getVisibility() == View.VISIBLE);
            RecyclerView list = screen.findViewById((Integer) row[3]);
            // At least one laid-out row proves the section's list has data and was drawn.
            assertTrue(list.getChildCount() > 0);
        }
        // rowText, from the information screens test, reads the title of the syllabus list's first
        // row.
        assertEquals("Bachelor of Arts (BA) Honours", InformationScreensTest.rowText(syllabus(screen), 0, R.id.txt_title));
    }

    /**
     * Clicks the Syllabus row and returns that section's list, so a caller can read its rows
     * afterwards.
     */
    private static RecyclerView syllabus(SubjectListDataActivity screen) {
        click(screen.laySyllabus);
        return screen.findViewById(R.id.syllabus_recyclerview);
    }

    private static void assertChecked(View checked, View... others) {
        // getCreatedFromResId gives the resource a drawable was loaded from. The checked sub-row
        // must use the checked rectangle and each of the others the plain white background.
        assertEquals(R.drawable.online_test_checked_rectangle, shadowOf(checked.getBackground()).getCreatedFromResId());
        for (View other : others) {
            assertEquals(R.drawable.background_white, shadowOf(other.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void onlineTestRowOpensItsSubRowsAndEachSubRowShowsItsList() {
        SubjectListDataActivity screen = start();
        click(screen.layOnlineTest);
        assertEquals(View.VISIBLE, screen.layOnlineTestDetails.getVisibility());
        assertEquals(View.GONE, screen.layClassTestDetails.getVisibility());
        assertOnlyMarked(screen, screen.layOnlineTest);
        assertEquals("Online Test", screen.optionNameText.getText().toString());
        // Opening Online Test shows the upcoming list and checks that sub-row by default.
        assertTrue(shown(screen) instanceof OnlineTestUpcomingFragment);
        assertChecked(screen.layOnlineUpcoming, screen.layOnlineAll, screen.layOnlineCompleted);
        click(screen.layOnlineAll);
        assertTrue(shown(screen) instanceof OnlineTestAllFragment);
        assertChecked(screen.layOnlineAll, screen.layOnlineUpcoming, screen.layOnlineCompleted);
        click(screen.layOnlineCompleted);
        assertTrue(shown(screen) instanceof OnlineTestCompletedFragment);
        assertChecked(screen.layOnlineCompleted, screen.layOnlineUpcoming, screen.layOnlineAll);
        click(screen.layOnlineUpcoming);
        assertTrue(shown(screen) instanceof OnlineTestUpcomingFragment);
        assertChecked(screen.layOnlineUpcoming, screen.layOnlineAll, screen.layOnlineCompleted);
        assertTrue(((RecyclerView) screen.findViewById(R.id.online_test_upcoming_recyclerview)).getChildCount() > 0);
        // another section closes the sub-rows again
        click(screen.layAttendance);
        assertEquals(View.GONE, screen.layOnlineTestDetails.getVisibility());
    }

    @Test
    public void classTestRowOpensItsSubRowsAndEachSubRowShowsItsList() {
        SubjectListDataActivity screen = start();
        // Online Test is opened first, so this test also proves that choosing Class Test closes
        // the online sub-rows.
        click(screen.layOnlineTest);
        click(screen.layClassTest);
        assertEquals(View.VISIBLE, screen.layClassTestDetails.getVisibility());
        assertEquals(View.GONE, screen.layOnlineTestDetails.getVisibility());
        assertOnlyMarked(screen, screen.layClassTest);
        assertEquals("Class Test", screen.optionNameText.getText().toString());
        assertTrue(shown(screen) instanceof ClassTestUpcomingFragment);
        assertChecked(screen.layClassTestUpcoming, screen.layClassTestCompleted);
        click(screen.layClassTestCompleted);
        assertTrue(shown(screen) instanceof ClassTestCompletedFragment);
        assertChecked(screen.layClassTestCompleted, screen.layClassTestUpcoming);
        assertTrue(((RecyclerView) screen.findViewById(R.id.classtest_completed_recyclerview)).getChildCount() > 0);
        click(screen.layClassTestUpcoming);
        assertTrue(shown(screen) instanceof ClassTestUpcomingFragment);
        assertChecked(screen.layClassTestUpcoming, screen.layClassTestCompleted);
    }

    @Test
    public void aLectureRowChecksItsVideoUrl() {
        SubjectListDataActivity screen = start();
        click(screen.layVideoLecture);
        // Taps the row at adapter position 2 in the video lecture list.
        RowTap.tap(screen.findViewById(R.id.video_lecture_details_recyclerview), 2);
        Intent check = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckUrlFoundOrNotActivity.class.getName(), check.getComponent().getClassName());
        // The lecture URL reaches the check screen under the str_live_class_url extra.
        assertEquals("https://www.youtube.com/watch?v=e4Os0GGhEZg", check.getStringExtra("str_live_class_url"));
    }

    @Test
    public void aStudyNoteOrClassNoteRowOpensThePdfView() {
        SubjectListDataActivity screen = start();
        click(screen.layStudyNotes);
        RowTap.tap(screen.findViewById(R.id.study_notes_recyclerview), 1);
        Intent note = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), note.getComponent().getClassName());
        // The PDF screen is built from the captured intent, so it gets the same extras the study
        // notes row sent.
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, note).setup().get();
        // In this test, the PDF view's text names the file and starts at page 1.
        assertTrue(pdf.pdfView.getText().toString().startsWith("chater1.pdf: page 1 "));
        click(screen.layClassNotes);
        RowTap.tap(screen.findViewById(R.id.classnotes_recyclerview), 2);
        assertEquals(PdfViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
