/*
 * Shows two fixed work-experience entries in a vertical list. No touch listener is attached, so
 * rows do nothing when tapped.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.ExperienceAdapter;
import app.jobs.model.LabelValueDetail;
import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceFragment extends Fragment {
   /**
    * Built in onCreateView and passed unchanged to the adapter.
    */
   public List<LabelValueDetail> experiences;

    public RecyclerView recyclerView;
    public ExperienceAdapter adapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ExperienceFragment() {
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
        View view = inflater.inflate(R.layout.fragment_experience_details2, container, false);
        // The ID must exist in fragment_experience_details2, or the layout manager call below
        // fails.
        recyclerView = view.findViewById(R.id.experiencedetails_recyclerview);


        experiences = new ArrayList<>();
        // LabelValueDetail takes ten positional strings, one left empty here, so any new entry
        // must keep the same argument order.
        experiences.add(new LabelValueDetail("1", "Store Executive", "Jio Mart", "Sap Or Excel Knowledge required", "Any Graduate", "Sap Or Excel Knowledge required",  "16k to 20k", "", "04 Feb 2019 - 07 Mar 2021", "1"));
        experiences.add(new LabelValueDetail("1", "Data Entry", "Fabrication Pvt", "Experience in fabrication sheet metal", "Any Graduate", "Sap Or Excel Knowledge required",  "16k to 20k", "", "01 Jan 2019 - 02 Feb 2020", "1"));

        //Set the Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //Initialize Adapter
        adapter = new ExperienceAdapter(getActivity(), experiences);
        // The adapter is attached after both entries are added, so the list shows both at once.
        recyclerView.setAdapter(adapter);

        return view;
    }
}
