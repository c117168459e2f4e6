/*
 * Shows upcoming online tests in a vertical list and starts the test screen when any row is
 * tapped. It is the only fragment here with a newInstance factory, which packs two strings into
 * the arguments Bundle that onCreate later reads back. onCreateView fills five OnlineTest entries,
 * binds them through the upcoming-test adapter and registers an item touch listener whose handler
 * ignores the position.
 */
package app.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.OnlineTestUpcomingAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.jobs.model.OnlineTest;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestStartActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestUpcomingFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public OnlineTestUpcomingAdapter upcomingOnlineTestAdapter;
    public RecyclerView upcomingOnlineTestRecyclerView;
    /**
     * Handed to the adapter and rebuilt on every onCreateView; the click handler does not read it.
     */
    public List<OnlineTest> upcomingOnlineTests;

    public OnlineTestUpcomingFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static OnlineTestUpcomingFragment newInstance(String param1, String param2) {
        OnlineTestUpcomingFragment fragment = new OnlineTestUpcomingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the plain constructor instead of
        // newInstance, so the reads are guarded.
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_online_test_upcoming, container, false);

        upcomingOnlineTestRecyclerView = root.findViewById(R.id.online_test_upcoming_recyclerview);

        upcomingOnlineTests = new ArrayList<>();
        // Ten strings per test in the OnlineTest constructor's order. The seventh value runs 0 to
        // 4 down the list.
        upcomingOnlineTests.add(new OnlineTest("Test on basic GK", "Chemistry", "10", "02 h 60 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "0", "3", "0", "3"));
        upcomingOnlineTests.add(new OnlineTest("IOS Test", "Chemistry", "10", "02 h 10 min", "13 Aug, 08:10AM", "30 Sep, 10:10AM", "1", "5", "2", "3"));
        upcomingOnlineTests.add(new OnlineTest("Test on CSS & JDBC", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "2", "8", "1", "7"));
        upcomingOnlineTests.add(new OnlineTest("Practice Test", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "3", "5", "0", "5"));
        upcomingOnlineTests.add(new OnlineTest("Sample Test On Test Shuffle", "Chemistry", "10", "02 h 30 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "4", "3", "2", "1"));

        // Not reversed, so row order matches the order the tests were added.
        upcomingOnlineTestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        upcomingOnlineTestAdapter = new OnlineTestUpcomingAdapter(getActivity(), upcomingOnlineTests);
        upcomingOnlineTestRecyclerView.setAdapter(upcomingOnlineTestAdapter);


        RecyclerItemClickListener onClickOnlineTestRecyclerView=new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row starts the same test screen with an empty intent. requireContext
                // throws if the fragment is detached when the tap arrives.
                Intent intent = new Intent(requireContext(), OnlineTestStartActivity.class);
                startActivity(intent);
            }
        });

        upcomingOnlineTestRecyclerView.addOnItemTouchListener(onClickOnlineTestRecyclerView);
        return root;
    }
}
