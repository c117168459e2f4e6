/*
 * Lists four notification cards and opens a fixed-text alert dialog when any of them is tapped.
 * All four cards call one handler, showNoticeDialog, which builds a new SweetAlertDialog on each
 * tap. Back and up return to MainActivity with task-clearing flags and finish this screen.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.synevan.demostudentapp.R;

public class NotificationAcitivity extends AppCompatActivity {


    /**
     * Card views from the layout; each is used only to hang a click listener on.
     */
    public LinearLayout card1,card2,card3,card4;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_acitivity);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notification");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        card1  = findViewById(R.id.card_1);
        card2  = findViewById(R.id.card_2);
        card3  = findViewById(R.id.card_3);
        card4  = findViewById(R.id.card_4);

        // Each card gets its own anonymous listener, but all four do the same thing, so a tap on
        // any card shows the identical dialog.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog();
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog();
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog();
            }
        });

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoticeDialog();
            }
        });

    }


    /**
     * Builds and shows a SweetAlertDialog with fixed text. The listener only dismisses, so "Ok" closes
     * the dialog and does nothing else.
     */
    public void showNoticeDialog() {
        // A new dialog is built on every call, so no dialog state is kept between taps.
        SweetAlertDialog dialog = new SweetAlertDialog(NotificationAcitivity.this);
        dialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        // Shows a cancel button next to Ok; no cancel listener is set here.
        dialog.showCancelButton(true);
        dialog.setTitleText("08 Aug 2018  12:30pm");
        dialog.setContentText("Dear Sir thank you for your enquiry for safety and maintenance course . We look forward to you to join us soon. Call at 9000000000 for more details");
        SweetAlertDialog.OnSweetClickListener listener = new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();

            }
        };
        dialog.setConfirmText("Ok");
        dialog.setConfirmClickListener(listener);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // setFlags replaces any flags on the new intent with CLEAR_TASK, and addFlags then ORs in
        // CLEAR_TOP, so the intent carries both.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
