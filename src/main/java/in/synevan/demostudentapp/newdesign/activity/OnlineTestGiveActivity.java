/*
 * Runs a timed multiple-choice test: it builds a list of questions, shows one at a time with four
 * option rows, and draws a horizontal strip of question numbers. Navigation, option toggling,
 * question jumping, back and submit are handled by listener classes. Each listener is given this
 * activity and works on its public fields, chiefly currentIndex, the four option flags,
 * checkedCount and currentQuestion. showQuestion redraws the screen for one index and restores the
 * stored answer into the flags; saveSelection writes the flags back into the current question. A
 * selection therefore survives a move only if saveSelection runs before showQuestion resets the
 * flags. A countdown starts on creation and is cancelled on destroy.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.QuestionNumberAdapter;
import app.ui.listeners.OnlineTestBackClickListener;
import app.ui.listeners.OnlineTestCountDownTimer;
import app.ui.listeners.OnlineTestNextClickListener;
import app.ui.listeners.OnlineTestPreviousClickListener;
import app.ui.listeners.OnlineTestQuestionSelectListener;
import app.ui.listeners.OnlineTestSubmitClickListener;
import app.ui.listeners.OnlineTestSaveNextClickListener;
import app.ui.listeners.OptionFourToggleListener;
import app.ui.listeners.OptionOneToggleListener;
import app.ui.listeners.OptionThreeToggleListener;
import app.ui.listeners.OptionTwoToggleListener;
import app.jobs.model.QuestionItem;
import app.student.core.ui.util.RecyclerItemClickListener;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestGiveActivity extends AppCompatActivity {


    public TextView questionText, nextButton, prevButton, skipButton, questionNoText, countDownText;
    public TextView optionAText, optionBText, optionCText, optionDText;
    public LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    public ImageView backButton;
    /**
     * Holds the running countdown so that onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Lower bound for a valid question index in showQuestion.
     */
    public static final int ZERO = 0;
    public Context context;
    /**
     * currentIndex is the question on screen. checkedCount counts highlighted options and is 0 or
     * 1 after showQuestion. questionCount mirrors questions.size() and is set only when a question
     * is shown.
     */
    public int currentIndex = 0, checkedCount = 0, questionCount;
    /**
     * One flag per option row, A to D. resetOptions and showQuestion set them, and saveSelection
     * reads them with A first.
     */
    public boolean option1Checked = false, option2Checked = false, option3Checked = false, option4Checked = false;
    public List<QuestionItem> questions;
    public QuestionNumberAdapter adapter;
    public QuestionItem currentQuestion;
    public RecyclerView questionNoRecycler;
    public LinearLayout finishLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_give);

        context = this;

        questionText = (TextView) findViewById(R.id.txt_question);
        optionAText = (TextView) findViewById(R.id.txt_opt_A);
        optionBText = (TextView) findViewById(R.id.txt_opt_B);
        optionCText = (TextView) findViewById(R.id.txt_opt_C);
        optionDText = (TextView) findViewById(R.id.txt_opt_D);
        optionALayout = (LinearLayout) findViewById(R.id.lay_opt_A);
        optionBLayout = (LinearLayout) findViewById(R.id.lay_opt_B);
        optionCLayout = (LinearLayout) findViewById(R.id.lay_opt_C);
        optionDLayout = (LinearLayout) findViewById(R.id.lay_opt_D);
        questionNoRecycler = (RecyclerView) findViewById(R.id.onlinetest_give_question_no_recyclerview);
        nextButton = (TextView) findViewById(R.id.btn_next_save);
        prevButton = (TextView) findViewById(R.id.btn_prev);
        TextView questionCountText = (TextView) findViewById(R.id.txt_qus_count);
        skipButton = (TextView) findViewById(R.id.btn_skip);
        questionNoText = (TextView) findViewById(R.id.txt_question_no);
        countDownText = (TextView) findViewById(R.id.txt_count_down_timer);
        backButton = (ImageView) findViewById(R.id.img_btn_back);
        finishLayout = (LinearLayout) findViewById(R.id.lay_btn_finish);


        try {
            // The duration is built from an hour string and a minute string. Worked example: 1
            // hour becomes 60 minutes, plus 11 gives 71 minutes, times 60 gives 4260 seconds,
            // times 1000 gives 4,260,000 ms.
            String total_hr = "1";
            int total_hr_concvt_int = Integer.parseInt(total_hr);

            String total_min = "11";
            int total_min_concvt_into = Integer.parseInt(total_min);

            int total_min_frm_hr = total_hr_concvt_int * 60;


            int total_sec = (total_min_concvt_into + total_min_frm_hr) * 60;
            // The multiplication happens in int before widening to long, so the result stays exact
            // while it fits in an int, about 596 hours.
            long total_millis = total_sec * 1000;


            // The timer ticks every 1000 ms, and start() returns the timer itself, so the field
            // holds the running instance. A parse failure lands in the catch, which only prints
            // the stack trace.
            countDownTimer = new OnlineTestCountDownTimer(this, total_millis, 1000).start();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Every question opens unanswered ("") and asks for "1" option to be picked.
        questions = new ArrayList<>();
        questions.add(new QuestionItem("Which of the following option leads to the portability and security of Java?", "Bytecode is executed by JVM", "The applet makes the Java code secure and portable", "Use of exception handling", "Dynamic binding between objects", "", "", "1"));
        questions.add(new QuestionItem("Which of the following is not a Java features?", "Dynamic", "Architecture Neutral", "Use of pointers", "Object-oriented", "", "", "1"));
        questions.add(new QuestionItem("The \\u0021 article referred to as a", "Unicode escape sequence", "Octal escape", "Hexadecimal", "Line feed", "", "", "1"));
        questions.add(new QuestionItem(" _____ is used to find and fix bugs in the Java programs.", "JVM", "JRE", "JDK", "JDB", "", "", "1"));
        questions.add(new QuestionItem(" What is the return type of the hashCode() method in the Object class?", "Object", "int", "long", "long", "", "", "1"));
        questions.add(new QuestionItem("Which of the following is a valid long literal?", "ABH8097", "L990023", "904423", "0xnf029L", "", "", "1"));
        questions.add(new QuestionItem("What does the expression float a = 35 / 0 return?", "0", "Not a Number", "Infinity", "Run time exception", "", "", "1"));
        questions.add(new QuestionItem("Which method of the Class.class is used to determine the name of a class represented by the class object as a String?", "getClass()", "intern()", "getName()", "toString()", "", "", "1"));
        questions.add(new QuestionItem("In which process, a local variable has the same name as one of the instance variables?", "Serialization", "Variable Shadowing", "Abstraction", "Multi-threading", "", "", "1"));
        questions.add(new QuestionItem("Which of the following is true about the anonymous inner class?", "It has only methods", "Objects can't be created", "It has a fixed class name", "It has no class name", "", "", "1"));


        // Question numbers scroll in a horizontal, non-reversed row, and the adapter is given the
        // question list.
        questionNoRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        adapter = new QuestionNumberAdapter(getApplicationContext(), questions);
        questionNoRecycler.setAdapter(adapter);

        //listening click event on skip button
        skipButton.setOnClickListener(new OnlineTestNextClickListener(this));


        prevButton.setOnClickListener(new OnlineTestPreviousClickListener(this));


        nextButton.setOnClickListener(new OnlineTestSaveNextClickListener(this));

        optionALayout.setOnClickListener(new OptionOneToggleListener(this));


        optionBLayout.setOnClickListener(new OptionTwoToggleListener(this));


        optionCLayout.setOnClickListener(new OptionThreeToggleListener(this));

        optionDLayout.setOnClickListener(new OptionFourToggleListener(this));


        // Taps on a question number arrive through an item-touch listener wrapped in
        // RecyclerItemClickListener, not through the adapter.
        questionNoRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, new OnlineTestQuestionSelectListener(this)));

        backButton.setOnClickListener(new OnlineTestBackClickListener(this));

        finishLayout.setOnClickListener(new OnlineTestSubmitClickListener(this));

        // The first question, index 0, is drawn last, after the list, adapter and every listener
        // are in place.
        showQuestion(currentIndex);
    }

    /** The countdown started in onCreate stops with this screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * Clears every highlight and selection flag. showQuestion calls this before re-applying the
     * stored answer, so flags from the previous question never carry over.
     */
    public void resetOptions() {
        optionALayout.setBackgroundResource(R.drawable.background_white);
        optionBLayout.setBackgroundResource(R.drawable.background_white);
        optionCLayout.setBackgroundResource(R.drawable.background_white);
        optionDLayout.setBackgroundResource(R.drawable.background_white);
        checkedCount = 0;
        option1Checked = false;
        option2Checked = false;
        option3Checked = false;
        option4Checked = false;
    }

    public void showQuestion(final int index) {
        // A null or empty list leaves the screen untouched. An index outside the list makes
        // questions.get throw, so callers must keep it within 0 to size minus 1.
        if (questions != null && questions.size() != 0) {
            currentQuestion = questions.get(index);
            questionCount = questions.size();

            String question_no, total_question_count;
            // The header counts from one: index 0 of 10 questions shows 1/10.
            question_no = String.valueOf(index + 1);

            total_question_count = String.valueOf(questionCount);
            questionNoText.setText("No Of Questions : " + question_no + "/" + total_question_count);
            // This check reads the currentIndex field. When that field is in range, the buttons
            // read Skip and Next and the question text updates. Otherwise a toast appears, and the
            // option texts below still update either way.
            if (currentIndex >= ZERO && currentIndex < questionCount) {
                skipButton.setText("Skip");
                nextButton.setText("Next");
                questionText.setText(currentQuestion.question);
            } else {
                Toast.makeText(getApplicationContext(), "question is empty", Toast.LENGTH_SHORT).show();
            }
            optionAText.setText(currentQuestion.optionA);
            optionBText.setText(currentQuestion.optionB);
            optionCText.setText(currentQuestion.optionC);
            optionDText.setText(currentQuestion.optionD);

            resetOptions();
            // The stored answer is a string from 1 to 4 that maps to rows A to D. Only one branch
            // can match, so checkedCount ends at 1, or at 0 for null or any other value.
            String opt = currentQuestion.answer;
            if (opt != null) {
                if (opt.equalsIgnoreCase("1")) {
                    optionALayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
                    checkedCount++;
                    option1Checked = true;
                }
                if (opt.equalsIgnoreCase("2")) {
                    optionBLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
                    checkedCount++;
                    option2Checked = true;
                }
                if (opt.equalsIgnoreCase("3")) {
                    optionCLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
                    checkedCount++;
                    option3Checked = true;
                }
                if (opt.equalsIgnoreCase("4")) {
                    optionDLayout.setBackgroundResource(R.drawable.online_test_checked_rectangle);
                    checkedCount++;
                    option4Checked = true;
                }
            }
        }
    }


    /**
     * Writes the first set flag, checked in order A to D, back into currentQuestion as 1 to 4. If
     * no flag is set, the old answer is kept, so clearing every option does not clear a saved
     * answer.
     */
    public static void saveSelection(OnlineTestGiveActivity myActivity) {
        if (myActivity.option1Checked) {
            myActivity.currentQuestion.answer = "1";
        } else if (myActivity.option2Checked) {
            myActivity.currentQuestion.answer = "2";
        } else if (myActivity.option3Checked) {
            myActivity.currentQuestion.answer = "3";
        } else if (myActivity.option4Checked) {
            myActivity.currentQuestion.answer = "4";
        }
    }
}
