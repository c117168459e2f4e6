/*
 * Shows completed online tests in a vertical list and opens the result download screen when any
 * row is tapped. The my-progress online test fragment has the same five entries, adapter and click
 * behaviour. onCreateView inflates the layout, fills completedOnlineTests, binds it through the
 * completed-test adapter and registers an item touch listener whose handler starts the download
 * screen. The tapped position is not used, so the list is shared only with the adapter.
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

import app.student.adapter.OnlineTestCompletedAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.jobs.model.OnlineTest;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.OnlineTestResultDownloadActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestCompletedFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    public OnlineTestCompletedAdapter completedOnlineTestAdapter;
    public RecyclerView completedOnlineTestRecyclerView;
    /**
     * Backs the adapter's rows. A new list is created on every onCreateView, so after each view
     * creation it holds exactly the five entries below.
     */
    public List<OnlineTest> completedOnlineTests;

    public OnlineTestCompletedFragment() {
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
        View root = inflater.inflate(R.layout.fragment_online_test_completed, container, false);

        completedOnlineTestRecyclerView = root.findViewById(R.id.online_test_completed_recyclerview);

        completedOnlineTests = new ArrayList<>();
        // Ten strings per test, in the order the OnlineTest constructor takes them; insertion
        // order becomes row order.
        completedOnlineTests.add(new OnlineTest("IOS Test", "Chemistry", "10", "02 h 10 min", "13 Aug, 08:10AM", "30 Sep, 10:10AM", "1", "5", "2", "3"));
        completedOnlineTests.add(new OnlineTest("Practice Test", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "3", "5", "0", "5"));
        completedOnlineTests.add(new OnlineTest("Test on basic GK", "Chemistry", "10", "02 h 60 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "3", "0", "3"));
        completedOnlineTests.add(new OnlineTest("Test on CSS & JDBC", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "8", "1", "7"));
        completedOnlineTests.add(new OnlineTest("Sample Test On Test Shuffle", "Chemistry", "10", "02 h 30 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "3", "2", "1"));

        // Vertical and not reversed, so the first test added is the top row.
        completedOnlineTestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        completedOnlineTestAdapter = new OnlineTestCompletedAdapter(getActivity(), completedOnlineTests);
        completedOnlineTestRecyclerView.setAdapter(completedOnlineTestAdapter);


        RecyclerItemClickListener onClickOnlineTestRecyclerView=new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // requireContext throws IllegalStateException if the tap is handled after the
                // fragment has detached. No extras are added, so the result screen cannot tell
                // which test was tapped.
                Intent intent = new Intent(requireContext(), OnlineTestResultDownloadActivity.class);
                startActivity(intent);
            }
        });

        // Hooked in as an item touch listener on the RecyclerView itself, so it sees taps on every
        // row, including rows bound later while scrolling.
        completedOnlineTestRecyclerView.addOnItemTouchListener(onClickOnlineTestRecyclerView);
        return root;
    }
}
