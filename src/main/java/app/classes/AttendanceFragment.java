/*
 * Shows an attendance list: onCreateView fills a list with six fixed TripleCode records and binds
 * it to a vertical RecyclerView through AttendanceAdapter, which receives the hosting activity as
 * its context. The list and adapter are built anew on every view creation, so each one starts from
 * the same six entries.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleCode;
import app.student.adapter.AttendanceAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class AttendanceFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public RecyclerView recyclerView;

    /**
     * Public, and replaced with a new list in each onCreateView, so nothing added to it carries
     * over to the next view creation.
     */
    public List<TripleCode> attendance;
    public AttendanceAdapter adapter;

    public AttendanceFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_attendance_details, container, false);

        recyclerView = rootView.findViewById(R.id.attendance_recyclerview);

        attendance = new ArrayList<>();

        // After two leading values, each record holds a day-and-time label, a one-letter code and
        // a session title, in the order the adapter receives them.
        attendance.add(new TripleCode("", "", "Sun, 1 Aug, 03:00 PM", "U", "The Basic Of Typography I"));
        attendance.add(new TripleCode("", "", "Mon, 2 Aug, 03:10 PM", "P", "TClass Notes 2"));
        attendance.add(new TripleCode("", "", "Tue, 3 Aug, 04:00 PM", "A", "Class Notes 1"));

        attendance.add(new TripleCode("", "", "Wed, 4 Aug, 05:00 PM", "A", "The Basic Of Typography II"));
        attendance.add(new TripleCode("", "", "Thu, 5 Aug, 05:10 PM", "A", "The Basic Of Typography III"));
        attendance.add(new TripleCode("", "", "Fri, 6 Aug, 05:40 PM", "A", "The Basic Of Typography I"));

        // The list lays out top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is handed the same list object held in the attendance field, with the six
        // records in the order they were added.
        adapter = new AttendanceAdapter(getActivity(), attendance);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

}
