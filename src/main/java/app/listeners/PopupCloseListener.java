package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import in.synevan.demostudentapp.activity.TestPreviewActivity;

/**
 * Closes the PopupWindow it was given when its view is tapped, after setting the window touchable
 * and focusable. Only the window is kept from the constructor arguments.
 */
public class PopupCloseListener implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupCloseListener(TestPreviewActivity activity, PopupWindow window) {
        popup = window;
    }

    @Override
    public void onClick(View v) {
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.dismiss();
    }
}
