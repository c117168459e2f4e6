/*
 * Shows four fixed holidays in a two-column grid through HolidayAdapter, under a toolbar with a
 * black-tinted back arrow.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.HolidayAdapter;
import app.jobs.model.Holiday;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class HolidayListViewAllActivity extends AppCompatActivity {
    public Context context;
    public List<Holiday> holidays;
    public HolidayAdapter holidayAdapter;
    public RecyclerView holidayRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_list_view_all);
        // context is the activity itself and is used for the grid layout manager and the adapter.
        context = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Holiday List");
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.d_ic_back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        holidayRecyclerView = findViewById(R.id.holiday_recyclerview);

        holidays = new ArrayList<>();
        // Each Holiday takes a name, date text and an empty third value, which it does not keep. The
        // date text is shown as given and not parsed, so it is not checked against a calendar.
        holidays.add(new Holiday("Raksha Bandhan", "22 Aug, Sunday ", ""));
        holidays.add(new Holiday("Janmashtami", "30 Aug, Monday", ""));
        holidays.add(new Holiday("Ganesh Chaturthi", "10 Sep, Friday", ""));
        holidays.add(new Holiday("Gandhi Jayanti", "2 Oct, Saturday", ""));

        // A span count of 2 puts two items in each row, so the four holidays fill two rows.
        holidayRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        holidayAdapter = new HolidayAdapter(context, holidays);
        holidayRecyclerView.setAdapter(holidayAdapter);
    }
}
