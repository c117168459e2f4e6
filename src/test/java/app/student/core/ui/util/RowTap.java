package app.student.core.ui.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Test helper: a finger tap (down, then up) on the middle of a list row that is on screen. */
public final class RowTap {

    private RowTap() {
    }

    public static void tap(RecyclerView list, int position) {
        // The row must be laid out and on screen, or findViewByPosition returns null; the down and
        // up 50 ms apart make a plain tap.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
