/*
 * Dismisses the summary popup it was given when the close button is tapped, and leaves the test
 * and its timer running.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

public class PopupCloseClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupCloseClickListener(OnlineTestGiveActivity activity, PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.dismiss();
    }
}
