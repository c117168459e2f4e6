/*
 * Shows a read-only review of a multiple-choice test one question at a time, with a horizontal
 * strip of question numbers. onCreate binds the views, builds a list of ten questions in code and
 * hands that same list to QuestionNumberListAdapter. It then attaches next, previous,
 * number-select, back and finish listeners, each given this activity. The questions list,
 * currentIndex and the view fields are public, so those listeners can reach them, and showQuestion
 * redraws all four options from the chosen Question. onCreate must run first, since showQuestion
 * writes to views that are only bound there.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.adapter.QuestionNumberListAdapter;
import app.ui.listeners.ReviewBackClickListener;
import app.ui.listeners.ReviewExitClickListener;
import app.ui.listeners.ReviewNextClickListener;
import app.ui.listeners.ReviewPreviousClickListener;
import app.ui.listeners.ReviewQuestionSelectListener;
import app.jobs.model.Question;
import app.student.core.ui.util.RecyclerItemClickListener;
import common.ui.view.helper.LayoutHelper;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestReviewActivity extends AppCompatActivity {

    public TextView questionText;
    public TextView optionAText;
    public TextView optionBText;
    public TextView optionCText;
    public TextView optionDText;
    /**
     * Option rows whose backgrounds switch between the plain, wrong-answer and correct-answer
     * drawables.
     */
    public LinearLayout layOptionA;
    public LinearLayout layOptionB;
    public LinearLayout layOptionC;
    public LinearLayout layOptionD;
    /**
     * Marker views beside each option, colored white, red or green through LayoutHelper.applyColor
     * alongside their row's background.
     */
    public TextView colorTextA;
    public TextView colorTextB;
    public TextView colorTextC;
    public TextView colorTextD;
    public TextView nextButton;
    public TextView prevButton;
    public TextView attemptStatusText;
    public TextView questionNoText;
    public ImageView backButton;
    public LinearLayout finishLayout;

    /**
     * Set from questions.size() on each showQuestion call and zero until the first call.
     */
    public int questionCount;
    public List<Question> questions;

    /**
     * Position shown first by onCreate; showQuestion checks this field, not its own argument, when
     * deciding whether to fill in the question text.
     */
    public int currentIndex = 0;
    /**
     * Question last loaded by showQuestion.
     */
    public Question currentQuestion;

    public Context context;

    public QuestionNumberListAdapter questionNoAdapter;
    public RecyclerView questionNoRecycler;

    /**
     * Fills the screen with the question at index and colors its answers. It does nothing when the
     * list is null or empty; otherwise index must lie in 0 to size minus 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public final void showQuestion(int index) {

        if (questions != null && questions.size() != 0) {

            currentQuestion = questions.get(index);
            questionCount = questions.size();

            // The counter is one-based: index 0 in a ten-question list reads as 1/10.
            questionNoText.setText("No Of Questions : " + String.valueOf(index + 1) + "/" + String.valueOf(questionCount));

            // This guards only the question text and the Next label; the options below are filled
            // even when this branch shows the toast.
            if (currentIndex >= 0 && currentIndex < questionCount) {

                nextButton.setText("Next");

                questionText.setText(currentQuestion.question);

            } else {

                Toast.makeText(getApplicationContext(), "question is empty", Toast.LENGTH_SHORT).show();
            }

            optionAText.setText(currentQuestion.optionA);
            optionBText.setText(currentQuestion.optionB);
            optionCText.setText(currentQuestion.optionC);
            optionDText.setText(currentQuestion.optionD);

            // All four rows and markers are reset to white first, so colors from the previously
            // shown question do not carry over.
            layOptionA.setBackgroundResource(R.drawable.background_white);
            layOptionB.setBackgroundResource(R.drawable.background_white);
            layOptionC.setBackgroundResource(R.drawable.background_white);
            layOptionD.setBackgroundResource(R.drawable.background_white);

            LayoutHelper.applyColor(this, R.color.white, colorTextA);
            LayoutHelper.applyColor(this, R.color.white, colorTextB);
            LayoutHelper.applyColor(this, R.color.white, colorTextC);
            LayoutHelper.applyColor(this, R.color.white, colorTextD);

            // Both strings must be non-null, because equals and equalsIgnoreCase are called on
            // them directly. Option codes run from 1 for A to 4 for D.
            String selectedOption = currentQuestion.selectedOption;
            String correctOption = currentQuestion.correctOption;

            // An empty or 0 selection counts as unanswered and leaves every option white, so the
            // correct answer is revealed only for attempted questions.
            if (selectedOption.equals("") || selectedOption.equals("0")) {
                attemptStatusText.setText("Not Attemted");
            } else {

                attemptStatusText.setText("Attemted");

                // The chosen option is painted red before the correct one is marked.
                if (selectedOption.equalsIgnoreCase("1"))
                {
                    layOptionA.setBackgroundResource(R.drawable.online_test_wrong_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.red, colorTextA);
                }

                if (selectedOption.equalsIgnoreCase("2"))
                {
                    layOptionB.setBackgroundResource(R.drawable.online_test_wrong_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.red, colorTextB);
                }

                if (selectedOption.equalsIgnoreCase("3"))
                {
                    layOptionC.setBackgroundResource(R.drawable.online_test_wrong_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.red, colorTextC);
                }

                if (selectedOption.equalsIgnoreCase("4"))
                {
                    layOptionD.setBackgroundResource(R.drawable.online_test_wrong_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.red, colorTextD);
                }

                // The correct option is painted after the chosen one, so the last color wins when
                // they match. With selected 3 and correct 3, C turns red and then green. With
                // selected 2 and correct 4, B stays red and D turns green.
                if (correctOption.equalsIgnoreCase("1")) {
                    layOptionA.setBackgroundResource(R.drawable.online_test_correct_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.colorGreen, colorTextA);
                }

                if (correctOption.equalsIgnoreCase("2")) {
                    layOptionB.setBackgroundResource(R.drawable.online_test_correct_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.colorGreen, colorTextB);
                }

                if (correctOption.equalsIgnoreCase("3")) {
                    layOptionC.setBackgroundResource(R.drawable.online_test_correct_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.colorGreen, colorTextC);
                }

                if (correctOption.equalsIgnoreCase("4")) {
                    layOptionD.setBackgroundResource(R.drawable.online_test_correct_ans_rectangle);
                    LayoutHelper.applyColor(this, R.color.colorGreen, colorTextD);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_review);

        context = OnlineTestReviewActivity.this;

        questionText = (TextView) findViewById(R.id.txt_question);
        optionAText = (TextView) findViewById(R.id.txt_opt_A);
        optionBText = (TextView) findViewById(R.id.txt_opt_B);
        optionCText = (TextView) findViewById(R.id.txt_opt_C);
        optionDText = (TextView) findViewById(R.id.txt_opt_D);

        layOptionA = (LinearLayout) findViewById(R.id.lay_opt_A);
        layOptionB = (LinearLayout) findViewById(R.id.lay_opt_B);
        layOptionC = (LinearLayout) findViewById(R.id.lay_opt_C);
        layOptionD = (LinearLayout) findViewById(R.id.lay_opt_D);

        questionNoRecycler = (RecyclerView) findViewById(R.id.onlinetest_review_question_no_recyclerview);

        nextButton = (TextView) findViewById(R.id.btn_next);
        prevButton = (TextView) findViewById(R.id.btn_prev);
        questionNoText = (TextView) findViewById(R.id.txt_qus_count);
        // This second lookup replaces the txt_qus_count view, so questionNoText ends up bound to
        // txt_question_no.
        questionNoText = (TextView) findViewById(R.id.txt_question_no);
        attemptStatusText = (TextView) findViewById(R.id.txt_ques_attemp_or_not);
        backButton = (ImageView) findViewById(R.id.img_btn_back);
        finishLayout = (LinearLayout) findViewById(R.id.lay_btn_finish);

        colorTextA = (TextView) findViewById(R.id.preview_txt_cor_wrg_col_A);
        colorTextB = (TextView) findViewById(R.id.preview_txt_cor_wrg_col_B);
        colorTextC = (TextView) findViewById(R.id.preview_txt_cor_wrg_col_C);
        colorTextD = (TextView) findViewById(R.id.preview_txt_cor_wrg_col_D);

        // The list is built fresh on each onCreate. Each entry passes the question text, four
        // option texts and three further strings to the Question constructor; some entries leave
        // all three empty.
        questions = new ArrayList<>();

        questions.add(new Question("Which of the following option leads to the portability and security of Java?",
                "Bytecode is executed by JVM", "The applet makes the Java code secure and portable",
                "Use of exception handling", "Dynamic binding between objects","1", "1", "1"));

        questions.add(new Question("Which of the following is not a Java features?",
                "Dynamic", "Architecture Neutral", "Use of pointers",
                "Object-oriented", "", "", ""));

        questions.add(new Question("The \\u0021 article referred to as a",
                "Unicode escape sequence", "Octal escape", "Hexadecimal",
                "Line feed","1", "2", "1"));

        questions.add(new Question(" _____ is used to find and fix bugs in the Java programs.",
                "JVM", "JRE", "JDK", "JDB","1", "3", "3"));

        questions.add(new Question(" What is the return type of the hashCode() method in the Object class?",
                "Object", "int", "long", "long","1", "4", "4"));

        questions.add(new Question("Which of the following is a valid long literal?",
                "ABH8097", "L990023", "904423", "0xnf029L","", "", ""));

        questions.add(new Question("What does the expression float a = 35 / 0 return?",
                "0", "Not a Number", "Infinity",
                "Run time exception","1", "2", "4"));

        questions.add(new Question("Which method of the Class.class is used to determine the name of a class represented by the class object as a String?",
                "getClass()", "intern()", "getName()",
                "toString()","", "", ""));

        questions.add(new Question("In which process, a local variable has the same name as one of the instance variables?",
                "Serialization", "Variable Shadowing", "Abstraction",
                "Multi-threading","1", "1", "1"));

        questions.add(new Question("Which of the following is true about the anonymous inner class?",
                "It has only methods", "Objects can't be created", "It has a fixed class name",
                "It has no class name","1", "3", "1"));

        // The number strip is horizontal and not reversed. The adapter receives the same list
        // reference this activity holds.
        questionNoRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        questionNoAdapter = new QuestionNumberListAdapter(getApplicationContext(), questions);
        questionNoRecycler.setAdapter(questionNoAdapter);

        nextButton.setOnClickListener(new ReviewNextClickListener(this));

        prevButton.setOnClickListener(new ReviewPreviousClickListener(this));

        // Number taps reach ReviewQuestionSelectListener through RecyclerItemClickListener, which
        // is added as a touch listener on the whole RecyclerView.
        questionNoRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context,new ReviewQuestionSelectListener(this)));

        backButton.setOnClickListener(new ReviewBackClickListener(this));

        finishLayout.setOnClickListener(new ReviewExitClickListener(this));

        // The first question is drawn only after every view, the adapter and all listeners are in
        // place; currentIndex is still 0 here.
        showQuestion(currentIndex);

    }

}
