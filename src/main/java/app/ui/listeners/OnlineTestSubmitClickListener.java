/*
 * Opens a full-screen summary popup over the online test and wires up its two buttons. The popup
 * is inflated from a layout and given a scrollable result text. It is then passed, together with
 * the activity, to the close and submit listeners, so both act on this same popup instance. Close
 * only dismisses it, while submit also stops the activity's timer and leaves the screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestGiveActivity;

/**
 * Shows the test summary popup with close and submit actions.
 */
public class OnlineTestSubmitClickListener implements View.OnClickListener {

    public final OnlineTestGiveActivity activity;

    public OnlineTestSubmitClickListener(OnlineTestGiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.finalscorecnt_popup, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        // Because the popup is not focusable, focus stays with the activity window while it is
        // shown.
        boolean focusable = false;
        PopupWindow popup = new PopupWindow(popupView, width, height, focusable);
        // Shown over the tapped view's window before the views are looked up. The lookups use the
        // inflated view, so they work either way.
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        TextView textView = (TextView) popupView.findViewById(R.id.txt_result);
        textView.setMovementMethod(new ScrollingMovementMethod());
        // The counts in this summary are fixed text and are not read from the test.
        textView.setText("Total number of questions are : 10" +"\n"+
        " You have answered : 8"+"\n"+
                " You have skipped : 2");
        Button submit = (Button) popupView.findViewById(R.id.btn_submit);
        Button close = (Button) popupView.findViewById(R.id.btn_close);
        // A new pair of listeners is created on every tap, and each one holds only the popup made
        // in this call.
        close.setOnClickListener(new PopupCloseClickListener(activity, popup));
        submit.setOnClickListener(new PopupSubmitClickListener(activity, popup));
    }
}
