/*
 * Shows a test result screen with a ranking list, plus buttons that open the answer review or
 * leave. A View All / View Less text hides or shows contentLayout with slide animations. The close
 * button and the back image both go through onBackPressed. The review button starts a new screen
 * without finishing this one.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.RankAdapter;
import app.jobs.model.RankItem;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestResultDownloadActivity extends AppCompatActivity{

    /**
     * Loaded once in onCreate and reused on every toggle.
     */
    public Animation slideUpAnimation, slideDownAnimation;
    public TextView viewAllText;
    public LinearLayout contentLayout;

    public RecyclerView rankRecyclerView;
    public List<RankItem> rankItems;
    public RankAdapter rankAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_result_download);

        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        viewAllText = (TextView) findViewById(R.id.rank_view_all);


        LayoutInflater.from(getApplicationContext());
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown);

        Button btn_start_test_preview = (Button) findViewById(R.id.btn_start_test_preview);
        btn_start_test_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, so leaving the review screen returns here.
                startActivity(new Intent(getApplicationContext(), OnlineTestReviewActivity.class));
            }
        });

        Button btn_close_test_preview = (Button) findViewById(R.id.btn_close_test_preview);
        btn_close_test_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        ImageView img_btn_back_obj = (ImageView) findViewById(R.id.btn_back);
        img_btn_back_obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rankRecyclerView = (RecyclerView) findViewById(R.id.rank_recycler_view);
        rankItems = new ArrayList<>();
        // Six entries, listed by falling percentage, with rank strings rising from 4 to 9.
        rankItems.add(new RankItem("Ravi Nair", "94%", "4"));
        rankItems.add(new RankItem("Priya Sen", "92%", "5"));
        rankItems.add(new RankItem("Arun Das", "90%", "6"));
        rankItems.add(new RankItem("Neel Bose", "60%", "7"));
        rankItems.add(new RankItem("Vikram Sen", "52%", "8"));
        rankItems.add(new RankItem("Mohan Das", "40%", "9"));
        // Vertical and non-reversed, so the first list entry is drawn at the top.
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        rankAdapter = new RankAdapter(getApplicationContext(), rankItems);
        rankRecyclerView.setAdapter(rankAdapter);

        viewAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only when the layout and all its ancestors are visible and it is
                // attached to a window, so this branch follows what is actually on screen.
                if(contentLayout.isShown()) {
                    contentLayout.startAnimation(slideUpAnimation);



                    /*code snippet to hide the contentLayout  after 200ms of starting*/
                    new CountDownTimer(200, 16) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            contentLayout.setVisibility(View.GONE);
                        }
                    }.start();




                    // The label changes at once, while the hide still waits for the timer.
                    viewAllText.setText("View All");
                }else {
                    // The layout is made visible before the slide-down starts, because a GONE view
                    // would not draw the animation.
                    contentLayout.setVisibility(View.VISIBLE);
                    contentLayout.startAnimation(slideDownAnimation);
                    viewAllText.setText("View Less");
                }
            }
        });

    }

}
