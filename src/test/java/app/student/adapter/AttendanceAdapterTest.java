/*
 * Checks, one record at a time, how AttendanceAdapter renders each attendance status: every case
 * builds an adapter over a single record, creates and binds its view holder directly without a
 * list, then compares the date, status text, background drawable, text colour and comment.
 */
package app.student.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import app.jobs.model.TripleCode;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
public class AttendanceAdapterTest {

    @Test
    public void eachStatusCodeGetsItsColoursAndTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // status, comment -> shown status, background, text colour, shown comment
        Object[][] cases = {
                {"P", "Late", "P", R.drawable.background_green, R.color.text_color_black, "Comment : Late"},
                {"a", "null", "a", R.drawable.background_red, R.color.white, "Comment : -"},
                {"L", "Leave", "L", R.drawable.background_blue, R.color.white, "Comment : Leave"},
                {"U", "x", "U", R.drawable.background_purpule, R.color.white, "Comment : x"},
                {"H", "x", "H", R.drawable.background_white, R.color.text_color_black, "Comment : x"},
                {"null", "NULL", "-", R.drawable.background_white, R.color.text_color_black, "Comment : -"},
        };
        // The cases show lower case a getting the red background, and the text null, in either
        // case, shown as a dash in both the status and the comment.
        for (Object[] c : cases) {
            AttendanceAdapter adapter = new AttendanceAdapter(activity,
                    Arrays.asList(new TripleCode("", "", "Mon, 2 Aug", (String) c[0], (String) c[1])));
            AttendanceAdapter.AttendanceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, 0);
            assertEquals("Mon, 2 Aug", holder.date.getText().toString());
            assertEquals(c[2], holder.status.getText().toString());
            // getCreatedFromResId reports the drawable resource the background was inflated from,
            // so resource ids are compared, not images.
            assertEquals(c[3], shadowOf(holder.status.getBackground()).getCreatedFromResId());
            // Colours are compared as resolved colour values, so the expected resource is resolved
            // through the same activity's resources.
            assertEquals(activity.getResources().getColor((Integer) c[4]), holder.status.getCurrentTextColor());
            assertEquals(c[5], holder.comments.getText().toString());
        }
    }
}
