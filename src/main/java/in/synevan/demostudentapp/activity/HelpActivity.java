/*
 * Shows a help menu of five tappable rows, with this activity acting as the click listener for
 * every row. Each row answers with the same information dialog saying the feature will come soon.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.synevan.demostudentapp.R;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener{
   public LinearLayout suggestionLayout,supportLayout,communityLayout,faqLayout,startedLayout;
    /**
     * Builds a new dialog on each call, and the confirm listener only dismisses it, so showing it
     * changes no state in this activity.
     */
    public void showComingSoonDialog(){
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(HelpActivity.this, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setTitleText("Info");
        sweetAlertDialog.setContentText("This feature will be launched soon.");
        SweetAlertDialog.OnSweetClickListener dismissListener = new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();
            }
        };
        sweetAlertDialog.setConfirmText("Ok");
        sweetAlertDialog.setConfirmClickListener(dismissListener);
        sweetAlertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);


        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setTitle("Help");


        suggestionLayout= findViewById(R.id.getting_suggestion);
        // Each row registers this activity as its listener, so every tap arrives at onClick below,
        // which tells the rows apart by view id.
        suggestionLayout.setOnClickListener(this);

        supportLayout= findViewById(R.id.getting_support);
        supportLayout.setOnClickListener(this);

        communityLayout= findViewById(R.id.getting_community);
        communityLayout.setOnClickListener(this);

        faqLayout= findViewById(R.id.getting_faq);
        faqLayout.setOnClickListener(this);

        startedLayout= findViewById(R.id.getting_started);
        startedLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Ids not listed here fall through the switch and do nothing. All five listed ids call the
        // same dialog method, so a row can be given its own action by changing just its case.
        switch (v.getId()) {
            case R.id.getting_community:
                showComingSoonDialog();
                break;

            case R.id.getting_faq:
                showComingSoonDialog();
                break;

            case R.id.getting_started:
                showComingSoonDialog();
                break;

            case R.id.getting_suggestion:
                showComingSoonDialog();
                break;


            case R.id.getting_support:
                showComingSoonDialog();
                break;


        }

    }


}
