/*
 * Shows the shortlisted-jobs list for the job-details screen, which creates this fragment from
 * ShortlistedTabListener with two empty string arguments. onCreateView inflates the layout, builds
 * two PairDetail rows in code, and binds them to the RecyclerView through JobShortlistedAdapter
 * with a vertical layout manager. onCreate reads the two arguments into locals only.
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
import app.student.adapter.JobShortlistedAdapter;
import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class JobShortlistedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;
    public List<PairDetail> items;

    public JobShortlistedAdapter adapter;

    public JobShortlistedFragment(){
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
        View view=inflater.inflate(R.layout.fragment_job_shortlisted, container, false);


        // The same id is used by the opening and applied fragments, and each looks it up in its
        // own inflated layout.
        recyclerView = view.findViewById(R.id.job_alert_recyclerview);
        // Rebuilt on each onCreateView call, and a new fragment comes with every tab click, so the
        // list starts over each time.
        items = new ArrayList<>();
        items.add(new PairDetail("1", "Data Entry","Fabrication Pvt", "Experience in fabrication sheet metal","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));
        items.add(new PairDetail("1", "Store Executive","Jio Mart", "Sap Or Excel Knowledge required","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));



        // Vertical and not reversed, so rows keep the order in which they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new JobShortlistedAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);
        return view;
    }


}
