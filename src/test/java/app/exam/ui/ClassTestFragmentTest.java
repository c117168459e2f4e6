package app.exam.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;

/** The results list alone, as another screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestFragmentTest {

    private static View hostOffline() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ClassTestFragment fragment = new ClassTestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void offlineWithNothingStoredItAsksForNetworkAndShowsTheEmptyView() {
        View root = hostOffline();
        assertEquals("Please Enable Network Connection ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_no_data_found).getVisibility());
    }
}
