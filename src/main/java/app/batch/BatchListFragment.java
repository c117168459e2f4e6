/*
 * Shows a vertical list of batches built from fixed sample data. onCreateView inflates the layout,
 * finds the RecyclerView, gives it a vertical linear layout manager, builds four Batch objects
 * with their subject lists, and hands them, with the host activity, to a BatchAdapter.
 * loadSubjects supplies the three-subject list used by the first and fourth batches.
 */
package app.batch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class BatchListFragment extends Fragment {
    public RecyclerView recyclerView;

    public BatchAdapter batchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_my_batches, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.new_mybatch_recyclerview);
               //set layoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // The host activity becomes the adapter's context, which the row buttons and subject taps
        // later use to start activities.
        FragmentActivity context = getActivity();

        ArrayList<Batch> bList = new ArrayList<>();

        // Batches one and four each call loadSubjects, and each call builds a new list, so
        // changing one batch's subjects leaves the other's unchanged.
        List<Subject> subjectList = loadSubjects();

        Batch batch1 = new Batch("1","Typography II","The Basic Of Typography I","Wed, 1 Sep, 05:00 PM", subjectList);
        bList.add(batch1);

        ArrayList<Subject>  subjectList1 = new ArrayList<>();

        subjectList1.add(new Subject("1","Biotechnology"));
        subjectList1.add(new Subject("2","Chemistry"));
        subjectList1.add(new Subject("3","Commerce"));
        subjectList1.add(new Subject("3","Diarying"));

        Batch batch3 =new Batch("2","Brightpath Demo Fixed Holiday Testing","brightpath Demo Course","Wed, 2 Sep, 05:00 PM",subjectList1);
        bList.add(batch3);

        ArrayList<Subject> subjectList3=new ArrayList<Subject>();
        subjectList3.add(new Subject("1","Biotechnology"));
        subjectList3.add(new Subject("2","Electronics"));

       Batch batch4 = new Batch("3","Global Batch Testing","English Language Course","Wed, 3 Sep, 05:00 PM",subjectList3);
       bList.add(batch4);


        List<Subject> subjectList4 = loadSubjects();
        Batch batch5 = new Batch("4","Demo Batch Testing","The Basic Of Typography I","Wed, 4 Sep, 05:00 PM",subjectList4);
        bList.add(batch5);


        // The adapter stores bList itself, so later edits to this list reach the rows only after
        // the adapter is notified.
        batchAdapter = new BatchAdapter(context,bList);

        recyclerView.setAdapter(batchAdapter);
        return view;
    }


    /**
     * Returns a new three-item list (Accountancy, Anthropology, Banking) on every call; final, so
     * a subclass cannot replace it.
     */
    public final List<Subject> loadSubjects() {
        ArrayList<Subject> subjectList = new ArrayList<>();
        subjectList.add(new Subject("1","Accountancy"));
        subjectList.add(new Subject("2","Anthropology"));
        subjectList.add(new Subject("3","Banking"));
        return subjectList;

    }



}
