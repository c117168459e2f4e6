/*
 * Shows a vertical list of completed feedback entries, built from three TripleDetail rows set in
 * code and bound through FeedbackCompletedAdapter. onCreateView inflates the layout, adds a touch
 * listener that opens FeedBackReviewActivity for a tapped row, fills the list, and then sets the
 * layout manager and adapter. onCreate reads the two string arguments into locals only.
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

import app.jobs.model.TripleDetail;
import app.student.adapter.FeedbackCompletedAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.FeedBackReviewActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackCompletedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;
    /**
     * Recreated on every onCreateView call, so the three rows are built again whenever the view
     * is.
     */
    public List<TripleDetail> items;
    public FeedbackCompletedAdapter adapter;

    public FeedbackCompletedFragment() {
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
        View view=inflater.inflate(R.layout.fragment_feedback_completed, container, false);

        recyclerView = view.findViewById(R.id.feedback_completed_recyclerview);
        // The handler does not use position, so every row opens the same review screen, and the
        // intent carries no extras.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The fragment's own startActivity is used here, so the launch goes through the
                // host activity without extra flags.
                Intent in = new Intent(getContext(), FeedBackReviewActivity.class);
                startActivity(in);
            }
        }));
        items = new ArrayList<>();
        items.add(new TripleDetail("Analyze the Bachelor of Arts (BA) Honours","1 Aug, 06:10PM","10 Sep","10"));
        items.add(new TripleDetail("Demo Bachelor of Arts (Social Science) [BA (Social Sc.)] Honour","1 Aug, 05:12PM","20 Sep","10"));
        items.add(new TripleDetail("Demo Work-based Training","1 Aug, 07:15PM","11 Sep","10"));


        // Vertical and not reversed, so rows appear top to bottom in the order they were added
        // below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new FeedbackCompletedAdapter(getActivity(),items);
        recyclerView.setAdapter(adapter);
        return view;
    }


}
