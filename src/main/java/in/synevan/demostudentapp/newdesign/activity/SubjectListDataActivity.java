/*
 * Shows one subject's menu of nine sections beside a container for the chosen section's fragment.
 * The sections are attendance, video lectures, syllabus, study notes, class notes, online tests,
 * class tests, questions and answers, and assignments. onCreate binds the rows and two expandable
 * sub-menus and gives each row and sub-tab its own click listener holding this activity. It then
 * opens the attendance fragment with both sub-menus hidden and attendance highlighted. The fields
 * and the showFragment, highlightOption and toggleSection methods are public, so those listeners
 * can reach them. highlightOption and toggleSection each reset their views before applying the new
 * choice.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.classes.AttendanceFragment;
import app.ui.listeners.ClassNotesTabClickListener;
import app.ui.listeners.OnlineTestTabClickListener;
import app.ui.listeners.OnlineTestUpcomingTabClickListener;
import app.ui.listeners.StudyNotesTabClickListener;
import app.ui.listeners.SubjectAssignmentClickListener;
import app.ui.listeners.SubjectAttendanceClickListener;
import app.ui.listeners.SubjectClassTestClickListener;
import app.ui.listeners.ClassTestCompletedTabClickListener;
import app.ui.listeners.SubjectQuestionAnswerClickListener;
import app.ui.listeners.ClassTestUpcomingTabClickListener;
import app.ui.listeners.SubjectSyllabusTabClickListener;
import app.ui.listeners.OnlineTestAllTabClickListener;
import app.ui.listeners.OnlineTestCompletedTabClickListener;
import app.ui.listeners.SubjectVideoLectureClickListener;

import in.synevan.demostudentapp.R;

public class SubjectListDataActivity extends AppCompatActivity {

    /**
     * Nine top-level section rows, which highlightOption numbers 1 to 9 in a fixed order.
     */
    public LinearLayout layAttendance;
    public LinearLayout laySyllabus;
    public LinearLayout layStudyNotes;
    public LinearLayout layVideoLecture;
    public LinearLayout layOnlineTest;
    public LinearLayout layClassNotes;
    public LinearLayout layClassTest;
    public LinearLayout layQuestionAnswer;
    public LinearLayout layAssignment;
    public ImageView optionImage;
    public TextView optionNameText;

    /**
     * Online test sub-menu and its upcoming, all and completed tabs, shown only when toggleSection
     * gets 1.
     */
    public LinearLayout layOnlineTestDetails;
    public LinearLayout layOnlineUpcoming;
    public LinearLayout layOnlineAll;
    public LinearLayout layOnlineCompleted;

    /**
     * Class test sub-menu and its upcoming and completed tabs, shown only when toggleSection gets
     * 2.
     */
    public LinearLayout layClassTestDetails;
    public LinearLayout layClassTestUpcoming;
    public LinearLayout layClassTestCompleted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_list_data);

        Toolbar toolbar = (Toolbar) findViewById(R.id.subject_list_toolbar);

        // The title is set here as a literal and is not read from incoming data.
        toolbar.setTitle("Chemistry");

        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Every lookup must succeed before the listeners and the calls to highlightOption and
        // toggleSection below, which use these fields without null checks.
        layAttendance = (LinearLayout) findViewById(R.id.lay_attendance);
        laySyllabus = (LinearLayout) findViewById(R.id.lay_syllabus);
        layStudyNotes = (LinearLayout) findViewById(R.id.lay_study_notes);
        layVideoLecture = (LinearLayout) findViewById(R.id.lay_video_lecture);
        layOnlineTest = (LinearLayout) findViewById(R.id.lay_online_test);
        layClassNotes = (LinearLayout) findViewById(R.id.lay_class_notes);
        optionNameText = (TextView) findViewById(R.id.txt_option_name);
        optionImage = (ImageView) findViewById(R.id.img_option_image);
        layOnlineTestDetails = (LinearLayout) findViewById(R.id.lay_online_test_details);
        layOnlineUpcoming = (LinearLayout) findViewById(R.id.lay_online_upcoming);
        layOnlineAll = (LinearLayout) findViewById(R.id.lay_online_all);
        layOnlineCompleted = (LinearLayout) findViewById(R.id.lay_online_completed);
        layClassTestDetails = (LinearLayout) findViewById(R.id.lay_classtest_details);
        layClassTestUpcoming = (LinearLayout) findViewById(R.id.lay_classtest_upcoming);
        layClassTestCompleted = (LinearLayout) findViewById(R.id.lay_classtest_completed);
        layClassTest = (LinearLayout) findViewById(R.id.lay_class_test);
        layQuestionAnswer = (LinearLayout) findViewById(R.id.lay_question_answer);
        layAssignment = (LinearLayout) findViewById(R.id.lay_assignment);

        // Sub-tabs get listeners too, although they stay hidden until their sub-menu is shown.
        layAttendance.setOnClickListener(new SubjectAttendanceClickListener(this));

        layVideoLecture.setOnClickListener(new SubjectVideoLectureClickListener(this));

        laySyllabus.setOnClickListener(new SubjectSyllabusTabClickListener(this));

        layStudyNotes.setOnClickListener(new StudyNotesTabClickListener(this));

        layClassNotes.setOnClickListener(new ClassNotesTabClickListener(this));

        layOnlineTest.setOnClickListener(new OnlineTestTabClickListener(this));

        layOnlineUpcoming.setOnClickListener(new OnlineTestUpcomingTabClickListener(this));

        layOnlineAll.setOnClickListener(new OnlineTestAllTabClickListener(this));

        layOnlineCompleted.setOnClickListener(new OnlineTestCompletedTabClickListener(this));

        layClassTest.setOnClickListener(new SubjectClassTestClickListener(this));

        layClassTestUpcoming.setOnClickListener(new ClassTestUpcomingTabClickListener(this));

        layClassTestCompleted.setOnClickListener(new ClassTestCompletedTabClickListener(this));

        layQuestionAnswer.setOnClickListener(new SubjectQuestionAnswerClickListener(this));

        layAssignment.setOnClickListener(new SubjectAssignmentClickListener(this));

        // Attendance is the opening section. Its fragment, with empty param1 and param2, fills the
        // container, toggleSection("0") hides both sub-menus, and row 1 is highlighted.
        Fragment attendanceFragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        attendanceFragment.setArguments(args);
        showFragment(attendanceFragment);

        toggleSection("0");
        highlightOption(1);

    }

    /**
     * The up arrow behaves as the system back action; returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    /**
     * Replaces the container's fragment. commit queues the change on the main thread, so the new
     * fragment is not attached when this method returns.
     */
    public void showFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_lay_subject_list_data_container, fragment);
        transaction.commit();
    }

    /**
     * Highlights one of the nine rows by number after clearing all of them to white. The mapping
     * is 1 attendance, 2 video lecture, 3 syllabus, 4 study notes, 5 class notes, 6 online test, 7
     * class test, 8 question answer, 9 assignment. Any other number, such as 0, leaves every row
     * white.
     */
    public void highlightOption(int val){
        layAttendance.setBackgroundResource(R.drawable.background_white);
        layVideoLecture.setBackgroundResource(R.drawable.background_white);
        laySyllabus.setBackgroundResource(R.drawable.background_white);
        layStudyNotes.setBackgroundResource(R.drawable.background_white);
        layClassNotes.setBackgroundResource(R.drawable.background_white);
        layOnlineTest.setBackgroundResource(R.drawable.background_white);
        layClassTest.setBackgroundResource(R.drawable.background_white);
        layQuestionAnswer.setBackgroundResource(R.drawable.background_white);
        layAssignment.setBackgroundResource(R.drawable.background_white);
        // Stays null when val is outside 1 to 9, which skips the highlight step.
        LinearLayout layout = null;
        if(val == 1) {
            layout = layAttendance;
        }
        if(val == 2) {
            layout = layVideoLecture;
        }
        if(val == 3) {
            layout = laySyllabus;
        }
        if(val == 4) {
            layout = layStudyNotes;
        }
        if(val == 5) {
            layout = layClassNotes;
        }
        if(val == 6) {
            layout = layOnlineTest;
        }
        if(val == 7) {
            layout = layClassTest;
        }
        if(val == 8) {
            layout = layQuestionAnswer;
        }
        if(val == 9) {
            layout = layAssignment;
        }
        if(layout != null){
            layout.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color2));
        }
    }

    /**
     * Collapses both sub-menus, then opens at most one: 1 shows the online test sub-menu and 2 the
     * class test sub-menu. Any other string, such as 0, leaves both hidden. val must not be null,
     * since equals is called on it.
     */
    public void toggleSection(String val){
        layOnlineTestDetails.setVisibility(View.GONE);
        layClassTestDetails.setVisibility(View.GONE);
        if(val.equals("1")){
            layOnlineTestDetails.setVisibility(View.VISIBLE);
        }
        if(val.equals("2")){
            layClassTestDetails.setVisibility(View.VISIBLE);
        }
    }
}
