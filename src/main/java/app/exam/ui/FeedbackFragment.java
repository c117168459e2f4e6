/*
 * Builds one page of a paged feedback form from its arguments. newInstance stores the page number
 * and question in a Bundle, onCreate copies them into fields, and onCreateView uses the page
 * number to choose between two layouts. The start page fills its course, batch and time labels
 * from three string arguments. A question page shows the question, a page counter and five labels,
 * each flipping its own checkbox.
 */
package app.exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

/**
 * One feedback page: page number 0 shows the start page, and any other number shows that question
 * with five toggle options.
 */
public  class FeedbackFragment extends Fragment {


    /**
     * Text from the "someTitle" argument; on the start page it fills the course label rather than
     * a question.
     */
    public String question;
    /**
     * Zero selects the start page; any other value picks the question layout and appears in the
     * counter.
     */
    public int pageNumber;
    /**
     * The framework re-creates the fragment through this constructor and restores its saved
     * arguments; onCreate reads them with no null check, so any instance made directly needs
     * arguments set before it is added.
     */
    public FeedbackFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set in newInstance; the page defaults to 0, which selects the start
        // page.
        pageNumber = getArguments().getInt("someInt", 0);
        question = getArguments().getString("someTitle");
        // newInstance never sets these keys; only the start page gets them, from Feedback_Activity.
        String que1 = getArguments().getString("someTitle1");
        String que2 = getArguments().getString("someTitle2");

    }
    /**
     * Values go into the arguments Bundle so they survive re-creation, which plain fields set on
     * the instance would not.
     */
    public static FeedbackFragment newInstance(int pageNumber, String question) {
        FeedbackFragment myFragment = new FeedbackFragment();

        Bundle args = new Bundle();
        args.putInt("someInt", pageNumber);
        args.putString("someTitle", question);

        myFragment.setArguments(args);

        return myFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // The layout is chosen once per view creation, so a page never switches between start and
        // question layouts.
        if(pageNumber == 0) {
            View rootView = inflater.inflate(R.layout.start_page_feedback, container, false);
            TextView course= (TextView) rootView.findViewById(R.id.course);
            TextView batch= (TextView) rootView.findViewById(R.id.batch);
            TextView time1= (TextView) rootView.findViewById(R.id.time1);
            course.setText(question);
            // These two are read from the arguments again rather than from fields, and show
            // whatever the caller put under "someTitle1" and "someTitle2".
            batch.setText(getArguments().getString("someTitle1"));
            time1.setText(getArguments().getString("someTitle2"));

            return rootView;
        } else {

            View rootView = inflater.inflate(R.layout.frag_feedback, container, false);
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            // Each question page sets the title on its own toolbar from its own layout.
            toolbar.setTitle("Feedback");
            TextView ques = (TextView)rootView.findViewById(R.id.questions1);
            TextView  questionNumber = (TextView)rootView.findViewById(R.id.question_number);
            ques.setText(question);
            TextView gtext1 = rootView.findViewById(R.id.txt1);
            TextView gtext2 = rootView.findViewById(R.id.txt2);
            TextView gtext3 = rootView.findViewById(R.id.txt3);
            TextView gtext4 = rootView.findViewById(R.id.txt4);
            TextView gtext5 = rootView.findViewById(R.id.txt5);
            CheckBox checkBox1 = rootView.findViewById(R.id.checkbox1);
            CheckBox checkBox2 = rootView.findViewById(R.id.checkbox2);
            CheckBox checkBox3 = rootView.findViewById(R.id.checkbox3);
            CheckBox checkBox4 = rootView.findViewById(R.id.checkbox4);
            CheckBox checkBox5 = rootView.findViewById(R.id.checkbox5);
            // Each label toggles only its own checkbox; its flag is read from the checkbox first, so
            // it follows changes made by tapping the checkbox directly.
            gtext1.setOnClickListener(new View.OnClickListener() {

                // Overwritten from the checkbox at the start of each click, so its initial false
                // never decides the outcome and nothing carries over between clicks.
                public Boolean checked = false;

                @Override
                public void onClick(View v) {
                    // For example, tapping the label while its box is checked unchecks the box and
                    // leaves checked false; tapping again checks it.
                    checked = checkBox1.isChecked();
                    if (!checked) {
                        checkBox1.setChecked(true);
                        checked = true;

                    } else {
                        checkBox1.setChecked(false);
                        checked = false;

                    }
                }
            });
            // Same toggle as the first label, bound to the second checkbox.
            gtext2.setOnClickListener(new View.OnClickListener() {

                public Boolean checked = false;

                @Override
                public void onClick(View v) {
                    checked = checkBox2.isChecked();
                    if (!checked) {
                        checkBox2.setChecked(true);
                        checked = true;

                    } else {
                        checkBox2.setChecked(false);
                        checked = false;

                    }
                }
            });
            // Same toggle, bound to the third checkbox; the listeners share no state, so options
            // can be checked in any combination.
            gtext3.setOnClickListener(new View.OnClickListener() {

                public Boolean checked = false;

                @Override
                public void onClick(View v) {
                    checked = checkBox3.isChecked();
                    if (!checked) {
                        checkBox3.setChecked(true);
                        checked = true;

                    } else {
                        checkBox3.setChecked(false);
                        checked = false;

                    }
                }
            });
            // Same toggle, bound to the fourth checkbox.
            gtext4.setOnClickListener(new View.OnClickListener() {

                public Boolean checked = false;

                @Override
                public void onClick(View v) {
                    checked = checkBox4.isChecked();
                    if (!checked) {
                        checkBox4.setChecked(true);
                        checked = true;

                    } else {
                        checkBox4.setChecked(false);
                        checked = false;

                    }
                }
            });
            // Same toggle, bound to the fifth checkbox.
            gtext5.setOnClickListener(new View.OnClickListener() {

                public Boolean checked = false;

                @Override
                public void onClick(View v) {
                    checked = checkBox5.isChecked();
                    if (!checked) {
                        checkBox5.setChecked(true);
                        checked = true;

                    } else {
                        checkBox5.setChecked(false);
                        checked = false;

                    }
                }
            });

            // Shows the page number out of a fixed total, for example page 3 gives "3/10".
            questionNumber.setText(String.valueOf(pageNumber) + "/10");

            return rootView;
        }


    }

}
