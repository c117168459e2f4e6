/*
 * Shows completed online tests as a vertical list and opens a result download screen for any
 * tapped row. onCreateView inflates the layout, builds five OnlineTest entries in code, gives that
 * list to the completed-test adapter and attaches an item touch listener. The click handler
 * ignores the position, so all rows lead to the same screen with no extras. The entries match
 * those in the completed online test fragment, which uses the same adapter.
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

public class MyProgressOnlineTestFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public OnlineTestCompletedAdapter myProgressOnlineTestAdapter;
    public RecyclerView myProgressOnlineTestRecyclerView;
    /**
     * Rebuilt on each onCreateView and held so the adapter has its rows; the click handler never
     * reads it.
     */
    public List<OnlineTest> myProgressOnlineTests;

    public MyProgressOnlineTestFragment() {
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
        View root = inflater.inflate(R.layout.fragment_my_progress_online_test, container, false);

        myProgressOnlineTestRecyclerView = root.findViewById(R.id.myprogress_onlinetest_recyclerview);

        myProgressOnlineTests = new ArrayList<>();
        // Each entry takes ten strings in the order the OnlineTest constructor expects. All values
        // are text, and nothing here parses or checks them.
        myProgressOnlineTests.add(new OnlineTest("IOS Test", "Chemistry", "10", "02 h 10 min", "13 Aug, 08:10AM", "30 Sep, 10:10AM", "1", "5", "2", "3"));
        myProgressOnlineTests.add(new OnlineTest("Practice Test", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "3", "5", "0", "5"));
        myProgressOnlineTests.add(new OnlineTest("Test on basic GK", "Chemistry", "10", "02 h 60 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "3", "0", "3"));
        myProgressOnlineTests.add(new OnlineTest("Test on CSS & JDBC", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "8", "1", "7"));
        myProgressOnlineTests.add(new OnlineTest("Sample Test On Test Shuffle", "Chemistry", "10", "02 h 30 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "1", "3", "2", "1"));

        // Vertical with reverseLayout false, so the five tests appear top to bottom in the order
        // they were added.
        myProgressOnlineTestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myProgressOnlineTestAdapter = new OnlineTestCompletedAdapter(getActivity(), myProgressOnlineTests);
        myProgressOnlineTestRecyclerView.setAdapter(myProgressOnlineTestAdapter);


        RecyclerItemClickListener onClickOnlineTestRecyclerView=new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // No test data is passed: the result screen gets only the bare intent, whichever
                // row was tapped.
                Intent intent = new Intent(requireContext(), OnlineTestResultDownloadActivity.class);
                startActivity(intent);
            }
        });

        // Registered on the RecyclerView itself as an item touch listener, so it sees taps on
        // every row, including rows bound later while scrolling.
        myProgressOnlineTestRecyclerView.addOnItemTouchListener(onClickOnlineTestRecyclerView);
        return root;
    }
}
