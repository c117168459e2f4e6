package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import android.app.Activity;

/**
 * Dismisses the given PopupWindow on tap, after setting it touchable and focusable. It accepts any
 * Activity, which it does not keep.
 */
public class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissListener(Activity activity, PopupWindow window) {
        this.popup = window;
    }

    @Override
    public void onClick(View v) {
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.dismiss();
    }
}
