/*
 * Closes the explanation popup it was built with when its view is tapped. It first makes the
 * window touchable and focusable, then dismisses it. The activity argument is not stored.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import in.synevan.demostudentapp.activity.TestPreviewActivity;

public class ExplanationPopupCloseListener implements View.OnClickListener {

    public final PopupWindow popup;

    public ExplanationPopupCloseListener(TestPreviewActivity activity, PopupWindow window) {
        this.popup = window;
    }

    @Override
    public void onClick(View v) {
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.dismiss();
    }
}
