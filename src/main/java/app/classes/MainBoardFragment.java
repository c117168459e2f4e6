/*
 * Builds the main dashboard: three horizontal lists (holidays, today's schedule, upcoming tests),
 * each filled with entries created in code, plus several tappable sections that launch other
 * screens. onCreateView first looks up every view, then fills each list and attaches its adapter,
 * then wires the click handlers. The holiday, schedule and announcement taps go through small
 * listener classes that keep a reference to this fragment and call its requireContext and
 * startActivity. The row taps and the remaining buttons use inline listeners. Row taps ignore the
 * position, so every row in a list opens the same screen.
 */
package app.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.HolidayStripAdapter;
import app.student.adapter.TodaysScheduleAdapter;
import app.student.adapter.UpcomingTestAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.jobs.model.Holiday;
import app.jobs.model.TodayScheduleItem;
import app.jobs.model.TripleNote;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.DesignTodayScheduleCalenderActivity;
import in.synevan.demostudentapp.newdesign.activity.HolidayListViewAllActivity;
import in.synevan.demostudentapp.newdesign.activity.JobAlertActivity;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestStartActivity;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestViewAllActivity;

import java.util.ArrayList;
import java.util.List;

public class MainBoardFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from getActivity() in onCreateView and used only for the three layout managers; it is
     * null before the first onCreateView.
     */
    public Context context;

    public HolidayStripAdapter holidayAdapter;
    /**
     * Passed to the holiday adapter. Like the other two lists, it is rebuilt on each onCreateView.
     */
    public List<Holiday> holidays;
    public RecyclerView holidayRecyclerView;
    public TextView holidayViewAllButton;


    public TodaysScheduleAdapter todayScheduleAdapter;
    public RecyclerView todayScheduleRecyclerView;
    public List<TodayScheduleItem> todaySchedules;
    public TextView todayScheduleViewAllButton;


    public UpcomingTestAdapter upcomingTestAdapter;
    public List<TripleNote> upcomingTests;
    public RecyclerView upcomingTestRecyclerView;


    public MainBoardFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_main_board, container, false);
        // Captured once per view creation so the layout managers below share the host activity as
        // their context.
        context = getActivity();

        // Every view is looked up before any list is filled. An id missing from
        // fragment_main_board gives null here and a NullPointerException at the first call on it.
        holidayRecyclerView = root.findViewById(R.id.design_holiday_RecyclerView);
        holidayViewAllButton = root.findViewById(R.id.txt_btn_holidat_list_view_all);

        todayScheduleRecyclerView = root.findViewById(R.id.design_today_schedule_RecyclerView);
        todayScheduleViewAllButton = root.findViewById(R.id.txt_btn_todays_schedule_view_all);

        upcomingTestRecyclerView = root.findViewById(R.id.design_upcoming_test_RecyclerView);

        //Holiday Recyclerview List
        holidays = new ArrayList<>();
        // The third value is empty for every holiday; Holiday does not keep it.
        holidays.add(new Holiday("Raksha Bandhan", "22 Aug, Sunday ", ""));
        holidays.add(new Holiday("Janmashtami", "30 Aug, Monday", ""));
        holidays.add(new Holiday("Ganesh Chaturthi", "10 Sep, Friday", ""));
        holidays.add(new Holiday("Gandhi Jayanti", "2 Oct, Saturday", ""));

        // Horizontal with reverseLayout false, so the holidays scroll sideways in the order they
        // were added.
        holidayRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holidayAdapter = new HolidayStripAdapter(getActivity(), holidays);
        holidayRecyclerView.setAdapter(holidayAdapter);

        //Today's Schedule Recyclerview List
        todaySchedules = new ArrayList<>();
        todaySchedules.add(new TodayScheduleItem("Demo Course 1", "Chemistry", "07:10AM", "1 h 45 min", "Ms.Jane Doe"));
        todaySchedules.add(new TodayScheduleItem("Demo Course 2", "Commerce", "08:05AM", "2 h", "Mrs.A.Smith"));
        todaySchedules.add(new TodayScheduleItem("Demo Course 3", "Diarying", "09:20AM", "1 H", "Ms.Mary Roe"));
        todaySchedules.add(new TodayScheduleItem("Demo Course 4", "Electronics", "10:40AM", "45 min", "Ms.Lisa Brown"));

        // Same horizontal setup as the holiday strip, so the four schedule cards scroll sideways
        // in insertion order.
        todayScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        todayScheduleAdapter = new TodaysScheduleAdapter(getActivity(),todaySchedules);
        todayScheduleRecyclerView.setAdapter(todayScheduleAdapter);

        //Upcoming Test Recycerview List
        upcomingTests = new ArrayList<>();
        upcomingTests.add(new TripleNote("Test 1", "Accountancy", "12 Aug", "07:15AM", "1h"));
        upcomingTests.add(new TripleNote("Test 2", "Anthropology", "13 Aug", "10:20AM", "1h"));
        upcomingTests.add(new TripleNote("Test 3", "Banking", "14 Aug", "11:35AM", "1h"));
        upcomingTests.add(new TripleNote("Test 4", "Biotechnology", "15 Aug", "07:15AM", "1h"));

        // The upcoming-test strip is the third horizontal list, filled in the order the four tests
        // were added.
        upcomingTestRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        upcomingTestAdapter = new UpcomingTestAdapter(getActivity(),upcomingTests);
        upcomingTestRecyclerView.setAdapter(upcomingTestAdapter);


        //OnClick ViewAll Buttons Handle
        holidayViewAllButton.setOnClickListener(new HolidayViewAllClickListener(this));
        todayScheduleViewAllButton.setOnClickListener(new TodayScheduleViewAllClickListener(this));

        LinearLayout lay_announcement = root.findViewById(R.id.lay_announcement);
        // The whole announcement layout is the tap target, not just a text view inside it.
        lay_announcement.setOnClickListener(new AnnouncementsClickListener(this));


        /**-----------------------ToDay's Schedule RecyclerView OnClickListener-----------------------**/
        todayScheduleRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The tapped position is not used: any schedule row opens the same calendar screen
                // that the schedule view-all button opens.
                Intent intent = new Intent(requireContext(), DesignTodayScheduleCalenderActivity.class);
                startActivity(intent);

            }
        }));


        /**-----------------------Holiday List RecyclerView OnClickListener-----------------------**/
        holidayRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Any holiday row opens the full holiday list, the same destination as the holiday
                // view-all button.
                Intent intent = new Intent(requireContext(), HolidayListViewAllActivity.class);
                startActivity(intent);

            }
        }));


        /**-----------------------Upcoming Test RecyclerView OnClickListener-----------------------**/
        upcomingTestRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Every upcoming-test row starts the same test screen, and nothing about the
                // chosen test is put into the intent.
                Intent intent = new Intent(requireContext(), OnlineTestStartActivity.class);
                startActivity(intent);

            }
        }));

        TextView StudentUpcomingTestViewAllBtn = root.findViewById(R.id.txt_btn_upcoming_view_all);
        StudentUpcomingTestViewAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button uses an inline listener, unlike the holiday and schedule view-all
                // buttons, but follows the same requireContext-then-startActivity pattern.
                Intent intent = new Intent(requireContext(), OnlineTestViewAllActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout lay_job_alert = root.findViewById(R.id.lay_job_alert);
        lay_job_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the job alert layout opens the job alert screen. requireContext throws
                // if the fragment is no longer attached.
                Intent intent = new Intent(requireContext(), JobAlertActivity.class);
                startActivity(intent);
            }
        });

        TextView txt_btn_alert_view_all = root.findViewById(R.id.txt_btn_alert_view_all);
        txt_btn_alert_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(requireContext(),"work in progress.",Toast.LENGTH_SHORT).show();
            }
        });



        // Returned unattached because inflate was called with attachToRoot false; the fragment
        // manager adds it to the container.
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
