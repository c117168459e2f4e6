/*
 * Shows a vertical list of four hard-coded demo assignments, each carrying its own list of file
 * names. onCreateView inflates the layout, finds the RecyclerView and gives it a vertical layout
 * manager, and only then calls bindData, which needs that view to exist. bindData builds the items
 * and hands them, with the hosting activity as context, to an AssignmentAdapter that later uses
 * that context to start activities.
 */
package app.assignment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AssignmentFragment extends Fragment {

    public RecyclerView recyclerView;
    public AssignmentAdapter assignmentAdapter;

    public AssignmentFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; when none were set nothing is read.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mParam1 = bundle.getString("param1");
            String mParam2 = bundle.getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_assignment, container, false);
        recyclerView = v.findViewById(R.id.assignment_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        bindData();
        return v;
    }

    private void bindData() {

        // The activity, not the fragment, is the context the adapter later uses to start other
        // screens.
        Context context = getActivity();

        List<AssignmentItem> items = new ArrayList<AssignmentItem>();

        List<SubItem> subItems = getSubjectFiles();

        AssignmentItem item =  new AssignmentItem("Assignment1","Wed, 1 Sep, 05:00 PM","Wed, 1 Sep, 05:00 PM","The Basic Of Typography I",subItems);
        items.add(item);

        // A new list is made before each further item, so every assignment owns its own files
        // rather than sharing one list.
        subItems = new ArrayList<SubItem>();
        subItems.add( new SubItem("1", "Biotechnology.pdf") );
        subItems.add( new SubItem("2", "Chemistry.pdf") );
        subItems.add( new SubItem("3", "Commerce.pdf") );
        subItems.add( new SubItem("3", "Diarying.pdf") );

        item = new AssignmentItem("Assignment2","Wed, 2 Sep, 05:00 PM","Wed, 1 Sep, 05:00 PM","Learnhub Demo Course", subItems);
        items.add(item);

        subItems = new ArrayList<SubItem>();
        subItems.add( new SubItem("1", "Biotechnology.pdf") );
        subItems.add( new SubItem("2", "Electronics.pdf") );

        item = new AssignmentItem("Assignment3", "Wed, 3 Sep, 05:00 PM", "Wed, 1 Sep, 05:00 PM", "English Language Course", subItems);
        items.add(item);

        // getSubjectFiles returns a new list on each call, so Assignment1 and Assignment4 show the
        // same three names without sharing a list object.
        subItems = getSubjectFiles();

        item =  new AssignmentItem("Assignment4","Wed, 4 Sep, 05:00 PM","Wed, 1 Sep, 05:00 PM","The Basic Of Typography I",subItems);
        items.add(item);

        assignmentAdapter = new AssignmentAdapter( context, items );
        recyclerView.setAdapter(assignmentAdapter);

    }
    /**
     * Builds three fixed file entries in a new ArrayList each time it is called.
     */
    public final List<SubItem> getSubjectFiles() {
        List<SubItem> subItems = new ArrayList<SubItem>();
        subItems.add( new SubItem("1", "Accountancy.pdf") );
        subItems.add( new SubItem("2", "Anthropology.pdf") );
        subItems.add( new SubItem("3", "Banking.pdf") );
        return subItems;
    }
}
