/*
 * Shows three fixed lecture topics with their subtopics, and opens a video screen for a tapped row
 * with a link chosen by its position. It hands the link to the same activity under the same extra
 * key as LiveClassClickListener.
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

import app.student.adapter.VideoLectureAdapter;
import app.jobs.model.LabelPair;
import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoLectureFragment extends Fragment {
    /**
     * Built in onCreateView and given to the adapter unchanged; its order sets which link each row
     * opens.
     */
    public List<LabelPair> lectures;

    public RecyclerView recyclerView;
    public VideoLectureAdapter adapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public VideoLectureFragment() {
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
        View view = inflater.inflate(R.layout.fragment_video_lecture_details, container, false);
        // The ID must exist in fragment_video_lecture_details, or the calls below fail on a null
        // view.
        recyclerView = view.findViewById(R.id.video_lecture_details_recyclerview);


        lectures = new ArrayList<>();
        // Subtopics are held as one string of lettered lines joined with newline characters, so
        // one LabelPair carries a whole topic.
        lectures.add(new LabelPair("Algebra", "A)  Polynomials\n" +
                "B)  Quadratic Equations\n" +
                "C)  Pair of linear equations in two variables\n" +
                "D)  Arithmetic progressions"));

        lectures.add(new LabelPair("Geometry", "A)  Triangles\n" +
                "B)  Circles\n" +
                "C)  Constructions"));

        lectures.add(new LabelPair("Trigonometry", "A)  Introduction to Trigonometry\n" +
                "B)  Heights and Distance\n" +
                "C)  Trigonometric Identities."));

        //Set the Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //Initialize Adapter
        adapter = new VideoLectureAdapter(getActivity(), lectures);
        // Set before the touch listener is added, so rows exist by the time taps arrive.
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //Launch new Intent

                        String url_str = null;

                        // Uses the same four links as LiveClassClickListener, in a different
                        // order. A position with no branch leaves url_str null, and the null is
                        // still sent.
                        if (position == 0) {
                            url_str = "https://www.youtube.com/watch?v=6vOzZ8esTSs";
                        } else if (position == 1) {
                            url_str = "https://www.youtube.com/watch?v=1_InUUX5-LE";
                        } else if (position == 2) {
                            url_str = "https://www.youtube.com/watch?v=e4Os0GGhEZg";
                        } else if (position == 3) {
                            url_str = "https://www.youtube.com/watch?v=o2mERiqlxZg";
                        }
                        // The extra key matches LiveClassClickListener, so both entry points give
                        // the activity the same kind of input.
                        Intent intent = new Intent(getContext(), CheckUrlFoundOrNotActivity.class);
                        intent.putExtra("str_live_class_url", url_str);
                        startActivity(intent);
                    }
                })
        );

        return view;
    }
}
