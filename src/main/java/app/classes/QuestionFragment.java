/*
 * Shows a question list: onCreateView inflates the layout and hands it to initRecyclerView. That
 * method fills three fixed Question records, binds them through QuestionAdapter and adds a tap
 * listener that opens AnswersListActivity. Any exception thrown during this setup is caught and
 * printed, so the inflated view is still returned even when the list is not fully set up.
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
import app.student.core.ui.questions.Question;
import app.student.core.ui.questions.QuestionAdapter;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.questionanswer.AnswersListActivity;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public List<Question> questions;

    public QuestionAdapter adapter;

    public QuestionFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_question, container, false);
        // If initRecyclerView fails partway, for example on a view id missing from the layout, the
        // fields it already set stay set and the screen shows whatever was bound before the
        // failure.
        try {
            initRecyclerView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sets recyclerView, questions, layoutManager and adapter in that order, then registers the
     * tap listener on the same RecyclerView; each Question is built from an id string, the
     * question text, a name, a time label and a final string.
     */
    public final void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview);

        questions = new ArrayList<>();
        questions.add(new Question("1", "1. Explain how antacid works. Define its nature.", "Raj", "22 jul, 09:20AM", "3"));
        questions.add(new Question("2", "2. We need to balance a skeletal chemical equation. 'Give reason to justify the statement'.", "Monty", "22 jul, 10:11AM", "3"));
        questions.add(new Question("3", "3. Mention five acidic substances.", "Tony", "22 jul, 11:40AM", "3"));

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QuestionAdapter(getContext(), questions);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), AnswersListActivity.class);
                startActivity(intent);
            }
        }));
    }

}
