/*
 * Shows every online test in a single vertical list built in code. onCreateView inflates the
 * layout, fills five OnlineTest entries and hands the list to the all-tests adapter. Unlike the
 * completed and upcoming online test fragments, it registers no item touch listener, so row taps
 * start nothing from this fragment.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.OnlineTestAllAdapter;
import app.jobs.model.OnlineTest;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestAllFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public OnlineTestAllAdapter onlineTestAllAdapter;
    public RecyclerView onlineTestAllRecyclerView;
    /**
     * The list the adapter renders. It is replaced on each onCreateView, so earlier changes to it
     * are lost when the view is recreated.
     */
    public List<OnlineTest> onlineTestAllItems;

    public OnlineTestAllFragment() {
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
        View root = inflater.inflate(R.layout.fragment_online_test_all, container, false);

        onlineTestAllRecyclerView = root.findViewById(R.id.online_test_all_recyclerview);

        onlineTestAllItems = new ArrayList<>();
        // Each OnlineTest takes ten strings in the constructor's order. The seventh value differs
        // across entries, counting 0 to 4 down the list.
        onlineTestAllItems.add(new OnlineTest("Test on basic GK II", "Chemistry", "10", "02 h 60 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "0", "3", "0", "3"));
        onlineTestAllItems.add(new OnlineTest("Test on CSS & JDBC", "Chemistry", "10", "02 h 10 min", "13 Aug, 08:10AM", "30 Sep, 10:10AM", "1", "5", "2", "3"));
        onlineTestAllItems.add(new OnlineTest("Test on CSS & Chemistry", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "2", "8", "1", "7"));
        onlineTestAllItems.add(new OnlineTest("Practice Test Demo", "Chemistry", "10", "01 h 10 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "3", "5", "0", "5"));
        onlineTestAllItems.add(new OnlineTest("Sample Test On Test Shuffle II", "Chemistry", "10", "02 h 30 min", "13 Aug, 07:15AM", "30 Sep, 10:15AM", "4", "3", "2", "1"));

        // reverseLayout false keeps the added order, with the first entry at the top.
        onlineTestAllRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        onlineTestAllAdapter = new OnlineTestAllAdapter(getActivity(), onlineTestAllItems);
        onlineTestAllRecyclerView.setAdapter(onlineTestAllAdapter);

        // The view is returned without being attached, because inflate was given attachToRoot
        // false.
        return root;
    }
}
