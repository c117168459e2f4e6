/*
 * Robolectric tests for the online test flow. The test list activity seeds its database from
 * bundled assets. Its pending, completed and all-tests tabs show rows from that data.
 * Ot_Que_Activity runs test 2476 question by question and writes picks and submit status back.
 * My_Progress, CompletedPaperAdapter and TestPreviewActivity then read those results. The helpers
 * share one order: openList or a hosted tab must run first so the tables exist and are seeded
 * before a test screen or a column query reads them. Noon subclasses rewrite asset times to check
 * how each seeding tab formats the hour 12.
 */
package in.synevan.demostudentapp.activity;

import static app.classes.TestListFragmentsTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CompletedPaperAdapter;
import app.data.CompletedTestItem;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.exam.ui.CompletedTestFragment;
import app.exam.ui.OnlineTestFragment;
import app.exam.ui.OnlineTestListFragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.Service.CompleteResultDataSyncServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineTestsTest {

    /**
     * Runs everything posted to the main thread. Lifecycle, pager and receiver work done after a
     * click is only visible once this has run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the test list as the dashboard does and returns it once its tabs are laid out. */
    private static TestDetailsList openList() {
        // openList also seeds the tables, so the other helpers that query the database call it
        // first.
        TestDetailsList list = Robolectric.buildActivity(TestDetailsList.class).setup().get();
        idle();
        return list;
    }

    /**
     * Looks up the tab fragment by type instead of by index, because the pager holds fragments in
     * the fragment manager in no order this test fixes. It throws an AssertionError when that tab
     * has not been created yet.
     */
    private static RecyclerView listOf(TestDetailsList list, Class<? extends Fragment> tab) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.list_of_Onlinetest);
                // Without a measure and a layout to a phone-sized frame, the RecyclerView creates
                // no child rows, and getChildAt would return null.
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                return rv;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first column of the first row. If the query matches no row, the cursor read
     * throws, so the test fails. Queries on both OnlineTest and list_OnlineTest go through this
     * one helper opened as EZDEMO.
     */
    private static String column(String sql) {
        Cursor c = new OnlineTestListDatabase(RuntimeEnvironment.getApplication(), "EZDEMO").getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    /** Starts test 2476 as its start button does (the list seeds the database first). */
    private static Ot_Que_Activity startTest() {
        openList();
        // The extras mirror what the start button passes: a duration of "1:30", the test id, and
        // an empty start time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ot_Que_Activity.class)
                .putExtra("ot_duration", "1:30").putExtra("ot_id", "2476").putExtra("str_status_starttime", "");
        return Robolectric.buildActivity(Ot_Que_Activity.class, intent).setup().get();
    }

    /** The test list asset with its schedule times in the noon hour, as each tab that seeds reads it. */
    private static String atNoon(String list) {
        // Turns 09:00:00 into 12:00:00 and 11:00:00 into 12:30:00. The stored range then reads
        // "12:00 PM - 12:30 PM" only if the hour 12 is formatted as PM.
        return list.replace("09:00:00", "12:00:00").replace("11:00:00", "12:30:00");
    }

    /**
     * Each noon tab overrides only the read of its asset, so seeding still runs through that tab's
     * own code. The classes are public and static so the fragment manager can recreate them with a
     * no-argument constructor.
     */
    public static class NoonPendingTab extends OnlineTestFragment {
        @Override
        public String readOnlineTestList() {
            return atNoon(super.readOnlineTestList());
        }
    }

    public static class NoonCompletedTab extends CompletedTestFragment {
        @Override
        public String readOnlineTestJson() {
            return atNoon(super.readOnlineTestJson());
        }
    }

    public static class NoonAllTab extends OnlineTestListFragment {
        @Override
        public String readAssetJson() {
            return atNoon(super.readAssetJson());
        }
    }

    /** The completed tab over the bundled results given as results of test 2478. */
    public static class ResultsOf2478 extends CompletedTestFragment {
        @Override
        public String readCompletedTestJson() {
            // The replace matches only this exact spacing of the key. If the asset spaced it
            // differently, the results would stay on 1794, and the check on 2478 would fail.
            return super.readCompletedTestJson().replace("\"ot_id\": 1794", "\"ot_id\": 2478");
        }
    }

    /**
     * Concatenates the stored from and to times of test 2476 into one string, such as "12:00 PM -
     * 12:30 PM".
     */
    private static String storedTimes() {
        return column("select ot_sch_from_time || ' - ' || ot_sch_to_time from list_OnlineTest where ot_id=2476");
    }

    /**
     * Counts the registered receivers whose filter matches the action. A fragment that registered
     * again each time its view was made, without unregistering, would give 2.
     */
    private static int receivers(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).size();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listIsSeededFromTheAssetsAndShowsThePendingTests() {
        RecyclerView pending = listOf(openList(), OnlineTestFragment.class);

        // getPendingOnlineTests skips the first pending test (2470) and shows the next two.
        assertEquals(2, pending.getAdapter().getItemCount());
        View row = pending.getChildAt(0);
        assertEquals("Unit Test 1", text(row, R.id.list_of_test_paper));
        assertEquals("1hrs 30min", text(row, R.id.txt_duration));
        assertEquals("Sub :-Physics", text(row, R.id.txt_subject));
        // Five questions are seeded for 2476. That total is why the counter reads "2/5" after one
        // save, and why five skips reach the end.
        assertEquals("5", column("select count(*) from OnlineTest where fk_ot_id=2476"));
        assertEquals("success", column("select last_load_status from list_OnlineTest where ot_id=2476"));
    }

    @Test
    public void thePendingTabSeedingTheListReadsNoonTimesAsPm() {
        // host attaches the fragment to a host activity, which runs the tab's seeding with the
        // noon-shifted asset.
        host(new NoonPendingTab());
        assertEquals("12:00 PM - 12:30 PM", storedTimes());
    }

    @Test
    public void theCompletedTabSeedingTheListReadsNoonTimesAsPm() {
        host(new NoonCompletedTab());
        assertEquals("12:00 PM - 12:30 PM", storedTimes());
    }

    @Test
    public void theAllTestsTabSeedingTheListReadsNoonTimesAsPm() {
        // The all-tests tab opens the database named by the stored institute code, so the code is
        // set before the tab is hosted.
        RuntimeEnvironment.getApplication().getSharedPreferences("loginSharedPreferences", 0).edit().putString("institude_code", "EZDEMO").apply();
        host(new NoonAllTab());
        assertEquals("12:00 PM - 12:30 PM", storedTimes());
    }

    @Test
    public void aTabWhoseViewIsMadeAgainKeepsOneReceiver() {
        CompletedTestFragment completed = new CompletedTestFragment();
        FragmentManager manager = host(completed).getSupportFragmentManager();
        // Detaching and attaching again destroys the fragment's view and makes it again, which is
        // the case where a receiver could be registered twice.
        manager.beginTransaction().detach(completed).commitNow();
        manager.beginTransaction().attach(completed).commitNow();
        assertEquals(1, receivers("completed_test_data"));

        // Leaving the Upcoming tab for All and coming back makes its view again.
        ViewPager pager = openList().findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(1, receivers("upcoming_paper_list"));
    }

    @Test
    public void startInsideTheWindowOpensTheTestAndAfterItShowsItsMessage() {
        TestDetailsList list = openList();
        RecyclerView pending = listOf(list, OnlineTestFragment.class);

        // The second row's test is outside its window, so its start button only shows a toast and
        // opens nothing.
        pending.getChildAt(1).findViewById(R.id.btn_test_start).performClick();
        assertEquals("Your exam date is over.", ShadowToast.getTextOfLatestToast());

        pending.getChildAt(0).findViewById(R.id.btn_test_start).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Answer every question, then press Submit.", text(popup, R.id.txt_sms).trim());
        popup.findViewById(R.id.btn_start_popup).performClick();
        // The start popup's button opens the question screen for 2476 and finishes the list.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(Ot_Que_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("2476", started.getStringExtra("ot_id"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void nextRefusesAWrongNumberOfPicksAndSavesTheRightOne() {
        Ot_Que_Activity test = startTest();
        // Two options are picked on a question that allows one, so the save is refused.
        test.findViewById(R.id.checkbox1).performClick();
        test.findViewById(R.id.checkbox2).performClick();
        test.findViewById(R.id.savebutton).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("You can  select 1  options and you have selected 2",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the refusal clears the picks, so the second option's check mark is hidden.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, test.findViewById(R.id.checked_checkbox2).getVisibility());

        // After the picks are cleared, this click picks option 1 again, and the save moves on to
        // question 2.
        test.findViewById(R.id.checkbox1).performClick();
        test.findViewById(R.id.savebutton).performClick();
        assertEquals("2/5", text(test.getWindow().getDecorView(), R.id.txt_qus_count));
        // Index 0 is the first question of 2476, so its stored pick is "1".
        assertEquals("1", new OnlineTestDatabase(test, "EZDEMO").getQuestions("2476").get(0).selectedAnswer);
    }

    @Test
    public void theFifthOptionCountsAsAPickIsSavedAndIsClearedForTheNextQuestion() {
        Ot_Que_Activity test = startTest();
        test.findViewById(R.id.checkbox5).performClick();
        test.findViewById(R.id.savebutton).performClick();
        assertEquals("2/5", text(test.getWindow().getDecorView(), R.id.txt_qus_count));
        assertEquals("5", new OnlineTestDatabase(test, "EZDEMO").getQuestions("2476").get(0).selectedAnswer);
        // The fifth option's check mark is cleared on the next question, so a pick does not carry
        // over.
        assertEquals(View.GONE, test.findViewById(R.id.checked_checkbox5).getVisibility());
        // back on the first question its saved pick shows again
        test.findViewById(R.id.btn_skip).performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.checked_checkbox5).getVisibility());
    }

    @Test
    public void aMatchQuestionWithoutSixthAndSeventhOptionsOffersNoneAfterOneWithThem() {
        openList();
        // Adds a sixth question of type "6" with only five options and empty distractors. It is
        // inserted after openList, so it follows the seeded questions, and the counter becomes
        // "6/6".
        ContentValues match = new ContentValues();
        match.put("fk_ot_id", 2476);
        match.put("ot_ques_type", "6");
        match.put("ot_question", "Match each unit with its symbol.");
        match.put("ot_question_image", "");
        for (int i = 1; i <= 5; i++) {
            match.put("ot_option" + i, "Unit " + i);
            match.put("ot_option" + i + "_img", "");
        }
        match.put("ot_distruction1", "");
        match.put("ot_distruction2", "");
        match.put("ot_q_map_id", 7006);
        new OnlineTestDatabase(RuntimeEnvironment.getApplication(), "EZDEMO").getWritableDatabase().insert("OnlineTest", null, match);
        Ot_Que_Activity test = startTest();
        // SKIP to the seeded match question (sixth and seventh options Mole and Candela), then to the new one
        for (int i = 0; i < 5; i++) {
            test.findViewById(R.id.btn_skip_question).performClick();
        }
        assertEquals("6/6", text(test.getWindow().getDecorView(), R.id.txt_qus_count));
        test.findViewById(R.id.txt_spi_optionA).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The sixth and seventh rows of the match popup stay hidden, so options left over from the
        // earlier match question are not shown.
        assertEquals(View.GONE, popup.findViewById(R.id.lay_match_optionF).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.lay_match_optionG).getVisibility());
    }

    @Test
    public void submitStoresTheStatusTheUploadReads() {
        Ot_Que_Activity test = startTest();
        // SKIP through the true/false, match and paragraph questions; on the last one it opens the result.
        for (int i = 0; i < 5; i++) {
            test.findViewById(R.id.btn_skip_question).performClick();
        }
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Skipping all five questions gives a skipped count of 5 in the result popup.
        assertTrue(text(popup, R.id.txt_result).contains("You have skipped : 5"));
        popup.findViewById(R.id.btn_submit).performClick();

        assertEquals("2476", column("select ot_id from list_OnlineTest where test_start_status=1"));
        assertEquals("1", column("select submit_status from list_OnlineTest where ot_id=2476"));
        assertEquals(TestDetailsList.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myProgressCountsTheAnswersGivenInASubmittedTest() {
        Ot_Que_Activity test = startTest();
        test.findViewById(R.id.checkbox1).performClick();
        test.findViewById(R.id.savebutton).performClick();
        // One saved answer plus four skips covers all five questions. My_Progress then reads 1
        // attempted and 4 not attempted.
        for (int i = 0; i < 4; i++) {
            test.findViewById(R.id.btn_skip_question).performClick();
        }
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit).performClick();

        My_Progress progress = Robolectric.buildActivity(My_Progress.class).setup().get();
        idle();
        RecyclerView results = progress.findViewById(R.id.list_of_Onlinetest);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        assertEquals("Unit Test 1", text(results.getChildAt(0), R.id.online_test_name));
        assertEquals("1", text(results.getChildAt(0), R.id.Question_Attempted));
        assertEquals("4", text(results.getChildAt(0), R.id.Question_not_Attempted));
    }

    @Test
    public void backAsksBeforeLeavingAndSubmitsAsIncomplete() {
        Ot_Que_Activity test = startTest();
        // Back does not leave at once. It asks first, and only the positive button submits the
        // test as incomplete.
        test.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Are you show you want to exit ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Incompleted", column("select ot_status from list_OnlineTest where ot_id=2476"));
        assertEquals("2", column("select submit_status from list_OnlineTest where test_start_status=1"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void completedListShowsTheStatusTextOfEachSubmitStatus() {
        RecyclerView completed = listOf(openList(), CompletedTestFragment.class);
        View row = completed.getChildAt(0);
        assertEquals("Chemistry Quiz", text(row, R.id.txt_comp_name));
        assertEquals("Test Status: Completed", text(row, R.id.comp_test_status));
        assertEquals("1", text(row, R.id.ot_stud_total_obt_marks));

        // Index i is the text expected for submit status i, from 0 to 4.
        String[] texts = {"Attemted Not Submitted", "Completed", "Incompleted Submitted", "Auto Submitted", "Interrupted Submitted"};
        List<CompletedTestItem> items = new ArrayList<>();
        CompletedPaperAdapter adapter = new CompletedPaperAdapter(RuntimeEnvironment.getApplication(), items);
        for (int status = 0; status < texts.length; status++) {
            CompletedTestItem item = new CompletedTestItem();
            item.submitStatus = status;
            items.add(item);
            CompletedPaperAdapter.CompletedViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(holder, status);
            assertEquals("Test Status: " + texts[status], holder.statusView.getText().toString());
            // The marks row is shown only for statuses 1 and 3.
            assertEquals(status == 1 || status == 3 ? View.VISIBLE : View.GONE, holder.marksLayout.getVisibility());
            // Only the even statuses 0, 2 and 4 are clicked. Each is expected to refuse the review
            // with the same toast.
            if (status % 2 == 0) {
                holder.viewButton.performClick();
                assertEquals("\"Your test not submitted properly\"", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void anAutoSubmittedTestWhoseResultIsNotSyncedStartsTheResultSync() {
        CompletedTestItem item = new CompletedTestItem();
        // Status 3 with a successful load and a pending result of "0" is the case that starts the
        // result sync service instead of opening the review.
        item.submitStatus = 3;
        item.lastLoadStatus = "success";
        item.pendingResult = "0";
        List<CompletedTestItem> items = new ArrayList<>();
        items.add(item);
        CompletedPaperAdapter adapter = new CompletedPaperAdapter(RuntimeEnvironment.getApplication(), items);
        CompletedPaperAdapter.CompletedViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.viewButton.performClick();
        assertEquals("Result not yet downloded please wait!", ShadowToast.getTextOfLatestToast());
        assertEquals(CompleteResultDataSyncServices.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void allTestsTabShowsAPageOfTestsFromTheInstituteDatabase() {
        RuntimeEnvironment.getApplication().getSharedPreferences("loginSharedPreferences", 0).edit().putString("institude_code", "EZDEMO").apply();
        TestDetailsList list = openList();
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        RecyclerView all = listOf(list, OnlineTestListFragment.class);
        // getOnlineTestsPage: three tests after the first.
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("Unit Test 1", text(all.getChildAt(0), R.id.txt_up_test_name));
        assertEquals("Topic :Motion", text(all.getChildAt(0), R.id.txt_up_topic));
    }

    @Test
    public void resultsMarkTheTestTheyBelongTo() {
        openList();
        host(new ResultsOf2478());
        // Both values are read in one query: the pending-result flag and the obtained marks of
        // 2478, which the hosted tab set from the rewritten results.
        assertEquals("1 | 1", column("select ol_opn_pending_result || ' | ' || ot_stud_total_obt_marks from list_OnlineTest where ot_id=2478"));
    }

    @Test
    public void reviewShowsAStoredRightAndWrongAnswer() {
        TestDetailsList list = openList();
        // The first completed row's view button opens the review. It passes test 1794 under the
        // key Com_ot_id.
        listOf(list, CompletedTestFragment.class).getChildAt(0).findViewById(R.id.btn_view).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("1794", intent.getStringExtra("Com_ot_id"));

        TestPreviewActivity review = Robolectric.buildActivity(TestPreviewActivity.class, intent).setup().get();
        // Question 1: picked 2, correct 2 (green).
        assertEquals(View.GONE, review.correctWrongCol1.getVisibility());
        // Colours are full-alpha ARGB: 0xFF00FF00 is green for a correct answer, and 0xFFFF0000 is
        // red for a wrong pick.
        assertEquals(0xFF00FF00, ((ColorDrawable) review.correctWrongCol2.getBackground()).getColor());
        review.nextButton.performClick();
        // Question 2: picked 1 (red), correct 3 (green).
        assertEquals(0xFFFF0000, ((ColorDrawable) review.correctWrongCol1.getBackground()).getColor());
        assertEquals(0xFF00FF00, ((ColorDrawable) review.correctWrongCol3.getBackground()).getColor());
        assertEquals("2/2", review.questionCountText.getText().toString());
    }
}
