/*
 * Shows a vertical list of class tests, built in code each time the view is created, and opens a
 * details screen for a tapped row. onCreateView inflates the layout and fills classTests. It hands
 * that same list to the adapter and to the item-click handler, which reads title, startDate and
 * endDate from it by position. The list field is therefore the state shared between the adapter's
 * rows and the click handler.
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

import app.student.adapter.ClassTestCompletedAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.jobs.model.ClassTest;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ClassTestDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassTestFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ClassTestCompletedAdapter classTestAdapter;
    public RecyclerView classTestRecyclerView;
    /**
     * This is the same instance the adapter renders, so its indices match the rows. It is replaced
     * with a fresh list on every onCreateView.
     */
    public List<ClassTest> classTests;

    public ClassTestFragment() {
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
        View root = inflater.inflate(R.layout.fragment_my_progress_class_test, container, false);

        classTestRecyclerView = root.findViewById(R.id.myprogress_classtest_recyclerview);

        // A fresh list on each call means a recreated view shows exactly these four tests, with no
        // rows carried over from an earlier view.
        classTests = new ArrayList<>();
        classTests.add(new ClassTest("Test on basic GK", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        classTests.add(new ClassTest("IOS Test", "13 Aug, 08:10AM", "30 Sep, 10:10AM"));
        classTests.add(new ClassTest("Test on CSS & JDBC", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        classTests.add(new ClassTest("Practice Test", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));

        // reverseLayout false keeps the list order, so the first test added sits at the top.
        classTestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classTestAdapter = new ClassTestCompletedAdapter(getActivity(), classTests);
        classTestRecyclerView.setAdapter(classTestAdapter);


        // The row position picks the test whose title and dates the details screen shows.
        RecyclerItemClickListener onClickClassTestRecyclerView=new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // requireContext() throws IllegalStateException if the fragment has been detached
                // by the time the tap arrives.
                Intent intent = new Intent(requireContext(), ClassTestDetailsActivity.class);
                // A position outside 0..3 would make get throw IndexOutOfBoundsException. The
                // receiving screen must read the three extras under these exact keys.
                intent.putExtra("classtest_name", classTests.get(position).title);
                intent.putExtra("classtest_start_date", classTests.get(position).startDate);
                intent.putExtra("classtest_end_date", classTests.get(position).endDate);
                startActivity(intent);
            }
        });

        classTestRecyclerView.addOnItemTouchListener(onClickClassTestRecyclerView);

        return root;
    }
}
