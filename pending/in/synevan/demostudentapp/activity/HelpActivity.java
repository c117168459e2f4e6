package in.synevan.demostudentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import c.b.c.AppCompatActivity;

import e.a.a.a.c_2;

import in.synevan.demostudentapp.R;

/**
 * Help menu in which every entry currently shows the same "coming soon" dialog.
 */
public class HelpActivity extends AppCompatActivity implements View.OnClickListener{
   public LinearLayout suggestionLayout,supportLayout,communityLayout,faqLayout,startedLayout;
    /**
     * Builds an info dialog with one Ok button that dismisses it. Its fields are set before show.
     */
    public void showComingSoonDialog(){
        c_2 sweetAlertDialog = new c_2(HelpActivity.this);
        sweetAlertDialog.j = 0;
        sweetAlertDialog.k = true;
        sweetAlertDialog.l = "Info";
        sweetAlertDialog.m = "This feature will be launched soon.";
        c_2.a dismissListener = new c_2.a() {
            @Override
            public void a(c_2 dialog) {
                dialog.dismiss();
            }
        };
        sweetAlertDialog.n = "Ok";
        sweetAlertDialog.i = dismissListener;
        sweetAlertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);


        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setTitle("Help");


        suggestionLayout= findViewById(R.id.getting_suggestion);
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

        // Each help entry is listed separately so it can get its own action later; today all five
        // share one.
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
