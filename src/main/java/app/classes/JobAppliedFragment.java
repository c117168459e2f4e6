/*
 * Shows the applied-jobs list for the job-details screen, which creates this fragment from
 * AppliedTabListener with two empty string arguments. onCreateView inflates the layout, builds
 * three PairDetail rows in code, and binds them to the RecyclerView through JobAppliedAdapter with
 * a vertical layout manager.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.PairDetail;
import app.student.adapter.JobAppliedAdapter;
import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class JobAppliedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;
    public List<PairDetail> items;

    public JobAppliedAdapter adapter;

    public JobAppliedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_job_applied, container, false);


        // This view id is also looked up by the opening and shortlisted fragments, each inside its
        // own inflated layout.
        recyclerView = view.findViewById(R.id.job_alert_recyclerview);
        // Rebuilt on each onCreateView call, and each tab click creates a new fragment, so the
        // list starts over every time.
        items = new ArrayList<>();
        items.add(new PairDetail("1", "Data Entry","Fabrication Pvt", "Experience in fabrication sheet metal","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));
        // The second and third rows are built from equal argument values; nothing here removes
        // duplicates, so the list holds three entries.
        items.add(new PairDetail("1", "Store Executive","Jio Mart", "Sap Or Excel Knowledge required","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));
        items.add(new PairDetail("1", "Store Executive","Jio Mart", "Sap Or Excel Knowledge required","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));


        // getContext() is passed here, while the feedback fragments use getActivity().
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new JobAppliedAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);
        return view;
    }


}
