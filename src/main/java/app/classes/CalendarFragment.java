/*
 * Shows a horizontal strip of every day in one month above a vertical list of four fixed schedule
 * entries. onCreateView finds the views, wires the month buttons and day taps in setListeners,
 * builds the current month with resetCalendar and fills the schedule with loadSchedule. The
 * methods share state through public fields: calendar holds the month shown, days holds one
 * DatedFlag per day, and selectedDate holds the chosen day as text. The previous and next buttons
 * move calendar by one month and call updateCalendar, which rebuilds days and marks the day whose
 * text equals selectedDate.
 */
package app.classes;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class CalendarFragment extends Fragment {

    public RecyclerView scheduleRecycler, dayRecycler;
    public CalendarAdapter dayAdapter;
    public ScheduleDisplayAdapter scheduleAdapter;
    public TextView monthLabel;
    public List<ScheduleItem> scheduleItems;
    public ImageView previousButton, nextButton;
    public TextView todayButton;
    /**
     * All three formats use an English locale, so month names and the selectedDate text compared
     * in updateCalendar do not change with the device language; fullDateFormat produces both sides
     * of that comparison.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH),
            dayNumberFormat = new SimpleDateFormat("dd", Locale.ENGLISH),
            fullDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);

    public Context context;

    /**
     * The month on screen; only its year and month matter to the day strip, since every rebuild
     * starts from a clone set to day 1.
     */
    public Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    public Calendar pickerCalendar = Calendar.getInstance(Locale.ENGLISH);
    /**
     * Chosen day as fullDateFormat text. resetCalendar sets it to today and a day tap sets it to
     * that day. It must be non-null before updateCalendar runs, because that method calls equals
     * on it.
     */
    public String selectedDate;
    /**
     * dates holds a plain Date for each day of the shown month, and days holds the matching
     * DatedFlag rows given to dayAdapter; both are rebuilt on every month change.
     */
    public List<Date> dates = new ArrayList<>();
    public List<DatedFlag> days;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_todays_schedule_calender, container, false);
        try {
            // Schedule Recycular view
            context = getActivity();
            scheduleRecycler = view.findViewById(R.id.design_schedule_display_RecyclerView);
            dayRecycler = view.findViewById(R.id.recyclerView);
            monthLabel = view.findViewById(R.id.tv_date_month);
            previousButton = view.findViewById(R.id.iv_calendar_previous);
            nextButton = view.findViewById(R.id.iv_calendar_next);

            todayButton = view.findViewById(R.id.btn_today);
            // days must exist before resetCalendar runs, because that method hands it to a new
            // adapter and then clears it.
            days = new ArrayList<>();
            setListeners();
            resetCalendar();
            loadSchedule();

            // A tap on a schedule row goes to LiveClassClickListener, which opens a video screen
            // chosen by row position.
            scheduleRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new LiveClassClickListener(CalendarFragment.this)));

        }catch (Exception e){
            // A failure during setup is only logged; the view is still returned, possibly with
            // some listeners or adapters not attached.
            e.printStackTrace();
        }
        return view;
    }

    public final void setListeners() {
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.add rolls the year over, so going back from January shows December of
                // the previous year.
                calendar.add(Calendar.MONTH, -1);
                updateCalendar(CalendarFragment.this);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going forward from December likewise lands on January of the next year.
                calendar.add(Calendar.MONTH, 1);
                updateCalendar(CalendarFragment.this);
            }
        });

        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the current month and resets selectedDate to today.
                resetCalendar();
            }
        });

        dayRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Exactly one row ends up selected because the loop clears every other
                        // flag. For example, tapping position 4 marks the fifth day of the shown
                        // month and stores its text in selectedDate.
                        for (int i = 0; i < days.size(); i++) {
                            DatedFlag date = days.get(i);
                            Log.d("str", i+"");
                            if (position == i) {
                                date.selected = true;
                                selectedDate = fullDateFormat.format(date.getDate());
                            } else {
                                date.selected = false;
                            }
                        }
                        // The adapter is refreshed with the same list so the highlight moves to
                        // the tapped day.
                        dayAdapter.replaceItems(days);
                    }
                }));
    }

    public final void loadSchedule() {
        scheduleItems = new ArrayList<>();
        // Four fixed entries; their order matters because LiveClassClickListener picks a video by
        // row position 0 to 3.
        scheduleItems.add(new ScheduleItem("Typography II", "The Basic Of Typography I", "Electronics", "Mrs.R.Meena", "07:00 AM", "1 h 43 min"));
        scheduleItems.add(new ScheduleItem("Design Psychology", "Principle of good design", "Logic", "Ms.Priya Raman", "10:00 AM", "30 min"));
        scheduleItems.add(new ScheduleItem("Geography I", "The Basic Of Geography III", "Horticulture", "Ms.Anita Das", "10:30 AM", "30 min"));
        scheduleItems.add(new ScheduleItem("Education", "The Basic Of Education IV", "History", "Ms.Kavya Nair", "11:00 AM", "2 h"));


        //Set the Layout Manager

        scheduleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        //Initialize Adapter
        scheduleAdapter = new ScheduleDisplayAdapter(context, scheduleItems);
        scheduleRecycler.setAdapter(scheduleAdapter);
    }

    public final void resetCalendar() {
        // A fresh instance puts calendar back on the current moment and discards any month
        // navigation.
        calendar = Calendar.getInstance(Locale.ENGLISH);
        selectedDate = fullDateFormat.format(calendar.getTime());
        // Zero-based index of today in the day strip: on the 15th, dd gives 15, so the position is
        // 14.
        int selectedPosition = Integer.parseInt(dayNumberFormat.format(calendar.getTime())) - 1;
        dayRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dayAdapter = new CalendarAdapter(context, days);
        dayRecycler.scrollToPosition(selectedPosition);
        dayRecycler.setAdapter(dayAdapter);

        List<DatedFlag> dateList = new ArrayList<>();
        monthLabel.setText(monthFormat.format(calendar.getTime()));
        Calendar monthCalendar = (Calendar) calendar.clone();
        // Length of the shown month, 28 to 31. The loop below adds one entry per day starting at
        // day 1, so a 30-day month gives 30 rows.
        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dates.clear();
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        while (dates.size() < maxDaysInMonth) {
            dates.add(monthCalendar.getTime());
            // Every day is flagged unselected here, even though selectedDate was just set to
            // today.
            dateList.add(new DatedFlag(monthCalendar.getTime(), false));
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // days is emptied and then replaced by a new list holding this month's rows, and that new
        // list is what replaceItems receives.
        days.clear();
        days = new ArrayList<>();
        days.addAll(dateList);
        dayAdapter.replaceItems(days);
    }

    /**
     * Static, so the anonymous click listeners call it with the fragment passed in. calendar must
     * already be moved to the target month before the call.
     */
    public static void updateCalendar(CalendarFragment calendarFragment) {
        calendarFragment.dayRecycler.setLayoutManager(new LinearLayoutManager(calendarFragment.context, LinearLayoutManager.HORIZONTAL, false));
        calendarFragment.dayAdapter = new CalendarAdapter(calendarFragment.context, calendarFragment.days);
        calendarFragment.dayRecycler.setAdapter(calendarFragment.dayAdapter);

        List<DatedFlag> dateList = new ArrayList<>();
        calendarFragment.monthLabel.setText(calendarFragment.monthFormat.format(calendarFragment.calendar.getTime()));
        // The clone is walked day by day so that calendar itself stays on the shown month.
        Calendar monthCalendar = (Calendar) calendarFragment.calendar.clone();
        int maxDaysInMonth = calendarFragment.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendarFragment.dates.clear();
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        while (calendarFragment.dates.size() < maxDaysInMonth) {
            calendarFragment.dates.add(monthCalendar.getTime());

            String sDate = calendarFragment.fullDateFormat.format(monthCalendar.getTime());

            // Selection is matched by formatted text, so a selectedDate in another month marks no
            // day in this one.
            if (calendarFragment.selectedDate.equals(sDate)) {
                dateList.add(new DatedFlag(monthCalendar.getTime(), true));
            } else {
                dateList.add(new DatedFlag(monthCalendar.getTime(), false));
            }

            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendarFragment.days.clear();
        calendarFragment.days = new ArrayList<>();
        calendarFragment.days.addAll(dateList);
        calendarFragment.dayAdapter.replaceItems(calendarFragment.days);
    }



}
