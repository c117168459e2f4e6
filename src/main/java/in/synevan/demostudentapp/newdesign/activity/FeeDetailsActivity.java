/*
 * Shows a toolbar with a black-tinted back arrow above a vertical list of three fixed fee records,
 * displayed by FeeDetailAdapter. The up arrow acts like the back key.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.FeeDetailAdapter;
import app.jobs.model.FeeDetail;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailsActivity extends AppCompatActivity {

    public List<FeeDetail> feeDetails;
    public RecyclerView feeRecyclerView;
    public FeeDetailAdapter feeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fee Details");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_icon);
        // SRC_ATOP keeps the icon's shape and paints its visible pixels in the given colour.
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        feeRecyclerView = (RecyclerView) findViewById(R.id.fee_details_recyclerview);

        feeDetails = new ArrayList<>();
        // Each FeeDetail takes six strings that are passed through as text. No amount is parsed or
        // computed in this class.
        feeDetails.add(new FeeDetail("Sun, 1 Aug, 05:00 PM", "10000", "5000", "15000", "Cash", "Paid"));
        feeDetails.add(new FeeDetail("Mon, 2 Aug, 05:00 PM", "2000", "3000", "15000", "Cash", "Paid"));
        feeDetails.add(new FeeDetail("Tue, 3 Aug, 05:00 PM", "2000", "1000", "15000", "Cash", "Paid"));

        feeRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The adapter gets the application context, not the activity.
        feeAdapter = new FeeDetailAdapter(getApplicationContext(), feeDetails);
        feeRecyclerView.setAdapter(feeAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed closes this screen, and returning true tells the action bar that the up
        // press was handled.
        onBackPressed();
        return true;
    }
}
