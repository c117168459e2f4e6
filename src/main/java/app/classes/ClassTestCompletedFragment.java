/*
 * Builds four fixed class tests and shows them in a vertical list. On a tap, it sends the tapped
 * test's title, start and end to the details screen. The tap handler reads from the same tests
 * list that the adapter shows, so a row's position is also its index in that list.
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
import app.jobs.model.ClassTest;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.ClassTestDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists completed class tests; tapping a row opens the class-test screen with that test's title
 * and dates.
 */
public class ClassTestCompletedFragment extends Fragment {
    /**
     * Shared by the adapter and the tap handler; both must see the same order for positions to map
     * to the right test.
     */
    public List<ClassTest> tests;

    public RecyclerView recyclerView;
    public ClassTestCompletedAdapter adapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ClassTestCompletedFragment() {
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
        View view = inflater.inflate(R.layout.fragment_class_test_completed, container, false);

        // The view ID must exist in fragment_class_test_completed, or recyclerView is null and the
        // calls below fail.
        recyclerView = view.findViewById(R.id.classtest_completed_recyclerview);
        tests = new ArrayList<>();
        // Each test gets a title, then start and end times kept as display text rather than parsed
        // values.
        tests.add(new ClassTest("Test on basic GK", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        tests.add(new ClassTest("IOS Test", "13 Aug, 08:10AM", "30 Sep, 10:10AM"));
        tests.add(new ClassTest("Test on CSS & JDBC", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));
        tests.add(new ClassTest("Practice Test", "13 Aug, 07:15AM", "30 Sep, 10:15AM"));


        //Set the Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //Initialize Adapter
        adapter = new ClassTestCompletedAdapter(getActivity(), tests);
        recyclerView.setAdapter(adapter);


    // Registered after the adapter is set; positions reported by RecyclerItemClickListener index
    // straight into tests.
    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
            new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //Launch new Intent

                    Intent i = new Intent(getContext(), ClassTestDetailsActivity.class);//ClassTestResultActivity
                    // The extra keys are plain strings, so whatever reads them must use exactly
                    // these spellings.
                    i.putExtra("classtest_name", tests.get(position).title);
                    i.putExtra("classtest_start_date", tests.get(position).startDate);
                    i.putExtra("classtest_end_date", tests.get(position).endDate);
                    // Starts through getContext(), which is non-null only while the fragment is
                    // attached.
                    getContext().startActivity(i);

                }
            })
    );
        return view;
    }
}
