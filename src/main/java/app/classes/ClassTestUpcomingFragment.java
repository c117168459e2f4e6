/*
 * Builds four fixed upcoming tests, lists them vertically, and opens the details screen for a
 * tapped row with that row's title, start and end. It uses the same extra keys and target activity
 * as the completed-tests list, so both lists feed one screen.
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

import app.student.adapter.ClassTestUpcomingAdapter;
import app.jobs.model.ClassTest;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ClassTestDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists upcoming class tests; tapping a row opens the class-test screen with that test's title and
 * dates.
 */
public class ClassTestUpcomingFragment extends Fragment {

    /**
     * Shared by the adapter and the tap handler; a row's position is its index here.
     */
    public List<ClassTest> tests;

    public RecyclerView recyclerView;
    public ClassTestUpcomingAdapter adapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ClassTestUpcomingFragment() {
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
        View view = inflater.inflate(R.layout.fragment_class_test_upcoming, container, false);

        // The ID must exist in fragment_class_test_upcoming, or recyclerView is null and the calls
        // below fail.
        recyclerView = view.findViewById(R.id.classtest_upcoming_recyclerview);


        // Start and end are display strings in day-month-time form, passed through without
        // parsing.
        tests = new ArrayList<>();
        tests.add(new ClassTest("Bachelor of Arts (BA) Honours", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        tests.add(new ClassTest("Bachelor of Arts (Social Science) [BA (Social Sc.)]", "13 Aug, 08:10AM", "30 Sep, 10:10AM"));
        tests.add(new ClassTest("Work-based Training", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        tests.add(new ClassTest("Practice Test Demo", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));

        //Set the Layout Manager

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //Initialize Adapter
        adapter = new ClassTestUpcomingAdapter(getActivity(), tests);
        recyclerView.setAdapter(adapter);


        // Added after the adapter is set. tests.get relies on the reported position lying within
        // the four entries.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //Launch new Intent

                        Intent i = new Intent(getContext(), ClassTestDetailsActivity.class);
                        // These keys must match the ones used by the completed-tests list, because
                        // both lists open the same activity.
                        i.putExtra("classtest_name", tests.get(position).title);
                        i.putExtra("classtest_start_date", tests.get(position).startDate);
                        i.putExtra("classtest_end_date", tests.get(position).endDate);
                        // This launch goes through the fragment's own startActivity rather than
                        // through its context.
                        startActivity(i);

                    }
                })
        );
        return view;
    }
}
