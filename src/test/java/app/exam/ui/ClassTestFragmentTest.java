/*
 * Robolectric tests for ClassTestFragment, the class test results list. Offline with nothing
 * stored it should toast and show its empty view; EditedAsset swaps one piece of the bundled JSON
 * before the fragment parses it, so firstDate can read how a chosen start and end time are
 * formatted in the first row; and detaching then reattaching the fragment must leave a single
 * receiver for its broadcast.
 */
package app.exam.ui;

import static app.classes.TestListFragmentsTest.host;
import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;

/** The results list alone, as another screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestFragmentTest {

    /** The results list over the bundled asset with one piece of its text replaced. */
    public static class EditedAsset extends ClassTestFragment {
        public String from = "";
        public String to = "";

        @Override
        public String loadJsonFromAsset() {
            // Every occurrence of from in the asset text is replaced by to, as String.replace does
            // for literal text.
            return super.loadJsonFromAsset().replace(from, to);
        }
    }

    private static View hostOffline() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null active network makes the connectivity check find no connection, so the fragment
        // takes its offline path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ClassTestFragment fragment = new ClassTestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    /**
     * The from text must occur in the asset for the edit to change anything; the first row's date
     * line is then returned as shown.
     */
    private static String firstDate(String from, String to) {
        EditedAsset fragment = new EditedAsset();
        fragment.from = from;
        fragment.to = to;
        RecyclerView list = host(fragment).findViewById(R.id.comp_classtest_recycler);
        return rowText(list, 0, R.id.txt_date);
    }

    @Test
    public void offlineWithNothingStoredItAsksForNetworkAndShowsTheEmptyView() {
        View root = hostOffline();
        assertEquals("Please Enable Network Connection ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_no_data_found).getVisibility());
    }

    @Test
    public void aTestInTheNoonHourShowsPm() {
        // The first test's start and end are moved into the noon hour, to 12:15 and 12:45, and
        // both should be shown with PM.
        assertEquals("03 Aug 2020 12:15 PM - 03 Aug 2020 12:45 PM",
                firstDate("09:15:00\",\"classtest_end_date\":\"2020-08-03 10:15:00", "12:15:00\",\"classtest_end_date\":\"2020-08-03 12:45:00"));
    }

    @Test
    public void anEndDateWithoutATimeIsLeftEmpty() {
        // Cutting the time off the end date should leave the end part blank while the start still
        // formats.
        assertEquals("03 Aug 2020 09:15 AM - ", firstDate("2020-08-03 10:15:00", "2020-08-03"));
    }

    @Test
    public void aRecreatedViewLeavesOneReceiver() {
        ClassTestFragment fragment = new ClassTestFragment();
        FragmentActivity activity = host(fragment);
        // Detach and attach destroy and recreate the fragment's view; finding one receiver for the
        // Class Test Data action afterwards shows the earlier registration did not stay alongside
        // the new one.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("Class Test Data")).size());
    }
}
