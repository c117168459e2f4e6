/*
 * Shows a notification list: onCreateView fills a list with two fixed LabelValue entries and binds
 * it through NotificationAdapter to a vertical RecyclerView. Each entry is a message and a date
 * label. The list, layout manager and adapter are public fields rebuilt on every view creation, so
 * each one starts from the same two entries.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.LabelValue;
import app.student.adapter.NotificationAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public List<LabelValue> notifications;
    public NotificationAdapter adapter;

    public NotificationFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_anno_notification, container, false);

        recyclerView = rootView.findViewById(R.id.notificationrecycler);

        LinearLayout lay_no_data = rootView.findViewById(R.id.lay_no_data_available);

        // A new list each time the view is created, so entries are never appended to those of an
        // earlier view.
        notifications = new ArrayList<>();

        // for test
        notifications.add(new LabelValue("Campus interviews scheduled on 26th Oct @1pm.", "Sat,26 Aug"));
        notifications.add(new LabelValue("The Monsoon Batch for the academic year 21-22 begins from 1st Oct 2021 Kindly complete all admission related formalities beforehand.", "Sat,24 Aug"));

        // The one-argument constructor lays rows out top to bottom, and getContext() supplies the
        // host's context to both the layout manager and the adapter.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NotificationAdapter(getContext(), notifications);
        recyclerView.setAdapter(adapter);

        return rootView;
    }


}
