/*
 * Shows the job-openings list that the job-details screen loads by default and again when the
 * opening tab is tapped. onCreateView inflates the layout, builds two PairDetail rows in code, and
 * binds them to the RecyclerView through JobAlertAdapter with a vertical layout manager. onCreate
 * reads the two string arguments into locals only.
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
import app.student.adapter.JobAlertAdapter;
import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class JobOpeningFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;
    /**
     * Recreated on each onCreateView call, so the rows do not outlive the view.
     */
    public List<PairDetail> items;

    public JobAlertAdapter adapter;

    public JobOpeningFragment(){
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
        View view = inflater.inflate(R.layout.fragment_job_opening, container, false);

        recyclerView = view.findViewById(R.id.job_alert_recyclerview);
        items = new ArrayList<>();
        items.add(new PairDetail("1", "Data Entry","Fabrication Pvt", "Experience in fabrication sheet metal","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", ""));
        // Apart from the text fields, this row differs from the first only in its last argument,
        // "1" here and "" above.
        items.add(new PairDetail("1", "Store Executive","Jio Mart", "Sap Or Excel Knowledge required","Any Graduate",
                "Sap Or Excel Knowledge required","16k to 20k", "", "22 Sep", "1", "1"));


        // Vertical and not reversed, so the two rows appear in the order they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new JobAlertAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
