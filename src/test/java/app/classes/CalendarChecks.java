/*
 * Shared checks for the schedule calendar, run against whichever activity holds its views, so both
 * hosts are held to the same behaviour. useCalendar follows one fixed script: the current month
 * with today marked, moving to the next month and picking a day, going back and forward to see the
 * pick survive, jumping to today, and tapping a schedule row. The private helpers keep each step
 * short: click idles the main looper after a tap, and dayColour reads the solid background colour
 * of one day card.
 */
package app.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.util.RowTap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

/**
 * Test helper: uses a schedule calendar (the activity or its fragment twin, which share their view
 * ids) as a user does, and checks what it shows and starts.
 */
public final class CalendarChecks {

    private CalendarChecks() {
    }

    private static void click(Activity host, int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Positions are zero based, so day n of the month sits at n - 1; the cast expects the card
     * background to be a plain ColorDrawable, and findViewByPosition returns null for a day that
     * is not on screen.
     */
    private static int dayColour(RecyclerView strip, int position) {
        View day = strip.getLayoutManager().findViewByPosition(position).findViewById(R.id.lay_card_view);
        return ((ColorDrawable) day.getBackground()).getColor();
    }

    /**
     * An English locale keeps the expected label, a full month name then a four-digit year, the
     * same on any machine.
     */
    private static String month(Calendar calendar) {
        return new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    public static void useCalendar(Activity host) {
        TextView label = host.findViewById(R.id.tv_date_month);
        RecyclerView strip = host.findViewById(R.id.recyclerView);
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        // next is set to day 1 before a month is added, so a long month never rolls past a shorter
        // one: on the 31st, setting day 1 gives the first of this month and adding one month gives
        // the first of the next.
        Calendar next = (Calendar) today.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        int green = ContextCompat.getColor(host, R.color.colorGreen);
        int selected = ContextCompat.getColor(host, R.color.design_default_color_primary);
        int plain = ContextCompat.getColor(host, R.color.grey_soft);

        assertEquals(month(today), label.getText().toString());
        assertEquals(green, dayColour(strip, today.get(Calendar.DAY_OF_MONTH) - 1));

        click(host, R.id.iv_calendar_next);
        assertEquals(month(next), label.getText().toString());
        // The day strip holds one row per day of the shown month, for example 30 rows for a 30-day
        // month.
        assertEquals(next.getActualMaximum(Calendar.DAY_OF_MONTH), strip.getAdapter().getItemCount());
        RowTap.tap(strip, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping position 2, the third day, should paint it in the selection colour while
        // position 1 keeps the plain grey.
        assertEquals(selected, dayColour(strip, 2));
        assertEquals(plain, dayColour(strip, 1));

        // the chosen day stays marked when its month comes back
        click(host, R.id.iv_calendar_previous);
        assertEquals(month(today), label.getText().toString());
        click(host, R.id.iv_calendar_next);
        assertEquals(selected, dayColour(strip, 2));
        click(host, R.id.btn_today);
        assertEquals(month(today), label.getText().toString());

        // Row 1 of the schedule list should pass its live class URL to the URL check screen; the
        // null poll after it shows that only this one screen was started.
        RowTap.tap((RecyclerView) host.findViewById(R.id.design_schedule_display_RecyclerView), 1);
        Intent check = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckUrlFoundOrNotActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=o2mERiqlxZg", check.getStringExtra("str_live_class_url"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
