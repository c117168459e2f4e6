/*
 * Shows a vertical list of three fixed class notes, and a tap on any row opens the PDF viewing
 * screen. The touch listener is attached before the list is built and bound to the adapter.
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

import app.student.adapter.ClassNotesAdapter;
import app.jobs.model.ClassNote;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.PdfViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassNotesFragment extends Fragment {
    /**
     * Built in onCreateView and handed to the adapter unchanged.
     */
    public List<ClassNote> notes;

    public RecyclerView recyclerView;
    public ClassNotesAdapter adapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ClassNotesFragment() {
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
        View view= inflater.inflate(R.layout.fragment_classnotes_details, container, false);
        recyclerView = view.findViewById(R.id.classnotes_recyclerview);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //Launch new Intent

                        Intent i = new Intent(getContext(), PdfViewActivity.class);
                        // No extras are put on the intent, so every row opens the same screen
                        // regardless of position.
                        startActivity(i);
                    }
                })
        );
        // Each ClassNote is built from a heading string and a longer body string.
        notes = new ArrayList<>();
        notes.add(new ClassNote("Class Notes 1 The Basic Of Typography I","National Skill Development Corporation (NSDC) was set up by the Government of India through Ministry of Skill Development & Entrepreneurship (MSDE).\u00a0 Since 2008, NSDC has trained over 1.12 crores students through their training partners and helped 50.68 lakh youth get successful placements."));
        notes.add(new ClassNote("TClass Notes 2","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam efficitur ipsum in placerat molestie.  Fusce quis mauris a enim sollicitudin Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam efficitur ipsum in placerat molestie.  Fusce quis mauris a enim sollicitudin"));
        notes.add(new ClassNote("The Basic Of Typography I","Quisque facilisis finibus aliquam. Sed mattis, dui fringilla ornare finibus, orci odio blandit risus, ut maximus dui odio non leo. Donec laoreet lacus nisi, a mollis velit suscipit ac. Quisque faucibus ut nisl in congue. Nam sagittis consectetur tempus. Suspendisse eget posuere dui."));

        //Set the Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //Initialize Adapter
        adapter = new ClassNotesAdapter(getActivity(), notes);
        // The adapter receives the list after all entries are added, so all three rows appear
        // together.
        recyclerView.setAdapter(adapter);

        return view;
    }
}
