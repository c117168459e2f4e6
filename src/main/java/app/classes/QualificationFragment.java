/*
 * Shows a qualification list: onCreateView fills a list with two fixed Qualification records and
 * binds it through QualificationAdapter to a vertical RecyclerView. getContext() serves as the
 * context for both the layout manager and the adapter. The list is rebuilt on every view creation.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.Qualification;
import app.student.adapter.QualificationAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public QualificationAdapter adapter;
    public List<Qualification> qualifications;
    public RecyclerView recyclerView;

    public QualificationFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_qualification, container, false);


        recyclerView = rootView.findViewById(R.id.qualification_info_recyclerview);

        qualifications = new ArrayList<>();
        // Each record holds, in order, a level, a completion date, an institution, a
        // comma-separated subject string and a percentage string; the subjects stay one string, so
        // any splitting is left to the adapter.
        qualifications.add(new Qualification("SSC", "12 Jun 2012", "Mumbai University", "Science,Mathematics,Social Science,English,Marathi", "90%"));
        qualifications.add(new Qualification("HSC", "31 May 2014", "Mumbai University", "Science,Mathematics,Social Science,English", "93%"));

        // The explicit VERTICAL, non-reversed layout shows the records top to bottom in the order
        // they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new QualificationAdapter(getContext(), qualifications);
        recyclerView.setAdapter(adapter);


        return rootView;
    }
}
