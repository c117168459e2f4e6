/*
 * Shows a horizontal strip with the days of one month above a fixed list of four schedule entries.
 * The calendar field holds the month on view. The previous and next arrows move it by one month
 * and call refreshCalendar, and the today button calls resetToToday; both rebuild dates, days and
 * a new CalendarAdapter for that month. selectedDate holds a formatted day string that
 * refreshCalendar compares with each day to set its flag, and a tap on a day rewrites it. onCreate
 * must find the views and create days before setupListeners and resetToToday, because both read
 * those fields.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.LiveClassClickListener;
import app.student.adapter.CalendarAdapter;
import app.student.adapter.ScheduleDisplayAdapter;
import app.jobs.model.DatedFlag;
import app.jobs.model.ScheduleItem;

import app.student.core.ui.util.RecyclerItemClickListener;

import in.synevan.demostudentapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DesignTodayScheduleCalenderActivity extends AppCompatActivity {

    public Context context;
    /**
     * calendar is the month the day strip shows. The arrows shift it in place, and resetToToday
     * replaces it with a new instance set to the current time.
     */
    public Calendar calendar, todayCalendar;
    /**
     * monthFormat gives the month label text, the full month name and a four-digit year in
     * English.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH), dayFormat, fullDateFormat;
    public String selectedDate;
    /**
     * dates holds one Date per day of the shown month, starting at day 1. Both rebuild loops stop
     * when its size reaches the month length, so it must be cleared before each rebuild.
     */
    public List<Date> dates;
    public TextView monthLabel, todayButton;
    public ImageView previousButton, nextButton;

    public RecyclerView recyclerView;
    public CalendarAdapter adapter;
    /**
     * days holds one DatedFlag per day of the shown month, in order from day 1. The selected flag
     * marks the chosen day, and the list is replaced by a new one on every rebuild.
     */
    public List<DatedFlag> days;

    public RecyclerView scheduleRecyclerView;
    public List<ScheduleItem> scheduleItems;
    public ScheduleDisplayAdapter scheduleAdapter;

    public DesignTodayScheduleCalenderActivity() {
        calendar = Calendar.getInstance(Locale.ENGLISH);
        todayCalendar = Calendar.getInstance(Locale.ENGLISH);
        dates = new ArrayList<Date>();
        // dayFormat gives the two-digit day of the month. resetToToday parses it to find today's
        // index in the strip.
        dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        // fullDateFormat gives day, month name and year. Its output is the key that selectedDate
        // is stored and compared in.
        fullDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_today_schedule_calender);
        // Listeners and adapters created later take this context, so it must be set before
        // setupListeners runs.
        context = DesignTodayScheduleCalenderActivity.this;

        {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle("Today's Schedule");
            toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
            setSupportActionBar(toolbar);

            Drawable upArrow = getResources().getDrawable(R.drawable.d_ic_back_icon);
            upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // An exception anywhere in this setup is caught and printed, so the screen stays open with
        // whatever was set up before the failure.
        try{
            scheduleRecyclerView = findViewById(R.id.design_schedule_display_RecyclerView);
            recyclerView = findViewById(R.id.recyclerView);
            monthLabel = findViewById(R.id.tv_date_month);
            previousButton = findViewById(R.id.iv_calendar_previous);
            nextButton = findViewById(R.id.iv_calendar_next);
            todayButton = findViewById(R.id.btn_today);
            // days must exist before resetToToday, which hands it to a new CalendarAdapter before
            // filling it.
            days = new ArrayList<>();
            // Listeners are attached before resetToToday runs. The day-tap listener reads adapter
            // and days only when tapped, so it sees whatever resetToToday stored.
            setupListeners();
            resetToToday();
            loadSchedule();

            // Taps on schedule rows are passed through RecyclerItemClickListener to a
            // LiveClassClickListener built with this activity.
            scheduleRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new LiveClassClickListener(this)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        previousButton.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View view) {
                // Calendar.add rolls the year when needed, so January goes back to December of the
                // year before. If the new month is shorter, the day is clamped to its last day.
                // refreshCalendar then re-marks selectedDate if it falls in the new month.
                calendar.add(Calendar.MONTH, -1);
                refreshCalendar(DesignTodayScheduleCalenderActivity.this);
            }
        });
        nextButton.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View view) {
                // Works the same as the previous arrow, one month forward; for example, December
                // moves to January of the next year.
                calendar.add(Calendar.MONTH, +1);
                refreshCalendar(DesignTodayScheduleCalenderActivity.this);
            }
        });
        todayButton.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetToToday();
            }
        });
        // Marks only the tapped day as selected and stores it in selectedDate. The loop index
        // matches the adapter position because days holds one entry per day, starting at day 1.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping position 4 marks the fifth entry (day 5) as selected, clears
                // every other flag and sets selectedDate to day 5's full date string.
                int pos = 0;
                for (DatedFlag fl: days) {
                    Log.d("str", ""+pos);
                    if (position==pos) {
                        fl.selected = true;
                        selectedDate = fullDateFormat.format(fl.date);
                    }else fl.selected = false;
                    pos++;
                }
                // The same list is passed back so the adapter redraws with the new flags.
                adapter.replaceItems(days);
            }
        }));
    }

    public final void loadSchedule() {
        // These four entries are fixed. Nothing here reads the selected date, so the list stays
        // the same when another day is tapped or the month changes.
        scheduleItems = new ArrayList<>();
        scheduleItems.add(new ScheduleItem("Typography II", "The Basic Of Typography I", "Electronics", "Mrs.R.Carter", "07:00 AM","1 h 43 min"));
        scheduleItems.add(new ScheduleItem("Design Psychology", "Principle of good design", "Logic", "Ms.Elena Morris", "10:00 AM","30 min"));
        scheduleItems.add(new ScheduleItem("Geography I", "The Basic Of Geography III", "Horticulture", "Ms.Nadia Brooks", "10:30 AM","30 min"));
        scheduleItems.add(new ScheduleItem("Education", "The Basic Of Education IV", "History", "Ms.Clara Hughes", "11:00 AM","2 h"));

        scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(DesignTodayScheduleCalenderActivity.this, RecyclerView.VERTICAL, false));
        scheduleAdapter = new ScheduleDisplayAdapter(context, scheduleItems);
        scheduleRecyclerView.setAdapter(scheduleAdapter);
    }

    // Jumps back to the current month; no day is marked as selected
    public final void resetToToday() {
        // A fresh instance is used, so later arrow taps step from the current month rather than
        // from the month shown before.
        calendar = Calendar.getInstance(Locale.ENGLISH);
        // selectedDate becomes today's string. This method marks no day, but refreshCalendar
        // compares against this value, so today is marked after moving to another month and back.
        selectedDate = fullDateFormat.format(calendar.getTime());
        // position is today's zero-based index in the strip: on the 15th, dayFormat gives "15", so
        // position is 14.
        int position = Integer.parseInt(dayFormat.format(calendar.getTime())) - 1;

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new CalendarAdapter(context, days);
        // The position is passed before the adapter is set and before days is filled.
        recyclerView.scrollToPosition(position);
        recyclerView.setAdapter(adapter);

        List<DatedFlag> newDays = new ArrayList<>();
        monthLabel.setText(monthFormat.format(calendar.getTime()));

        // The clone is stepped through the month, so calendar itself stays where it is for the
        // label and the arrows.
        Calendar dayCalendar = (Calendar) calendar.clone();
        // getActualMaximum gives this month's length, for example 28 or 29 for February.
        int totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        dates.clear();
        dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // A 30-day month adds days 1 to 30, and dayCalendar ends on the first of the next month.
        while (dates.size() < totalDays) {
            dates.add(dayCalendar.getTime());
            newDays.add(new DatedFlag(dayCalendar.getTime(), false));
            dayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // days is cleared and then replaced by a new list. The adapter built above still holds
        // the old, now empty, reference until replaceItems hands it the new one.
        days.clear();
        days = new ArrayList<>();
        days.addAll(newDays);
        adapter.replaceItems(days);
    }

    // Rebuilds the day strip for the month held in calendar, marking the selected date
    public static void refreshCalendar(DesignTodayScheduleCalenderActivity activity){
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.context, RecyclerView.HORIZONTAL, false));
        // A new adapter is built on the current days list on every call, in the same way as
        // resetToToday.
        activity.adapter = new CalendarAdapter(activity.context, activity.days);
        activity.recyclerView.setAdapter(activity.adapter);

        List<DatedFlag> newDays = new ArrayList<>();
        String currentMonth = activity.monthFormat.format(activity.calendar.getTime());
        activity.monthLabel.setText(currentMonth);

        Calendar dayCalendar = (Calendar)activity.calendar.clone();
        // totalDays is the length of the month in calendar after the arrow moved it, so a strip
        // for February is shorter than one for March.
        int totalDays = activity.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        activity.dates.clear();
        dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        while (activity.dates.size() < totalDays) {
            activity.dates.add(dayCalendar.getTime());
            String date = activity.fullDateFormat.format(dayCalendar.getTime());
            // resetToToday sets selectedDate during onCreate, before any arrow can be tapped, so
            // it is not null here. A day matches only when its day, month and year all match, so
            // the mark appears only in the month that holds the selected day.
            if (activity.selectedDate.equals(date))
                newDays.add(new DatedFlag(dayCalendar.getTime(), true));
            else
                newDays.add(new DatedFlag(dayCalendar.getTime(), false));
            dayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // As in resetToToday, the adapter built at the top of this method holds the old list until
        // replaceItems hands it the new one.
        activity.days.clear();
        activity.days = new ArrayList<>();
        activity.days.addAll(newDays);
        activity.adapter.replaceItems(activity.days);
    }
}
