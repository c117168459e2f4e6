/*
 * Shows a syllabus list: onCreateView fills a list with three fixed SyllabusItem records and binds
 * them through SyllabusAdapter to a vertical RecyclerView. Each record is a course title and a
 * description, and the activity is passed as the adapter's context. The list is rebuilt on every
 * view creation, so each one starts from the same three entries.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.SyllabusItem;
import app.student.adapter.SyllabusAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class SyllabusFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public RecyclerView recyclerView;

    public List<SyllabusItem> syllabus;
    public SyllabusAdapter adapter;

    public SyllabusFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_syllabus_details, container, false);

        recyclerView = rootView.findViewById(R.id.syllabus_recyclerview);

        syllabus = new ArrayList<>();
        // The description uses \n\n to split its groups into separate paragraphs, which show as
        // blocks only if the adapter's text view keeps line breaks.
        syllabus.add(new SyllabusItem("Bachelor of Arts (BA) Honours", "Group 1: English (100), Hindi (100)\n\nGroup 2: Drawing & Painting (40), Sanskrit (30), Economics (50), Psychology (50)\n\nGroup 3: Home Science (30), Music (40), Political Science (50), Sociology (50)"));
        // Same subjects and figures as the first course, with the same groups but a different
        // order inside the second and third groups.
        syllabus.add(new SyllabusItem("Bachelor of Arts (Social Science) [BA (Social Sc.)] Honour", "Group 1: English (100), Hindi (100)\n\nGroup 2: Economics (50), Psychology (50), Drawing & Painting (40), Sanskrit (30)\n\nGroup 3: Political Science (50), Sociology (50), Home Science (30), Music (40)"));
        syllabus.add(new SyllabusItem("Work-based Training", "a)  Economics: Banking Methods/Accounting Applications/Business Applications/Financial Applications\n\n(b)  Political Science: Empirical Study of Local Self Government."));

        // The list lays out top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // getActivity() returns null once the fragment is detached, but onCreateView runs only
        // while it is attached, so the adapter gets a live context here.
        adapter = new SyllabusAdapter(getActivity(), syllabus);
        recyclerView.setAdapter(adapter);


        return rootView;
    }

}
