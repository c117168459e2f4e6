/*
 * Runs the shared calendar checks on CalendarFragment, added alone to a bare FragmentActivity's
 * content view and committed synchronously before the main looper is idled.
 */
package app.classes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall h1200dp screen gives the lists room, so the rows the checks tap are laid out on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CalendarFragmentTest {

    @Test
    public void monthsDaysAndScheduleRowsWorkInTheFragment() {
        // the fragment's own home comes with the dashboard; a bare activity hosts it here
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CalendarFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarChecks.useCalendar(host);
    }
}
