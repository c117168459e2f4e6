/*
 * Shows a vertical list of upcoming feedback entries, built from three FeedbackUpcomingItem rows
 * set in code and bound through FeedbackUpcomingAdapter. onCreateView inflates the layout, adds a
 * touch listener that opens FeedbackGiveActivity for a tapped row, fills the list, and then sets
 * the layout manager and adapter. onCreate reads the two string arguments into locals only.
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

import app.jobs.model.FeedbackUpcomingItem;
import app.student.adapter.FeedbackUpcomingAdapter;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.FeedbackGiveActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackUpcomingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public RecyclerView recyclerView;
    /**
     * Recreated on every onCreateView call, so the rows are built again whenever the view is.
     */
    public List<FeedbackUpcomingItem> items;

    public FeedbackUpcomingAdapter adapter;

    public FeedbackUpcomingFragment() {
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
        View view=inflater.inflate(R.layout.fragment_feedback_upcoming, container, false);

        recyclerView = view.findViewById(R.id.feedback_upcoming_recyclerview);
        // The handler does not use position, so every row opens the same give-feedback screen, and
        // the intent carries no extras.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent in = new Intent(getActivity(), FeedbackGiveActivity.class);
                // Unlike the completed list, this launch sets FLAG_ACTIVITY_NEW_TASK and goes
                // through getActivity() rather than the fragment's own startActivity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(in);
            }
        }));
        items = new ArrayList<>();
        items.add(new FeedbackUpcomingItem("Bachelor of Arts (BA) Honours","1 Aug","1 Sep","10"));
        items.add(new FeedbackUpcomingItem("Bachelor of Arts (Social Science) [BA (Social Sc.)] Honour","1 Aug","1 Sep","10"));
        items.add(new FeedbackUpcomingItem("Work-based Training","1 Aug","1 Sep","10"));


        // Vertical and not reversed, so rows appear top to bottom in the order they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new FeedbackUpcomingAdapter(getActivity(),items);
        recyclerView.setAdapter(adapter);
        return view;
    }


}
