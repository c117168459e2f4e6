/*
 * Shows a study-notes list: onCreateView attaches a tap listener, fills a list with three fixed
 * StudyNote records, and binds them through StudyNotesAdapter to a vertical RecyclerView. Each
 * record is a title and body text. A tap on any row opens PdfViewActivity with no extras, so every
 * note leads to the same viewer screen. The listener is registered before the adapter is set,
 * which works because it only reacts to later touches.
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

import app.student.core.ui.util.RecyclerItemClickListener;
import app.jobs.model.StudyNote;
import app.student.adapter.StudyNotesAdapter;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.PdfViewActivity;

import java.util.ArrayList;
import java.util.List;

public class StudyNotesFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;

    public List<StudyNote> studyNotes;
    public StudyNotesAdapter adapter;

    public StudyNotesFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_studynotes_details, container, false);

        // Looked up before anything else because both the touch listener and the adapter attach to
        // this view.
        recyclerView = rootView.findViewById(R.id.study_notes_recyclerview);

        // open the PDF viewer when a note is tapped
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view and position are unused, so nothing about the tapped note is passed to the
                // viewer.
                Intent intent = new Intent(getContext(), PdfViewActivity.class);
                startActivity(intent);
            }
        }));

        // Rebuilt on every onCreateView, so each view creation starts from the same three notes
        // and never duplicates them.
        studyNotes = new ArrayList<>();

        studyNotes.add(new StudyNote("Migration Hangs Over German Elections", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam efficitur ipsum in placerat molestie.  Fusce quis mauris a enim sollicitudin Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam efficitur ipsum in placerat molestie.  Fusce quis mauris a enim sollicitudin"));
        studyNotes.add(new StudyNote("The Basic Of Typography I", "National Skill Development Corporation (NSDC) was set up by the Government of India through Ministry of Skill Development & Entrepreneurship (MSDE).\u00a0 Since 2008, NSDC has trained over 1.12 crores students through their training partners and helped 50.68 lakh youth get successful placements."));
        studyNotes.add(new StudyNote("Duis tellus metus", "Duis tellus metus, elementum a lectus id, aliquet interdum mauris. Nam bibendum efficitur sollicitudin. Proin eleifend libero velit, nec fringilla dolor finibus quis."));


        // The list lays out top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The activity is passed as the adapter's context, unlike the other screens, which pass
        // getContext().
        adapter = new StudyNotesAdapter(getActivity(), studyNotes);
        // The adapter receives the same list object held in studyNotes, with the notes in the
        // order they were added.
        recyclerView.setAdapter(adapter);


        return rootView;
    }

}
