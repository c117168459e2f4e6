/*
 * Shows a notice board: onCreateView fills a list with four fixed TripleLabel notices and binds it
 * through AnnouncementAdapter to a RecyclerView laid out by a default LinearLayoutManager. Each
 * notice is a heading, body text, a number string and a date label. The list, layout manager and
 * adapter are all kept in public fields and rebuilt on every view creation.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleLabel;
import app.student.adapter.AnnouncementAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public List<TripleLabel> notices;


    public NoticeBoardFragment() {
        // Required empty public constructor
    }

    public AnnouncementAdapter adapter;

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
        View rootView = inflater.inflate(R.layout.fragment_anno_notice_board,container,false);

        recyclerView = rootView.findViewById(R.id.noticeboardrecycler);

        notices = new ArrayList<>();

        // for test

        notices.add(new TripleLabel("PLACEMENT", "Campus interviews scheduled on 26th Oct @1pm.", "1", "Sat,26 Aug"));
        // The third value is not unique: the last two notices both use 3, so nothing here can rely
        // on it as a key.
        notices.add(new TripleLabel("Test", "Test Notice.", "2", "Sat,25 Aug"));
        notices.add(new TripleLabel("Monsoon Batch", "The Monsoon Batch for the academic year 21-22 begins from 1st Oct 2021 Kindly complete all admission related formalities beforehand.", "3", "Sat,24 Aug"));
        notices.add(new TripleLabel("Republic Day", "Holiday.", "3", "Sat,26 Jan"));

        // The one-argument constructor gives a vertical, non-reversed list, the same as the
        // explicit form used on other screens.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnnouncementAdapter(getContext(), notices);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
