/*
 * Runs one online test: the test's questions are read from a local database, shown one at a time
 * in web views and image views, and each answer is written back to its row as semicolon-joined
 * option codes. Choice state lives only in which button of each option's unchecked/checked pair is
 * visible, so saving reads that visibility and restoring sets it. Navigation changes currentIndex
 * and then reloads currentQuestion from questionList. A countdown runs from the passed duration, a
 * drawer grid jumps to any question, and the last question leads to a result popup.
 */
package in.synevan.demostudentapp.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuizAnswerNavigationAdapter;
import app.data.OnlineQuestion;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.listeners.MatchOptionClickListener;
import app.listeners.PopupDismissListener;
import app.student.exam.listeners.ParaViewClickListener;
import app.listeners.QuizCountDownTimer;
import app.listeners.SubmitTestClickListener;
import app.preferences.PreferenceStore;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Most fields are public, and several helpers are static methods that take the activity as an
 * argument. Listener objects built here with a reference to the activity can therefore drive
 * navigation, popups and match answers through it.
 */
public class Ot_Que_Activity extends AppCompatActivity {
    /**
     * Each option A to E has an unchecked button here and a checked button on the next line.
     * Tapping swaps which of the pair is visible. Saving counts an option as chosen only when its
     * checked button is VISIBLE.
     */
    public ImageButton checkOptionA,checkOptionB,checkOptionC,checkOptionD,checkOptionE;
    public ImageButton checkedOptionA,checkedOptionB,checkedOptionC,checkedOptionD,checkedOptionE;
    public TextView countdownText,correctAnsCountText,skipButton,paraViewText;
    public TextView nextButton,questionCountText,skipQuestionButton,spinnerOptionA,spinnerOptionB,spinnerOptionC,spinnerOptionD,spinnerOptionE;
    public TextView matchAnswerA,matchAnswerB,matchAnswerC,matchAnswerD,matchAnswerE,middleTextSpace3,middleTextSpace4;
    public ImageView questionImage,helpImage,optionAImage,optionBImage,optionCImage,optionDImage,optionEImage;
    public CountDownTimer countdownTimer;
    /**
     * selectedCount is recounted from the checked buttons on each Next tap. After a count mismatch
     * it is kept so the warning dialog can quote it. answeredCount is parsed from the database
     * count just before the result popup.
     */
    public int selectedCount=0,answeredCount;
    public LinearLayout cardOptionC,cardOptionD,layoutOptionA,layoutOptionB,matchOptionLayoutA,matchOptionLayoutB,matchOptionLayoutC,matchOptionLayoutD,matchOptionLayoutE,paraLayout,paraWebLayout,spinnerLayout;
    public RelativeLayout mainLayout;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar appBar;
    public RecyclerView drawerRecyclerView;
    public QuizAnswerNavigationAdapter drawerAdapter;
    public WebView  questionWebView,optionWebViewA,optionWebViewB,optionWebViewC,optionWebViewD,optionWebViewE,paraWebView,matchWebViewA,matchWebViewB,matchWebViewC,matchWebViewD,matchWebViewE;
    public LinearLayout.LayoutParams paraLayoutParams;
    public String testId;
    public OnlineTestDatabase questionDb;
    public OnlineTestListDatabase statusDb;
    public List<OnlineQuestion> questionList;
    public ArrayList<String> selectedAnswers;
    /**
     * Lowest question index; the back button refuses to go below it.
     */
    public static final int defaultIndex = 0;
    /**
     * Zero-based, while the counter label shows currentIndex + 1; for example, index 0 displays as
     * "1/total".
     */
    public int currentIndex = 0; // Index of currently dispalyed question.
    /**
     * Counted once at start-up from the database. loadQuestion checks currentIndex against it and
     * treats currentIndex + 1 == questionTotal as the last question, so it has to agree with the
     * size of questionList.
     */
    public int questionTotal; // total count of questions.
    public OnlineQuestion currentQuestion;// Current displayed Question
    public PreferenceStore sessionPrefs;
    public Context appContext;
    /**
     * Option texts handed to the match popup. updateQuestionViews refreshes them for each match
     * question and resets F and G to null, so the popup hides those rows when a question lacks
     * them.
     */
    public String optionEValue,optionFValue,optionGValue,optionAValue,optionBValue,optionCValue,optionDValue;
    /**
     * Scratch result of setMatchOptionText; an option code outside 0 to 7 leaves the value from
     * the previous call in place.
     */
    public String answerOptionText;
    /**
     * Holds the match popup currently open so dismissMatchPopup can close it; it stays null until
     * showMatchPopup has run once.
     */
    public PopupWindow matchPopup;

    /**
     * Builds the screen in a fixed order. It records the test start and status from the intent
     * extras, binds every view and starts the timer from the stored duration. It then loads the
     * questions, shows the first one, and attaches the drawer and all option and navigation
     * listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ot__que_);
        appBar = (Toolbar) findViewById(R.id.appBar);
        appBar.setTitle("Online Test");
        setSupportActionBar(appBar);
        appContext=this;
        SharedPreferences loginSharedPreferences = getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginSharedPreferences.edit();
        String institude_code = loginSharedPreferences.getString("institude_code", null);
        // Status database for the test list; its list_OnlineTest rows are updated below by ot_id.
        statusDb=new OnlineTestListDatabase(getApplicationContext(),"EZDEMO");

        questionList = new ArrayList<OnlineQuestion>();
        // Create the database
        questionDb = new OnlineTestDatabase(this, "EZDEMO");
        sessionPrefs=new PreferenceStore(getApplicationContext());
        // Duration and test id are copied into preferences, and the timer below reads the duration
        // back from there. Without extras, the value stored by an earlier run is used.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String str_duration=extras.getString("ot_duration");
            String str_ot_id=extras.getString("ot_id");
            String str_status_start_date_time=extras.getString("str_status_starttime");
            sessionPrefs.preferences.edit().putString("shre_ot_duration", str_duration).apply();
            sessionPrefs.preferences.edit().putString("shre_ot_id", str_ot_id).apply();
            // A blank start time means no start has been recorded, so the current epoch
            // milliseconds are written. A test reopened later keeps its first start time.
            if(str_status_start_date_time.equalsIgnoreCase("")) {
                Date DateTimeNow = new Date();
                Long longDatetime = DateTimeNow.getTime();
                String DateTime = String.valueOf(longDatetime);
                SQLiteDatabase database;
                database = statusDb.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("status_start_date_time", DateTime);
                database.update("list_OnlineTest", values, "ot_id=?", new String[]{str_ot_id});
            }
            // The id passes through Integer.valueOf and back to text, so an id such as "007" is
            // written as "7", and a non-numeric id throws NumberFormatException here. The submit
            // status is set to "2" on every open that carries extras.
            Integer status_submit=2;
            Integer status_id=Integer.valueOf(str_ot_id);
            statusDb.updateSubmitStatus(String.valueOf(status_id),String.valueOf(status_submit));
        }
        // Question queries use the test id held by PreferenceStore rather than the ot_id extra
        // read above.
        testId=sessionPrefs.getTestId();
        skipButton = findViewById(R.id.btn_skip);
        skipQuestionButton = findViewById(R.id.btn_skip_question);
        nextButton = findViewById(R.id.savebutton);
        countdownText = findViewById(R.id.CountDown_timer);
        checkOptionA = findViewById(R.id.checkbox1);
        checkOptionB = findViewById(R.id.checkbox2);
        checkOptionC = findViewById(R.id.checkbox3);
        checkOptionD = findViewById(R.id.checkbox4);
        checkOptionE = findViewById(R.id.checkbox5);
        checkedOptionA = findViewById(R.id.checked_checkbox1);
        checkedOptionB = findViewById(R.id.checked_checkbox2);
        checkedOptionC = findViewById(R.id.checked_checkbox3);
        checkedOptionD = findViewById(R.id.checked_checkbox4);
        checkedOptionE = findViewById(R.id.checked_checkbox5);
        questionImage = findViewById(R.id.img_image);
        questionCountText = findViewById(R.id.txt_qus_count);
        cardOptionC = findViewById(R.id.card5);
        cardOptionD = findViewById(R.id.card6);
        layoutOptionB = findViewById(R.id.layout2);
        layoutOptionA = findViewById(R.id.layout1);
        optionAImage = findViewById(R.id.img_optA);
        optionBImage = findViewById(R.id.img_optB);
        optionCImage = findViewById(R.id.img_optC);
        optionDImage = findViewById(R.id.img_optD);
        optionEImage = findViewById(R.id.img_optE);
        helpImage = findViewById(R.id.img_help);
        correctAnsCountText = findViewById(R.id.correct_ans_count);
        paraViewText = findViewById(R.id.para_view_txt);
        spinnerLayout=findViewById(R.id.lay_spinner_last);
        mainLayout=findViewById(R.id.lay_main);
        drawerLayout=findViewById(R.id.drawerLayout);
        drawerRecyclerView=findViewById(R.id.drawerRecyclerView);
        spinnerOptionA=findViewById(R.id.txt_spi_optionA);
        spinnerOptionB=findViewById(R.id.txt_spi_optionB);
        spinnerOptionC=findViewById(R.id.txt_spi_optionC);
        spinnerOptionD=findViewById(R.id.txt_spi_optionD);
        spinnerOptionE=findViewById(R.id.txt_spi_optionE);
        matchAnswerA=findViewById(R.id.txt_match_dis_sel_ansA);
        matchAnswerB=findViewById(R.id.txt_match_dis_sel_ansB);
        matchAnswerC=findViewById(R.id.txt_match_dis_sel_ansC);
        matchAnswerD=findViewById(R.id.txt_match_dis_sel_ansD);
        matchAnswerE=findViewById(R.id.txt_match_dis_sel_ansE);
        matchOptionLayoutA=findViewById(R.id.lay_match_optA);
        matchOptionLayoutB=findViewById(R.id.lay_match_optB);
        matchOptionLayoutC=findViewById(R.id.lay_match_optC);
        matchOptionLayoutD=findViewById(R.id.lay_match_optD);
        matchOptionLayoutE=findViewById(R.id.lay_match_optE);
        // Question and option content is HTML loaded with loadDataWithBaseURL and a null base URL.
        // Each of these web views gets file access and JavaScript turned on before use.
        questionWebView = (WebView) findViewById(R.id.quetion_webview);
        questionWebView.getSettings().setAllowFileAccess(true);
        questionWebView.getSettings().setJavaScriptEnabled(true);
        paraLayout = (LinearLayout) findViewById(R.id.lay_para_des_size);

        optionWebViewA = (WebView) findViewById(R.id.quetion_option1_webview);
        optionWebViewA.getSettings().setAllowFileAccess(true);
        optionWebViewA.getSettings().setJavaScriptEnabled(true);
        optionWebViewB = (WebView) findViewById(R.id.quetion_option2_webview);
        optionWebViewB.getSettings().setAllowFileAccess(true);
        optionWebViewB.getSettings().setJavaScriptEnabled(true);
        optionWebViewC = (WebView) findViewById(R.id.quetion_option3_webview);
        optionWebViewC.getSettings().setAllowFileAccess(true);
        optionWebViewC.getSettings().setJavaScriptEnabled(true);
        optionWebViewD = (WebView) findViewById(R.id.quetion_option4_webview);
        optionWebViewD.getSettings().setAllowFileAccess(true);
        optionWebViewD.getSettings().setJavaScriptEnabled(true);
        optionWebViewE = (WebView) findViewById(R.id.quetion_option5_webview);
        optionWebViewE.getSettings().setAllowFileAccess(true);
        optionWebViewE.getSettings().setJavaScriptEnabled(true);

        // Second web view for paragraph questions; loadQuestion and bindQuestionView show it only
        // for type "7".
        paraWebView = (WebView) findViewById(R.id.webview_qus_para);
        paraWebView.getSettings().setAllowFileAccess(true);
        paraWebView.getSettings().setJavaScriptEnabled(true);
        paraWebLayout = (LinearLayout) findViewById(R.id.lay_web_qus_para);

        /***************Match the option ********************/
        matchWebViewA=(WebView)findViewById(R.id.web_match_dis_sel_ansA);
        // Each match row has a text view holding the chosen option text, which Next and
        // submitAnswers read, and a web view showing the same text as HTML.
        matchWebViewA.getSettings().setAllowFileAccess(true);
        matchWebViewA.getSettings().setJavaScriptEnabled(true);
        matchWebViewB=(WebView)findViewById(R.id.web_match_dis_sel_ansB);
        matchWebViewB.getSettings().setAllowFileAccess(true);
        matchWebViewB.getSettings().setJavaScriptEnabled(true);
        matchWebViewC=(WebView)findViewById(R.id.web_match_dis_sel_ansC);
        matchWebViewC.getSettings().setAllowFileAccess(true);
        matchWebViewC.getSettings().setJavaScriptEnabled(true);
        matchWebViewD=(WebView)findViewById(R.id.web_match_dis_sel_ansD);
        matchWebViewD.getSettings().setAllowFileAccess(true);
        matchWebViewD.getSettings().setJavaScriptEnabled(true);
        matchWebViewE=(WebView)findViewById(R.id.web_match_dis_sel_ansE);
        matchWebViewE.getSettings().setAllowFileAccess(true);
        matchWebViewE.getSettings().setJavaScriptEnabled(true);
        TextView middleTextSpace2=(TextView)findViewById(R.id.txt_middle_space2);
        // Spacers shown and hidden together with option cards C and D.
        middleTextSpace3=(TextView)findViewById(R.id.txt_middle_space3);
        middleTextSpace4=(TextView)findViewById(R.id.txt_middle_space4);

        /******* Drawer item clicks ********************/
        RecyclerItemClickListener rtl=new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The tap position indexes questionList, which onDrawerOpened reloads from the
                // database just before building the grid, so positions line up with the grid
                // items.
                OnlineQuestion clickedQuestion = questionList.get(position);
                drawerLayout.closeDrawers();
                /*Show info of current question */
                int clickedCurrentIndex = Integer.parseInt(clickedQuestion.questionNumber);
                Snackbar.make(mainLayout, " You have selected " + clickedCurrentIndex, Snackbar.LENGTH_LONG).show();
                // questionNumber is one-based. For example, a tapped item numbered "4" shows
                // "4/total" and sets currentIndex to 3 before loading.
                questionCountText.setText(clickedCurrentIndex + "/" + questionTotal);

                /* reset index and loads the Question content  */
                currentIndex = clickedCurrentIndex - 1;
                loadQuestion();
                // loadQuestion has already drawn the marks for a saved answer, and restoreAnswers
                // clears and redraws them. An unanswered question gets every mark cleared, so
                // choices from the previously shown question do not remain.
                if (currentQuestion.selectedAnswer != null) {
                    restoreAnswers();
                } else {
                    resetOptionCheckboxes();
                }
            }
        });
        // Taps are caught as item touches on the recycler view, so they work on whichever adapter
        // onDrawerOpened last set.
        drawerRecyclerView.addOnItemTouchListener(rtl);

        /* Help button tap event. It opens the help popup. */
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Help popup: it is inflated fresh on each tap and made focusable so it takes
                // input, and its close button is wired to PopupDismissListener.
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.help_popup, null);
                PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
                TextView txtString = customView.findViewById(R.id.txt_result);

                txtString.setText("");

                Button okbutton = (Button) customView.findViewById(R.id.btn_close);
                okbutton.setOnClickListener(new PopupDismissListener(Ot_Que_Activity.this, popupWindow));
            }

        });
        /* Start count down timer */
        // The duration holds a one-digit hour, a separator and the minutes.
        String ot_duration=sessionPrefs.preferences.getString("shre_ot_duration","");
        // Example: "1:30" gives 1 × 60 = 60 minutes from the hour digit and substring(2) = "30",
        // so 90 minutes in all. A duration shorter than two characters makes substring throw.
        int hourMinutes = Integer.parseInt(ot_duration.substring(0,1))*60;
        int minutes =Integer.parseInt(ot_duration.substring(2));
        // 90 minutes becomes 90 × 60 × 1000 = 5,400,000 ms; an int holds this easily for any
        // one-digit hour.
        int milliSeconds=((hourMinutes+minutes)*60)*1000;
        // Ticks every 1000 ms; the started timer is kept in countdownTimer.
        countdownTimer = new QuizCountDownTimer(Ot_Que_Activity.this, milliSeconds, 1000).start();
        // Create the database
        questionDb.onCreate(   questionDb.getWritableDatabase());
        // The total comes from countQuestions, while the list comes from getQuestions.
        // loadQuestion indexes the list but checks bounds against the total.
        questionTotal=questionDb.countQuestions(testId);
        questionCountText.setText("1/"+questionTotal);
        questionList = questionDb.getQuestions(testId);
        // With no questions, nothing is loaded and currentQuestion stays null.
        if (questionList.size() != 0) {

            currentQuestion = questionList.get(currentIndex);
            /*Load the question */
            loadQuestion();
            if (currentQuestion.selectedAnswer != null) {

                restoreAnswers();

            } else {


                resetOptionCheckboxes();
            }

        }

        // The toggle ties the drawer to the toolbar. Each open re-reads questionList from the
        // database, so the four-column grid reflects answers saved since the last open, and
        // installs a new adapter.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, appBar, R.string.open, R.string.close) {

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);

                questionList = questionDb.getQuestions(testId);
                GridLayoutManager lLayout = new GridLayoutManager(Ot_Que_Activity.this, 4);
                drawerRecyclerView.setLayoutManager(lLayout);
                drawerAdapter = new QuizAnswerNavigationAdapter(getApplicationContext(), questionList);
                drawerRecyclerView.setAdapter(drawerAdapter);

            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
        // Brings the toolbar icon in line with the drawer's current open or closed state.
        drawerToggle.syncState();


        /*These listeners select or deselect an option.*/
        checkOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting shows the checked twin in place of the unchecked button; the checked
                // button's own listener undoes this.
                checkOptionA.setVisibility(View.GONE);
                checkedOptionA.setVisibility(View.VISIBLE);
            }
        });
        checkedOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOptionA.setVisibility(View.VISIBLE);
                checkedOptionA.setVisibility(View.GONE);
            }
        });
        checkOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOptionB.setVisibility(View.GONE);
                checkedOptionB.setVisibility(View.VISIBLE);
            }

        });
        checkedOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOptionB.setVisibility(View.VISIBLE);
                checkedOptionB.setVisibility(View.GONE);
            }
        });
        checkOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOptionC.setVisibility(View.GONE);
                checkedOptionC.setVisibility(View.VISIBLE);
            }
        });
        checkedOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOptionC.setVisibility(View.VISIBLE);
                checkedOptionC.setVisibility(View.GONE);
            }
        });
        checkOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOptionD.setVisibility(View.GONE);
                checkedOptionD.setVisibility(View.VISIBLE);
            }
        });
        checkedOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOptionD.setVisibility(View.VISIBLE);
                checkedOptionD.setVisibility(View.GONE);
            }
        });
         checkOptionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOptionE.setVisibility(View.GONE);
                checkedOptionE.setVisibility(View.VISIBLE);
            }
        });
        checkedOptionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOptionE.setVisibility(View.VISIBLE);
                checkedOptionE.setVisibility(View.GONE);
            }
        });
        // Row taps keep their own toggled flag, which starts false and flips only on taps of this
        // row. The first tap on the row always shows the checked button, whatever marks are
        // currently drawn.
        layoutOptionA.setOnClickListener(new View.OnClickListener() {
            public Boolean toggled = false;

            @Override
            public void onClick(View view) {
                if (toggled == false) {
                    checkedOptionA.setVisibility(View.VISIBLE);
                    checkOptionA.setVisibility(View.GONE);
                    toggled = true;
                } else {
                    checkedOptionA.setVisibility(View.GONE);
                    checkOptionA.setVisibility(View.VISIBLE);
                    toggled = false;
                }

            }
        });
        // Web view touches read the current state from the unchecked button's visibility each
        // time, so they stay in step with the other ways of toggling. Only ACTION_DOWN flips the
        // marks, and returning false lets the web view still handle the touch itself.
        optionWebViewA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Boolean toggled = false;
                if ((checkOptionA.getVisibility() == View.VISIBLE)) {
                    toggled = false;
                } else
                    toggled = true;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (toggled == false) {

                        checkedOptionA.setVisibility(View.VISIBLE);
                        checkOptionA.setVisibility(View.GONE);
                        toggled = true;
                    } else {
                        checkedOptionA.setVisibility(View.GONE);
                        checkOptionA.setVisibility(View.VISIBLE);
                        toggled = false;
                    }

                }
                return false;
            }
        });
        // Same touch toggle for option B, driven by the visibility of its unchecked button.
        optionWebViewB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Boolean toggled = false;
                if ((checkOptionB.getVisibility() == View.VISIBLE)) {
                    toggled = false;
                } else
                    toggled = true;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (toggled == false) {

                        checkedOptionB.setVisibility(View.VISIBLE);
                        checkOptionB.setVisibility(View.GONE);
                        toggled = true;
                    } else {
                        checkedOptionB.setVisibility(View.GONE);
                        checkOptionB.setVisibility(View.VISIBLE);
                        toggled = false;
                    }

                }
                return false;
            }
        });
        // Same touch toggle for option C.
        optionWebViewC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Boolean toggled = false;
                if ((checkOptionC.getVisibility() == View.VISIBLE)) {
                    toggled = false;
                } else
                    toggled = true;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (toggled == false) {

                        checkedOptionC.setVisibility(View.VISIBLE);
                        checkOptionC.setVisibility(View.GONE);
                        toggled = true;
                    } else {
                        checkedOptionC.setVisibility(View.GONE);
                        checkOptionC.setVisibility(View.VISIBLE);
                        toggled = false;
                    }

                }
                return false;
            }
        });
        // Same touch toggle for option D.
        optionWebViewD.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Boolean toggled = false;
                if ((checkOptionD.getVisibility() == View.VISIBLE)) {
                    toggled = false;
                } else
                    toggled = true;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (toggled == false) {

                        checkedOptionD.setVisibility(View.VISIBLE);
                        checkOptionD.setVisibility(View.GONE);
                        toggled = true;
                    } else {
                        checkedOptionD.setVisibility(View.GONE);
                        checkOptionD.setVisibility(View.VISIBLE);
                        toggled = false;
                    }

                }
                return false;
            }
        });
        // Like the option A row, this flag belongs to the listener and flips only on taps of row
        // B.
        layoutOptionB.setOnClickListener(new View.OnClickListener() {
            public Boolean toggled = false;

            @Override
            public void onClick(View view) {
                if (toggled == false) {
                    checkedOptionB.setVisibility(View.VISIBLE);
                    checkOptionB.setVisibility(View.GONE);
                    toggled = true;
                } else {
                    checkedOptionB.setVisibility(View.GONE);
                    checkOptionB.setVisibility(View.VISIBLE);
                    toggled = false;
                }

            }
        });
        // Card C toggles option C with its own flag, like the A and B rows.
        cardOptionC.setOnClickListener(new View.OnClickListener() {
            public Boolean toggled = false;

            @Override
            public void onClick(View view) {
                if (toggled == false) {
                    checkedOptionC.setVisibility(View.VISIBLE);
                    checkOptionC.setVisibility(View.GONE);
                    toggled = true;
                } else {
                    checkedOptionC.setVisibility(View.GONE);
                    checkOptionC.setVisibility(View.VISIBLE);
                    toggled = false;
                }

            }
        });


        // Card D toggles option D with its own flag, in the same way as card C.
        cardOptionD.setOnClickListener(new View.OnClickListener() {
            public Boolean toggled = false;

            @Override
            public void onClick(View view) {
                if (toggled == false) {
                    checkedOptionD.setVisibility(View.VISIBLE);
                    checkOptionD.setVisibility(View.GONE);
                    toggled = true;
                } else {
                    checkedOptionD.setVisibility(View.GONE);
                    checkOptionD.setVisibility(View.VISIBLE);
                    toggled = false;
                }

            }
        });

        /*Goes to the next question without saving an answer, or shows the result popup on the last question */
        skipQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks are cleared first, so the current choices are dropped without being saved;
                // only the Next button calls submitAnswers.
                resetOptionCheckboxes();

                try {
                    // The count is re-read from the database on each tap. With 10 questions, a tap
                    // at currentIndex 8 loads index 9 and shows "10/10", while a tap at index 9
                    // opens the result popup instead.
                    int questionCount = questionDb.countQuestions(testId);
                    if (currentIndex < questionCount -1) {
                        currentIndex++;
                        loadQuestion();
                        int currentIndexDisp=currentIndex+1;
                        questionCountText.setText(currentIndexDisp + "/" + questionTotal);
                    }else
                    {
                        // countAnswered returns text that is parsed as an int. Unanswered
                        // questions are reported as total minus answered; for example, 10 − 7 = 3.
                        answeredCount=Integer.parseInt(questionDb.countAnswered(testId));
                        int totalCount=questionDb.countQuestions(testId);
                        int skippedCount=totalCount-answeredCount;
                        showResultPopup(Ot_Que_Activity.this,totalCount,answeredCount,skippedCount);
                    }
                }catch (Exception e)
                {
                    // Any exception, such as a non-numeric count, is shown as a toast rather than
                    // ending the activity.
                    Toast.makeText(getApplicationContext(),e.toString(),Toast.LENGTH_SHORT).show();
                }

            }
        });

        /* Checks the answer, saves it and goes to the next question, or shows the result popup on the last question. */
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs in two stages. For non-match questions, the number of checked
                // options must equal maxSelections; for match questions, at least one row must
                // hold an answer. The answer is saved and the index advanced only when the
                // relevant check passes.
                Boolean selectionCountMatches=false;
                // maxSelections is compared as text with selectedCount turned into a string. With
                // maxSelections "2", checking A and C passes, while checking only A opens the
                // mismatch dialog below.
                if(!currentQuestion.questionType.equalsIgnoreCase("6")) {
                    selectedCount = 0;
                    if (checkedOptionA.getVisibility() == View.VISIBLE) {
                        selectedCount++;
                    }
                    if (checkedOptionB.getVisibility() == View.VISIBLE) {
                        selectedCount++;
                    }
                    if (checkedOptionC.getVisibility() == View.VISIBLE) {
                        selectedCount++;
                    }
                    if (checkedOptionD.getVisibility() == View.VISIBLE) {
                        selectedCount++;
                    }
                    if (checkedOptionE.getVisibility() == View.VISIBLE) {
                        selectedCount++;
                    }
                    String selectedCountText=String.valueOf(selectedCount);
                    if(!currentQuestion.maxSelections.equals(selectedCountText)) {
                        selectionCountMatches = false;
                    }
                    else
                    {
                        selectionCountMatches = true;
                        // The count is cleared only on success; on a mismatch it is kept so the
                        // dialog can quote it.
                        selectedCount=0;
                    }
                }else
                {
                    // Match questions skip the count check and go straight to the row check.
                    selectionCountMatches = true;
                }
                if(selectionCountMatches==true) {
                    Boolean answerExists=true;
                    if(currentQuestion.questionType.equalsIgnoreCase("6")) {
                        String matchAnswerAText=matchAnswerA.getText().toString(),matchAnswerBText=matchAnswerB.getText().toString(),matchAnswerCText=matchAnswerC.getText().toString(),matchAnswerDText=matchAnswerD.getText().toString(),matchAnswerEText=matchAnswerE.getText().toString();
                        // A row counts as empty when its text is "Select", "0" or blank. The
                        // answer is missing only when all five rows are empty.
                        if((matchAnswerAText.equalsIgnoreCase("Select") || matchAnswerAText.equalsIgnoreCase("0") || matchAnswerAText.equalsIgnoreCase("")) && (matchAnswerBText.equalsIgnoreCase("Select") || matchAnswerBText.equalsIgnoreCase("0") || matchAnswerBText.equalsIgnoreCase("")) && (matchAnswerCText.equalsIgnoreCase("Select") || matchAnswerCText.equalsIgnoreCase("0") || matchAnswerCText.equalsIgnoreCase("")) && (matchAnswerDText.equalsIgnoreCase("Select") || matchAnswerDText.equalsIgnoreCase("0") || matchAnswerDText.equalsIgnoreCase("")) && (matchAnswerEText.equalsIgnoreCase("Select") || matchAnswerEText.equalsIgnoreCase("0") || matchAnswerEText.equalsIgnoreCase(""))){
                            answerExists=false;

                    }
                        else {
                            answerExists=true;

                    }
                }
                if(answerExists==true) {
                    // The back button is shown once an answer passes validation.
                    skipButton.setVisibility(View.VISIBLE);
                    int questionCount = questionDb.countQuestions(testId);
                    // Not yet the last question; the count is re-read from the database here as
                    // well.
                    if (currentIndex < questionCount - 1) {
                        // currentIndex must advance before submitAnswers. That method saves to
                        // currentQuestion, which is still the question just answered, and then
                        // calls loadQuestion, which replaces currentQuestion with the one at the
                        // new index.
                        if(currentQuestion.questionType.equalsIgnoreCase("6")) {
                            currentIndex++;
                            int currentIndexDisp=currentIndex+1;
                            questionCountText.setText(currentIndexDisp + "/" + questionTotal);
                            submitAnswers(Ot_Que_Activity.this);
                        }
                        else {
                            // With no option checked, nothing is saved or advanced, and the user
                            // is asked to choose or skip.
                            if (checkedOptionA.getVisibility() != View.VISIBLE &&
                                    checkedOptionB.getVisibility() != View.VISIBLE &&
                                    checkedOptionC.getVisibility() != View.VISIBLE &&
                                    checkedOptionD.getVisibility() != View.VISIBLE &&
                                    checkedOptionE.getVisibility() != View.VISIBLE) {


                                    Toast.makeText(getApplicationContext(), "Please select the answer or click on SKIP", Toast.LENGTH_SHORT).show();

                            } else {
                                currentIndex++;
                                int currentIndexDisp=currentIndex+1;
                                questionCountText.setText(currentIndexDisp + "/" + questionTotal);
                                submitAnswers(Ot_Que_Activity.this);
                                // After submitAnswers, currentQuestion is the next question, and
                                // its saved answer is drawn again: in single form for type "5" and
                                // in split form otherwise. A null saved answer throws inside those
                                // methods and is caught there, so the marks stay cleared.
                                String restoreAnswer = currentQuestion.selectedAnswer;
                                if (currentQuestion.questionType.equalsIgnoreCase("5")) {
                                    restoreSingleAnswer(restoreAnswer);
                                } else {
                                    restoreMultipleAnswers(restoreAnswer);
                                }
                            }
                        }
                        
                    } else {

                        // On the last question the answer is saved and loadQuestion redraws the
                        // same question, because the index is not advanced. The popup then reports
                        // totals taken from the database.
                        submitAnswers(Ot_Que_Activity.this);
                        answeredCount=Integer.parseInt(questionDb.countAnswered(testId));
                        int totalCount=questionDb.countQuestions(testId);
                        int skippedCount=totalCount-answeredCount;
                        showResultPopup(Ot_Que_Activity.this,totalCount,answeredCount,skippedCount);

                    }
                }else
                    {
                        // Match question with every row empty: the dialog's OK clears the marks,
                        // and nothing is saved.
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ot_Que_Activity.this);
                        alertDialogBuilder.setMessage("You havenot selected any answer");
                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        selectedCount = 0;
                                        resetOptionCheckboxes();
                                    }
                                });
                        alertDialogBuilder.show();

                    }
                }else
                {
                    // Count mismatch: with maxSelections "2" and one option checked, the message
                    // quotes 2 and 1. OK clears all marks so the choice starts over.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ot_Que_Activity.this);
                    alertDialogBuilder.setMessage("You can  select "+currentQuestion.maxSelections + "  options and you have selected "+selectedCount);
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    selectedCount = 0;
                                    resetOptionCheckboxes();
                                }
                            });
                    alertDialogBuilder.show();
                }
            }
        });
        /*Goes back to the previous question and shows its saved answer */
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Going back clears the marks, steps the index down, redraws with
                    // bindQuestionView and then draws the saved answer. At index 0 only a toast
                    // appears, and exceptions here are swallowed.
                    if (currentIndex > defaultIndex) {
                        resetOptionCheckboxes();
                        currentIndex--;

                        int currentIndexDisp=currentIndex+1;
                        questionCountText.setText(currentIndexDisp + "/" + questionTotal);
                        bindQuestionView(Ot_Que_Activity.this);
                        // restoreAnswers also sets card C and D visibility for the question before
                        // drawing its marks.
                        restoreAnswers();
                    } else {
                        Toast.makeText(getApplicationContext(), "This is the first most Question", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e)
                {

                }

            }
        });
    }
    /*Shows the question at currentIndex */
    public final void loadQuestion() {

        // Every load first resets the paragraph area to weight 0, hides the paragraph views and
        // shows the selection hint, so nothing carries over from a paragraph or match question.
        // The type branches below turn back on only what they need.
        paraLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
        paraLayout.setLayoutParams(paraLayoutParams);
        paraViewText.setVisibility(View.GONE);
        paraWebView.setVisibility(View.GONE);
        paraWebLayout.setVisibility(View.GONE);
        correctAnsCountText.setVisibility(View.VISIBLE);
        // An index outside 0 to questionTotal − 1 only shows a toast and leaves the screen
        // unchanged.
        if ((currentIndex >= defaultIndex) && ( currentIndex < questionTotal)) {
            currentQuestion = questionList.get(currentIndex);
            // On the last question, the skip button reads FINISH and the saved answer is restored
            // here. The next button keeps whatever label it already had.
            if((currentIndex+1)==questionTotal)
            {
                restoreAnswers();
                skipQuestionButton.setText("FINISH");
            }
            else
            {
                skipQuestionButton.setText("SKIP");
                nextButton.setText("NEXT");
            }
            // Type "6" shows only the question HTML and hides the hint; the match rows themselves
            // are set up in updateQuestionViews.
            if (currentQuestion.questionType.equalsIgnoreCase("6")) {

                questionWebView.loadDataWithBaseURL(null,currentQuestion.questionText, "text/html", "utf-8", null);
                correctAnsCountText.setVisibility(View.GONE);
            }else  if (currentQuestion.questionType.equalsIgnoreCase("7")) {
                // Type "7" limits the paragraph area to a height of 200. It shows the paragraph in
                // the main web view and the question text in the paragraph web view.
                paraLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200, 0f);
                paraLayout.setLayoutParams(paraLayoutParams);
                questionWebView.loadDataWithBaseURL(null,currentQuestion.paragraph, "text/html", "utf-8", null);
                paraWebView.setVisibility(View.VISIBLE);
                paraWebLayout.setVisibility(View.VISIBLE);
                paraWebView.loadDataWithBaseURL(null,currentQuestion.questionText, "text/html", "utf-8", null);
                paraViewText.setVisibility(View.VISIBLE);
                // The listener reads currentQuestion at tap time, so the popup shows the paragraph
                // of whichever question is on screen then.
                paraViewText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showParaPopup(Ot_Que_Activity.this, currentQuestion.paragraph);
                    }
                });
                correctAnsCountText.setText("Select any "+ currentQuestion.maxSelections + "option");
            }else {
                correctAnsCountText.setText("Select any "+ currentQuestion.maxSelections + "option");
                String questionHtml=currentQuestion.questionText;

                // An empty question text hides the web view; an empty image name below hides the
                // image view.
                if(questionHtml.equalsIgnoreCase(""))
                {
                    questionWebView.setVisibility(View.GONE);
                }else {
                    questionWebView.setVisibility(View.VISIBLE);
                    questionWebView.loadDataWithBaseURL(null, currentQuestion.questionText, "text/html", "utf-8", null);
                }
                String questionImageName=currentQuestion.questionImage;
                if(questionImageName.equalsIgnoreCase(""))
                {
                    questionImage.setVisibility(View.GONE);
                }else {

                    questionImage.setVisibility(View.VISIBLE);
                    // Images are decoded from a fixed directory on external storage. decodeFile
                    // returns null when the file is missing or cannot be decoded, which leaves the
                    // image view empty.
                    Bitmap myBitmap = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + questionImageName);
                    questionImage.setImageBitmap(myBitmap);
                }
            }
            // Sets up the option or match views for the question type and draws any saved answer
            // marks.
            updateQuestionViews();
        } else {
            Toast.makeText(this, "question is empty", Toast.LENGTH_SHORT).show();
        }
    }

    /*Shows the question at currentIndex when going back to it */
    public static void bindQuestionView(Ot_Que_Activity activity) {
        // Back-navigation counterpart of loadQuestion with no bounds check, so currentIndex must
        // already be a valid list index. It always restores the NEXT and SKIP labels, the
        // right-arrow icon and the skip button's visibility, since the question left behind may
        // have been the last one.
        activity.paraLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
        activity.paraLayout.setLayoutParams(activity.paraLayoutParams);
        activity.paraViewText.setVisibility(View.GONE);
        activity.paraWebView.setVisibility(View.GONE);
        activity.paraWebLayout.setVisibility(View.GONE);
        activity.correctAnsCountText.setVisibility(View.VISIBLE);
        activity.skipQuestionButton.setVisibility(View.VISIBLE);
        activity.nextButton.setText("NEXT");
        activity.skipQuestionButton.setText("SKIP");
        activity.nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0);
        activity.currentQuestion = activity.questionList.get(activity.currentIndex);
        // Type "2" only loads the question text and leaves the question image as it was.
        if (activity.currentQuestion.questionType.equalsIgnoreCase("2")) {
            activity.questionWebView.loadDataWithBaseURL(null, activity.currentQuestion.questionText, "text/html", "utf-8", null);
        } else if (activity.currentQuestion.questionType.equalsIgnoreCase("6")) {
            activity.questionWebView.loadDataWithBaseURL(null, activity.currentQuestion.questionText, "text/html", "utf-8", null);
            activity.correctAnsCountText.setVisibility(View.GONE);
        } else if (activity.currentQuestion.questionType.equalsIgnoreCase("7")) {
            activity.paraLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200, 0f);
            activity.paraLayout.setLayoutParams(activity.paraLayoutParams);
            activity.questionWebView.loadDataWithBaseURL(null, activity.currentQuestion.paragraph, "text/html", "utf-8", null);
            activity.paraWebView.setVisibility(View.VISIBLE);
            activity.paraWebLayout.setVisibility(View.VISIBLE);
            activity.paraWebView.loadDataWithBaseURL(null, activity.currentQuestion.questionText, "text/html", "utf-8", null);
            activity.paraViewText.setVisibility(View.VISIBLE);
            // Here the paragraph link is wired through ParaViewClickListener instead of an inline
            // listener.
            activity.paraViewText.setOnClickListener(new ParaViewClickListener(activity));
        } else {
            if (activity.currentQuestion.questionText.equalsIgnoreCase("")) {
                activity.questionWebView.setVisibility(View.GONE);
            } else {
                activity.questionWebView.setVisibility(View.VISIBLE);
                activity.questionWebView.loadDataWithBaseURL(null, activity.currentQuestion.questionText, "text/html", "utf-8", null);
            }
            if (activity.currentQuestion.questionImage.equalsIgnoreCase("")) {
                activity.questionImage.setVisibility(View.GONE);
            } else {
                activity.questionImage.setVisibility(View.VISIBLE);
                Bitmap myBitmap = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + activity.currentQuestion.questionImage);
                activity.questionImage.setImageBitmap(myBitmap);
            }
        }
        activity.updateQuestionViews();
    }

    /*Saves the selected answer of the current question and shows the question at currentIndex */
    public static void submitAnswers(Ot_Que_Activity activity) {
        // Builds the saved answer string from the screen. Match questions add one code per row A
        // to E, with "0;" for an empty row. Other types add "1;" to "5;" for each checked option,
        // in order A to E.
        activity.selectedAnswers = new ArrayList<String>();
        String questionAnswer = "";
        if(activity.currentQuestion.questionType.equalsIgnoreCase("6")) {
            String matchAnswerAText=activity.matchAnswerA.getText().toString(),matchAnswerBText=activity.matchAnswerB.getText().toString(),matchAnswerCText=activity.matchAnswerC.getText().toString(),matchAnswerDText=activity.matchAnswerD.getText().toString(),matchAnswerEText=activity.matchAnswerE.getText().toString();

            if(matchAnswerAText.equalsIgnoreCase("Select") || matchAnswerAText.equalsIgnoreCase("0") || matchAnswerAText.equalsIgnoreCase(""))
            {
                activity.selectedAnswers.add("0;");
            }
            else
            {
                // addAnswerCode appends the code of the option whose text equals the row text. A
                // row whose text matches no option appends nothing, which shifts the codes of
                // later rows one place left.
                activity.addAnswerCode(matchAnswerAText);
            }
            if(matchAnswerBText.equalsIgnoreCase("Select") || matchAnswerBText.equalsIgnoreCase("0") || matchAnswerBText.equalsIgnoreCase(""))
            {
                activity.selectedAnswers.add("0;");
            }
            else
            {
                activity.addAnswerCode(matchAnswerBText);
            }
            if(matchAnswerCText.equalsIgnoreCase("Select") || matchAnswerCText.equalsIgnoreCase("0") || matchAnswerCText.equalsIgnoreCase(""))
            {
                activity.selectedAnswers.add("0;");
            }
            else
            {
                activity.addAnswerCode(matchAnswerCText);
            }
            if(matchAnswerDText.equalsIgnoreCase("Select") || matchAnswerDText.equalsIgnoreCase("0") || matchAnswerDText.equalsIgnoreCase(""))
            {
                activity.selectedAnswers.add("0;");
            }
            else
            {
                activity.addAnswerCode(matchAnswerDText);
            }
            if(matchAnswerEText.equalsIgnoreCase("Select") || matchAnswerEText.equalsIgnoreCase("0") || matchAnswerEText.equalsIgnoreCase(""))
            {
                activity.selectedAnswers.add("0;");
            }
            else
            {
                activity.addAnswerCode(matchAnswerEText);
            }
        }else {
            // Example: with A and C checked, the list gets "1;" and "3;", which are joined below
            // into "1;3".
            if (activity.checkedOptionA.getVisibility() == View.VISIBLE) {
                activity.selectedAnswers.add("1;");
            }
            if (activity.checkedOptionB.getVisibility() == View.VISIBLE) {
                activity.selectedAnswers.add("2;");
            }
            if (activity.checkedOptionC.getVisibility() == View.VISIBLE) {
                activity.selectedAnswers.add("3;");
            }
            if (activity.checkedOptionD.getVisibility() == View.VISIBLE) {
                activity.selectedAnswers.add("4;");
            }
            if (activity.checkedOptionE.getVisibility() == View.VISIBLE) {
                activity.selectedAnswers.add("5;");
            }

        }
            StringBuilder builder = new StringBuilder();
            for (String details : activity.selectedAnswers) {
                builder.append(details);
            }
            questionAnswer = builder.toString();
            // The regex strips one trailing semicolon; when nothing is chosen, the saved answer is
            // the empty string.
            questionAnswer = questionAnswer.replaceAll(";$", "");

        // The in-memory question and its database row, matched on qui_id, get the same answer, so
        // a later drawer reload sees it.
        activity.currentQuestion.selectedAnswer =questionAnswer;
        activity.questionDb.database = activity.questionDb.getWritableDatabase();
        ContentValues answerValues = new ContentValues();
        answerValues.put("selectedAnswer", activity.currentQuestion.selectedAnswer);
        activity.questionDb.database.update("OnlineTest", answerValues, "qui_id=?", new String[]{String.valueOf(activity.currentQuestion.questionId)});
        // Seconds since the epoch, stored as text in current_timestamp by a second update on the
        // same row.
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();

        activity.currentQuestion.currentTimestamp =ts;

        activity.questionDb.database = activity.questionDb.getWritableDatabase();
        ContentValues timestampValues = new ContentValues();
        timestampValues.put("current_timestamp", activity.currentQuestion.currentTimestamp);
        activity.questionDb.database.update("OnlineTest", timestampValues, "qui_id=?", new String[]{String.valueOf(activity.currentQuestion.questionId)});

        // Reset, then load. loadQuestion shows the question at currentIndex, so callers advance
        // the index first when they want the next question.
        activity.resetOptionCheckboxes();
        activity.loadQuestion();
    }




    /**
     * Appends the code 1 to 7 of the first option whose text equals questionAnswer, ignoring case.
     * If two options share the same text, the lower code wins, and a null option text never
     * matches.
     */
    public final void addAnswerCode(String questionAnswer) {
        if (questionAnswer.equalsIgnoreCase(currentQuestion.option1Text)) {
            selectedAnswers.add("1;");
        } else if (questionAnswer.equalsIgnoreCase(currentQuestion.option2Text)) {
            selectedAnswers.add("2;");
        } else if (questionAnswer.equalsIgnoreCase(currentQuestion.option3Text)) {
            selectedAnswers.add("3;");
        } else if (questionAnswer.equalsIgnoreCase(currentQuestion.option4Text)) {
            selectedAnswers.add("4;");
        } else if (questionAnswer.equalsIgnoreCase(currentQuestion.option5Text)) {
            selectedAnswers.add("5;");
        } else if (questionAnswer.equalsIgnoreCase(currentQuestion.optionF)) {
            selectedAnswers.add("6;");
        }else if (questionAnswer.equalsIgnoreCase(currentQuestion.optionG)) {
            selectedAnswers.add("7;");
        }
    }
    /**
     * Redraws the saved answer of currentQuestion. It first sets card C and D visibility, hiding
     * both for type "2" and otherwise hiding a card whose text is "-" with no image. It then
     * clears all marks and applies the answer according to type.
     */
    public final void restoreAnswers() {

        if(currentQuestion.questionType.equalsIgnoreCase("2")) {
            cardOptionC.setVisibility(View.GONE);
            cardOptionD.setVisibility(View.GONE);
            middleTextSpace3.setVisibility(View.GONE);
            middleTextSpace4.setVisibility(View.GONE);
        }else
        {
            if((currentQuestion.option3Text.equalsIgnoreCase("-")) && (currentQuestion.option3Image.equalsIgnoreCase("")))
            {
                cardOptionC.setVisibility(View.GONE);
                middleTextSpace3.setVisibility(View.GONE);}
            else {
                cardOptionC.setVisibility(View.VISIBLE);
                middleTextSpace3.setVisibility(View.VISIBLE);
            }
            if((currentQuestion.option4Text.equalsIgnoreCase("-")) && currentQuestion.option4Image.equalsIgnoreCase(""))
            {
                cardOptionD.setVisibility(View.GONE);
                middleTextSpace4.setVisibility(View.GONE);}
            else {
                cardOptionD.setVisibility(View.VISIBLE);
                middleTextSpace4.setVisibility(View.VISIBLE);
            }
        }
        resetOptionCheckboxes();
        String restoreAnswer = currentQuestion.selectedAnswer;
        // Type "5" compares the whole string with one code, type "6" fills the match rows, and
        // every other type splits the string on semicolons.
        if(currentQuestion.questionType.equalsIgnoreCase("5"))
        {
            restoreSingleAnswer(restoreAnswer);
        }
        else if(currentQuestion.questionType.equalsIgnoreCase("6")) {

            // A match question that was never answered keeps the rows that updateQuestionViews
            // cleared.
            if(restoreAnswer!=null)
            {
                restoreMatchAnswers(restoreAnswer);
            }


        }
        else {
            restoreMultipleAnswers(restoreAnswer);
        }
    }

    /**
     * Shows every unchecked button and hides every checked one, which is the state meaning nothing
     * is chosen.
     */
    public final void resetOptionCheckboxes() {
        checkOptionA.setVisibility(View.VISIBLE);
        checkOptionB.setVisibility(View.VISIBLE);
        checkOptionC.setVisibility(View.VISIBLE);
        checkOptionD.setVisibility(View.VISIBLE);
        checkOptionE.setVisibility(View.VISIBLE);
        checkedOptionA.setVisibility(View.GONE);
        checkedOptionB.setVisibility(View.GONE);
        checkedOptionC.setVisibility(View.GONE);
        checkedOptionD.setVisibility(View.GONE);
        checkedOptionE.setVisibility(View.GONE);
    }

    /**
     * Example: "2;4" splits into "2" and "4" and marks B and D. Codes other than 1 to 5 are
     * ignored, and a null answer throws inside the try and only prints a stack trace.
     */
    public final void restoreMultipleAnswers(String restoreAnswer) {
        try {
            String[] answers = restoreAnswer.split(";");
            List<String> list = Arrays.asList(answers);

            for (int i = 0; i < list.size(); i++) {
                String option = list.get(i);


                if (option.equalsIgnoreCase("1")) {
                    checkOptionA.setVisibility(View.GONE);
                    checkedOptionA.setVisibility(View.VISIBLE);
                }
                if (option.equalsIgnoreCase("2")) {
                    checkOptionB.setVisibility(View.GONE);
                    checkedOptionB.setVisibility(View.VISIBLE);
                }
                if (option.equalsIgnoreCase("3")) {
                    checkOptionC.setVisibility(View.GONE);
                    checkedOptionC.setVisibility(View.VISIBLE);
                }
                if (option.equalsIgnoreCase("4")) {
                    checkOptionD.setVisibility(View.GONE);
                    checkedOptionD.setVisibility(View.VISIBLE);
                }
                if (option.equalsIgnoreCase("5")) {
                    checkOptionE.setVisibility(View.GONE);
                    checkedOptionE.setVisibility(View.VISIBLE);
                }



            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole string must equal one code, so "3" marks C, while a multi-code string such as
     * "1;3" marks nothing.
     */
    public final void restoreSingleAnswer(String restoreAnswer) {

        try {

            if (restoreAnswer.equalsIgnoreCase("1")) {

                checkedOptionA.setVisibility(View.VISIBLE);
                checkOptionA.setVisibility(View.GONE);
            }
            if (restoreAnswer.equalsIgnoreCase("2")) {

                checkedOptionB.setVisibility(View.VISIBLE);
                checkOptionB.setVisibility(View.GONE);
            }
            if (restoreAnswer.equalsIgnoreCase("3")) {
                checkedOptionC.setVisibility(View.VISIBLE);
                checkOptionC.setVisibility(View.GONE);
            }
            if (restoreAnswer.equalsIgnoreCase("4")) {
                checkedOptionD.setVisibility(View.VISIBLE);
                checkOptionD.setVisibility(View.GONE);
            }
            if (restoreAnswer.equalsIgnoreCase("5")) {
                checkedOptionE.setVisibility(View.VISIBLE);
                checkOptionE.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Back does not close the screen; it asks first. Submit hands over to
     * SubmitTestClickListener.submitTest with this activity and two fixed arguments, and Cancel
     * only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Ot_Que_Activity.this);

        alertDialogBuilder.setMessage("Are you show you want to exit ?");
        alertDialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        SubmitTestClickListener.submitTest(Ot_Que_Activity.this, "Incompleted", "2");

                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });

        alertDialogBuilder.show();

    }

    /**
     * Position i in the saved string maps to row A to E. "0" clears that row's label, text and web
     * view, and any other code shows that option's text. For example, "2;0;1" puts option 2's text
     * in row A, clears row B and puts option 1's text in row C. Rows past the string's length are
     * untouched, and entries past the fifth are ignored.
     */
    public final void restoreMatchAnswers(String answers) {
        List<String> list = Arrays.asList(answers.split(";"));
        int i;
        for (i = 0; i < list.size(); i++) {
            String option = list.get(i);
            if(i==0){
                if ( option.equalsIgnoreCase("0")) {
                    spinnerOptionA.setText("");
                    matchAnswerA.setText("");
                    matchWebViewA.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }else {
                // setMatchOptionText is given the row number, which is one higher than i.
                setMatchOptionText("1",option);
            }
            }
            if(i==1) {
                if ( option.equalsIgnoreCase("0")) {
                    spinnerOptionB.setText("");
                    matchAnswerB.setText("");
                    matchWebViewB.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }else {
                    setMatchOptionText("2", option);
                }
            }
            if(i==2) {
                if ( option.equalsIgnoreCase("0")) {
                    spinnerOptionC.setText("");
                    matchAnswerC.setText("");
                    matchWebViewC.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }else {
                setMatchOptionText("3",option);
            }}
            if(i==3) {
                if ( option.equalsIgnoreCase("0")) {
                    spinnerOptionD.setText("");
                    matchAnswerD.setText("");
                    matchWebViewD.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }else {
                setMatchOptionText("4",option);
            }
            }
            if(i==4) {
                if (option.equalsIgnoreCase("0")) {
                    spinnerOptionE.setText("");
                    matchAnswerE.setText("");
                    matchWebViewE.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }else {

                    setMatchOptionText("5",option);
                }

                }
        }

    }
    /**
     * Shows the totals in a scrollable text; for example, 10 questions with 7 answered reports 3
     * skipped. Close dismisses through PopupDismissListener, and submit is handled by
     * SubmitTestClickListener with the same popup.
     */
    public static void showResultPopup(Ot_Que_Activity activity,Integer totalCount,Integer answeredCount,Integer skippedCount){



        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.finalscorecnt_popup, null);
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
        TextView txtString = customView.findViewById(R.id.txt_result);
        txtString.setMovementMethod(new ScrollingMovementMethod());
        txtString.setText("Total number of questions are : "+totalCount+"\n You have answered : "+answeredCount+"\n You have skipped : "+skippedCount);
        Button submitbutton = (Button) customView.findViewById(R.id.btn_submit);
        Button closebutton = (Button) customView.findViewById(R.id.btn_close);
        closebutton.setOnClickListener(new PopupDismissListener(activity, popupWindow));
        submitbutton.setOnClickListener(new SubmitTestClickListener( activity, popupWindow));

    }

    /**
     * Shows the paragraph HTML in its own focusable popup with a close button.
     */
    public static void showParaPopup(Ot_Que_Activity activity,String paraQuestion){

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.para_desc_popup, null);
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
        WebView  paraDescriptionWebView = (WebView) customView.findViewById(R.id.para_desc_webview);
        paraDescriptionWebView.getSettings().setAllowFileAccess(true);
        paraDescriptionWebView.getSettings().setJavaScriptEnabled(true);
        paraDescriptionWebView.loadDataWithBaseURL(null,paraQuestion, "text/html", "utf-8", null);
        Button closebutton = (Button) customView.findViewById(R.id.btn_close);
        closebutton.setOnClickListener(new PopupDismissListener(activity, popupWindow));


    }
    /**
     * matchSelectedOption is the row "1" to "5" being answered. Each checkbox listener carries
     * that row together with an option code "1" to "7", and the Select label carries "0". The
     * popup is kept in activity.matchPopup for dismissMatchPopup.
     */
    public static void showMatchPopup(Ot_Que_Activity activity,String matchSelectedOption,String matchOptionA, String matchOptionB,String matchOptionC,String matchOptionD,String matchOptionE,String matchOptionF,String matchOptionG){

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.match_the_foll_popup, null);
        activity.matchPopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activity.matchPopup.setTouchable(true);
        activity.matchPopup.setFocusable(true);
        activity.matchPopup.showAtLocation(customView, Gravity.CENTER, 0, 0);
        TextView match_option_select=(TextView)customView.findViewById(R.id.txt_match_option_select);
        CheckBox optionACheck=(CheckBox) customView.findViewById(R.id.check_match_optionA);
        CheckBox optionBCheck=(CheckBox) customView.findViewById(R.id.check_match_optionB);
        CheckBox optionCCheck=(CheckBox) customView.findViewById(R.id.check_match_optionC);
        CheckBox optionDCheck=(CheckBox) customView.findViewById(R.id.check_match_optionD);
        CheckBox optionECheck=(CheckBox) customView.findViewById(R.id.check_match_optionE);
        CheckBox optionFCheck=(CheckBox) customView.findViewById(R.id.check_match_optionF);
        CheckBox optionGCheck=(CheckBox) customView.findViewById(R.id.check_match_optionG);
        WebView option1WebView=(WebView) customView.findViewById(R.id.webview_match_optionA);
        WebView option2WebView=(WebView) customView.findViewById(R.id.webview_match_optionB);
        WebView option3WebView=(WebView) customView.findViewById(R.id.webview_match_optionC);
        WebView option4WebView=(WebView) customView.findViewById(R.id.webview_match_optionD);
        WebView option5WebView=(WebView) customView.findViewById(R.id.webview_match_optionE);
        WebView option6WebView=(WebView) customView.findViewById(R.id.webview_match_optionF);
        WebView option7WebView=(WebView) customView.findViewById(R.id.webview_match_optionG);
        LinearLayout matchPopupOptionF=(LinearLayout)customView.findViewById(R.id.lay_match_optionF);
        LinearLayout matchPopupOptionG=(LinearLayout)customView.findViewById(R.id.lay_match_optionG);

        option1WebView.getSettings().setAllowFileAccess(true);
        option1WebView.getSettings().setJavaScriptEnabled(true);

        option2WebView.getSettings().setAllowFileAccess(true);
        option2WebView.getSettings().setJavaScriptEnabled(true);

        option3WebView.getSettings().setAllowFileAccess(true);
        option3WebView.getSettings().setJavaScriptEnabled(true);

        option4WebView.getSettings().setAllowFileAccess(true);
        option4WebView.getSettings().setJavaScriptEnabled(true);

        option5WebView.getSettings().setAllowFileAccess(true);
        option5WebView.getSettings().setJavaScriptEnabled(true);

        option6WebView.getSettings().setAllowFileAccess(true);
        option6WebView.getSettings().setJavaScriptEnabled(true);

        option7WebView.getSettings().setAllowFileAccess(true);
        option7WebView.getSettings().setJavaScriptEnabled(true);

        String matchSelectedText="Select";
        match_option_select.setText(matchSelectedText);
        option1WebView.loadDataWithBaseURL(null,matchOptionA, "text/html", "utf-8", null);
        option2WebView.loadDataWithBaseURL(null,matchOptionB, "text/html", "utf-8", null);
        option3WebView.loadDataWithBaseURL(null,matchOptionC, "text/html", "utf-8", null);
        option4WebView.loadDataWithBaseURL(null,matchOptionD, "text/html", "utf-8", null);
        option5WebView.loadDataWithBaseURL(null,matchOptionE, "text/html", "utf-8", null);
        option6WebView.loadDataWithBaseURL(null,matchOptionF, "text/html", "utf-8", null);
        option7WebView.loadDataWithBaseURL(null,matchOptionG, "text/html", "utf-8", null);

        // Rows F and G are hidden when their text is null, which updateQuestionViews arranges for
        // questions without a sixth or seventh option.
        if(matchOptionF==null){
            matchPopupOptionF.setVisibility(View.GONE);
            option6WebView.setVisibility(View.GONE);
            optionFCheck.setVisibility(View.GONE);
        }else {
            matchPopupOptionF.setVisibility(View.VISIBLE);
            optionFCheck.setVisibility(View.VISIBLE);
            option6WebView.setVisibility(View.VISIBLE);
            option6WebView.loadDataWithBaseURL(null,matchOptionF, "text/html", "utf-8", null);
        }
        if(matchOptionG==null){
            matchPopupOptionG.setVisibility(View.GONE);
            optionGCheck.setVisibility(View.GONE);
            option7WebView.setVisibility(View.GONE);
        }else {
            matchPopupOptionG.setVisibility(View.VISIBLE);
            optionGCheck.setVisibility(View.VISIBLE);
            option7WebView.setVisibility(View.VISIBLE);
            option7WebView.loadDataWithBaseURL(null,matchOptionG, "text/html", "utf-8", null);
        }
        // Tapping Select passes code "0", which the match helpers treat as clearing the row.
        match_option_select.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "0"));

        optionACheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "1"));
        optionBCheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "2"));
        optionCCheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "3"));
        optionDCheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "4"));
        optionECheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "5"));
        optionFCheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "6"));
        optionGCheck.setOnClickListener(new MatchOptionClickListener(activity, matchSelectedOption, "7"));
    }
    /**
     * Needs a popup opened earlier by showMatchPopup, since matchPopup is null before that.
     */
    public static void dismissMatchPopup(Ot_Que_Activity activity){activity.matchPopup.setTouchable(true);
        activity.matchPopup.setFocusable(true);
        activity.matchPopup.dismiss();
    }
    /**
     * Applies a pick from the match popup to one row: code "0" blanks the row's text and web view,
     * and any other code goes to setMatchAnswer. Row numbers are compared with ==, so a branch is
     * taken only when optionSelectedNo is the same instance as its literal, as with string
     * literals, which Java interns.
     */
    public static void clearMatchOption(Ot_Que_Activity activity,String optionSelectedNo,String selectedMatchOption){

        if (optionSelectedNo == "1") {
            if (selectedMatchOption.equalsIgnoreCase("0")) {
                String matchSelectedText = "";
                activity.matchAnswerA.setText(matchSelectedText);

                activity.matchWebViewA.loadDataWithBaseURL(null, matchSelectedText, "text/html", "utf-8", null);

            } else {
                activity.setMatchAnswer(optionSelectedNo,selectedMatchOption);
            }
        }
        else if (optionSelectedNo == "2") {
            if (selectedMatchOption.equalsIgnoreCase("0")) {
                String matchSelectedText = "";
                activity.matchAnswerB.setText(matchSelectedText);

                activity.matchWebViewB.loadDataWithBaseURL(null, matchSelectedText, "text/html", "utf-8", null);
            } else {
                activity.setMatchAnswer(optionSelectedNo,selectedMatchOption);
            }
        }
        else if (optionSelectedNo == "3") {
            if (selectedMatchOption.equalsIgnoreCase("0")) {
                String matchSelectedText = "";
                activity.matchAnswerC.setText(matchSelectedText);

                activity.matchWebViewC.loadDataWithBaseURL(null, matchSelectedText, "text/html", "utf-8", null);
            } else {
                activity.setMatchAnswer(optionSelectedNo,selectedMatchOption);
            }
        }
        else if (optionSelectedNo == "4") {
            if (selectedMatchOption.equalsIgnoreCase("0")) {
                String matchSelectedText = "";
                activity.matchAnswerD.setText(matchSelectedText);

                activity.matchWebViewD.loadDataWithBaseURL(null, matchSelectedText, "text/html", "utf-8", null);
            } else {
                activity.setMatchAnswer(optionSelectedNo,selectedMatchOption);
            }
        }
        else if (optionSelectedNo == "5") {
            if (selectedMatchOption.equalsIgnoreCase("0")) {
                String matchSelectedText = "";
                activity.matchAnswerE.setText(matchSelectedText);
                activity.matchWebViewE.loadDataWithBaseURL(null, matchSelectedText, "text/html", "utf-8", null);
            } else {
                activity.setMatchAnswer(optionSelectedNo,selectedMatchOption);
            }
        }

    }
    /**
     * Turns an option code into its text and writes it to one row. For example, ("3", "2") puts
     * option2Text into row C's text view and web view. An unknown code reuses the previous
     * answerOptionText, and an unknown row writes nothing.
     */
    public final void setMatchOptionText(String matchSelectOption,String optionAns){

        if(optionAns.equalsIgnoreCase("0"))
        {
            answerOptionText="";
        }
        if(optionAns.equalsIgnoreCase("1"))
        {
            answerOptionText =currentQuestion.option1Text;
        }
        if(optionAns.equalsIgnoreCase("2"))
        {
            answerOptionText=currentQuestion.option2Text;
        }
        if(optionAns.equalsIgnoreCase("3"))
        {
            answerOptionText=currentQuestion.option3Text;
        }
        if(optionAns.equalsIgnoreCase("4"))
        {
            answerOptionText=currentQuestion.option4Text;
        }
        if(optionAns.equalsIgnoreCase("5"))
        {
            answerOptionText=currentQuestion.option5Text;
        }
        if(optionAns.equalsIgnoreCase("6"))
        {
            answerOptionText=currentQuestion.optionF;
        }
        if(optionAns.equalsIgnoreCase("7"))
        {
            answerOptionText=currentQuestion.optionG;
        }
        if(matchSelectOption.equalsIgnoreCase("1")) {
                matchAnswerA.setText(answerOptionText);
                matchWebViewA.loadDataWithBaseURL(null, answerOptionText, "text/html", "utf-8", null);

        }
        if(matchSelectOption.equalsIgnoreCase("2")) {
                    matchAnswerB.setText(answerOptionText);
                    matchWebViewB.loadDataWithBaseURL(null, answerOptionText, "text/html", "utf-8", null);
        }
        if(matchSelectOption.equalsIgnoreCase("3")) {
                    matchAnswerC.setText(answerOptionText);
                    matchWebViewC.loadDataWithBaseURL(null, answerOptionText, "text/html", "utf-8", null);
        }
        if(matchSelectOption.equalsIgnoreCase("4")) {
                        matchAnswerD.setText(answerOptionText);
                        matchWebViewD.loadDataWithBaseURL(null, answerOptionText, "text/html", "utf-8", null);
                }
        if(matchSelectOption.equalsIgnoreCase("5")) {
                    matchAnswerE.setText(answerOptionText);
                    matchWebViewE.loadDataWithBaseURL(null, answerOptionText, "text/html", "utf-8", null);

                }
    }
    /**
     * Works like setMatchOptionText but looks the text up through getOptionText, so an unknown
     * code writes an empty row rather than a previous value.
     */
    public final void setMatchAnswer(final String ansAnsPosition,final String ansText)
    {
        String optionName="";
        if(ansAnsPosition.equalsIgnoreCase("1"))
        {
            optionName=getOptionText(ansText);
            matchAnswerA.setText(optionName);
            matchWebViewA.loadDataWithBaseURL(null, optionName, "text/html", "utf-8", null);

        }
        else
        if(ansAnsPosition.equalsIgnoreCase("2"))
        {
            optionName=getOptionText(ansText);

            matchAnswerB.setText(optionName);
            matchWebViewB.loadDataWithBaseURL(null, optionName, "text/html", "utf-8", null);

        }
        if(ansAnsPosition.equalsIgnoreCase("3"))
        {
            optionName=getOptionText(ansText);

            matchAnswerC.setText(optionName);
            matchWebViewC.loadDataWithBaseURL(null, optionName, "text/html", "utf-8", null);

        }
        if(ansAnsPosition.equalsIgnoreCase("4"))
        {
            optionName=getOptionText(ansText);

            matchAnswerD.setText(optionName);
            matchWebViewD.loadDataWithBaseURL(null, optionName, "text/html", "utf-8", null);

        }

        if(ansAnsPosition.equalsIgnoreCase("5"))
        {
            optionName=getOptionText(ansText);

            matchAnswerE.setText(optionName);
            matchWebViewE.loadDataWithBaseURL(null, optionName, "text/html", "utf-8", null);

        }

    }
    /**
     * Returns the text for codes 1 to 7; "0" or any other value gives the empty string.
     */
    public final String getOptionText(String optionPosition)
    {
        String optionName="";
        if(optionPosition.equalsIgnoreCase("0"))
        {
            optionName="";
        }
        if(optionPosition.equalsIgnoreCase("1"))
        {
            optionName=currentQuestion.option1Text;
        }
        if(optionPosition.equalsIgnoreCase("2"))
        {
            optionName=currentQuestion.option2Text;
        }
        if(optionPosition.equalsIgnoreCase("3"))
        {
            optionName=currentQuestion.option3Text;
        }
        if(optionPosition.equalsIgnoreCase("4"))
        {
            optionName=currentQuestion.option4Text;
        }
        if(optionPosition.equalsIgnoreCase("5"))
        {
            optionName=currentQuestion.option5Text;
        }
        if(optionPosition.equalsIgnoreCase("6"))
        {
            optionName=currentQuestion.optionF;
        }
        if(optionPosition.equalsIgnoreCase("7"))
        {
            optionName=currentQuestion.optionG;
        }
        return optionName;
    }
    /**
     * Shows the answer widgets for the question type, then draws any saved answer. Match questions
     * get cleared rows and five row buttons that open the match popup, and other types get their
     * option check buttons. Option text and image views are then shown only where the question has
     * content.
     */
    public void updateQuestionViews() {
        spinnerLayout.setVisibility(View.GONE);
        if(currentQuestion.questionType.equalsIgnoreCase("6")) {
            spinnerLayout.setVisibility(View.VISIBLE);
            spinnerOptionA.setText("");
            spinnerOptionB.setText("");
            spinnerOptionC.setText("");
            spinnerOptionD.setText("");
            spinnerOptionE.setText("");
            matchAnswerA.setText("");
            matchAnswerB.setText("");
            matchAnswerC.setText("");
            matchAnswerD.setText("");
            matchAnswerE.setText("");
            matchWebViewA.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            matchWebViewB.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            matchWebViewC.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            matchWebViewD.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            matchWebViewE.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);




            String spinnerOptionAText = currentQuestion.option1Text;
            if (spinnerOptionAText != null) {
                // A null option text keeps the value left over from an earlier match question.
                optionAValue = spinnerOptionAText;
            }
            String spinnerOptionBText = currentQuestion.option2Text;
            if (spinnerOptionBText != null) {
                optionBValue = spinnerOptionBText;
            }
            String spinnerOptionCText = currentQuestion.option3Text;
            if (spinnerOptionCText != null) {
                optionCValue = spinnerOptionCText;
            }
            String spinnerOptionDText = currentQuestion.option4Text;
            if (spinnerOptionDText != null) {
                optionDValue = spinnerOptionDText;
            }
            String spinnerOptionEText = currentQuestion.option5Text;
            if (spinnerOptionEText != null) {
                optionEValue = spinnerOptionEText;
            }
            // The sixth and seventh options are kept only when this question has them.
            optionFValue = null;
            optionGValue = null;
            String spinnerOptionFText = currentQuestion.optionF;
            if (spinnerOptionFText != null) {
                if(spinnerOptionFText.equalsIgnoreCase("")) {

                }
                else {
                    optionFValue = currentQuestion.optionF;
                }
            }
            String spinnerOptionGText = currentQuestion.optionG;
            if (spinnerOptionGText != null) {
                if(spinnerOptionGText.equalsIgnoreCase("")) {

                }
                else {
                optionGValue = currentQuestion.optionG;}
            }
            // Unchecked buttons are hidden for match questions, since answers are given through
            // the row buttons instead.
            checkOptionA.setVisibility(View.GONE);
            checkOptionB.setVisibility(View.GONE);
            checkOptionC.setVisibility(View.GONE);
            checkOptionD.setVisibility(View.GONE);
            checkOptionE.setVisibility(View.GONE);
            matchOptionLayoutA.setVisibility(View.VISIBLE);
            matchOptionLayoutB.setVisibility(View.VISIBLE);
            matchOptionLayoutC.setVisibility(View.VISIBLE);
            matchOptionLayoutD.setVisibility(View.VISIBLE);
            matchOptionLayoutE.setVisibility(View.VISIBLE);
            spinnerOptionA.setVisibility(View.VISIBLE);


            spinnerOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The option fields are read at tap time, so the popup shows the values set
                    // for the question currently on screen.
                    showMatchPopup( Ot_Que_Activity.this, "1",optionAValue, optionBValue, optionCValue, optionDValue,optionEValue, optionFValue,optionGValue);

                }
            });

            spinnerOptionB.setVisibility(View.VISIBLE);

            spinnerOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMatchPopup( Ot_Que_Activity.this, "2",optionAValue, optionBValue, optionCValue, optionDValue,optionEValue,optionFValue,optionGValue);

                }
            });




            spinnerOptionC.setVisibility(View.VISIBLE);

            spinnerOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMatchPopup( Ot_Que_Activity.this, "3",optionAValue, optionBValue, optionCValue, optionDValue,optionEValue,optionFValue,optionGValue);

                }
            });

            spinnerOptionD.setVisibility(View.VISIBLE);
            spinnerOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMatchPopup( Ot_Que_Activity.this, "4",optionAValue, optionBValue, optionCValue, optionDValue,optionEValue,optionFValue,optionGValue);

                }
            });


            spinnerOptionE.setVisibility(View.VISIBLE);

            spinnerOptionE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMatchPopup( Ot_Que_Activity.this, "5",optionAValue, optionBValue, optionCValue, optionDValue,optionEValue,optionFValue,optionGValue);

                }
            });
        }else {    checkOptionA.setVisibility(View.VISIBLE);
            checkOptionB.setVisibility(View.VISIBLE);
            checkOptionC.setVisibility(View.VISIBLE);
            checkOptionD.setVisibility(View.VISIBLE);
            checkOptionE.setVisibility(View.VISIBLE);
            matchOptionLayoutA.setVisibility(View.GONE);
            matchOptionLayoutB.setVisibility(View.GONE);
            matchOptionLayoutC.setVisibility(View.GONE);
            matchOptionLayoutD.setVisibility(View.GONE);
            matchOptionLayoutE.setVisibility(View.GONE);
            spinnerOptionA.setVisibility(View.GONE);
            spinnerOptionB.setVisibility(View.GONE);
            spinnerOptionC.setVisibility(View.GONE);
            spinnerOptionD.setVisibility(View.GONE);
            spinnerOptionE.setVisibility(View.GONE);
        }
        // All option web views and images start hidden; each one is shown below only when its text
        // or image name is non-empty.
        optionWebViewA.setVisibility(View.GONE);
        optionWebViewB.setVisibility(View.GONE);
        optionWebViewC.setVisibility(View.GONE);
        optionWebViewD.setVisibility(View.GONE);
        optionWebViewE.setVisibility(View.GONE);
        optionAImage.setVisibility(View.GONE);
        optionBImage.setVisibility(View.GONE);
        optionCImage.setVisibility(View.GONE);
        optionDImage.setVisibility(View.GONE);
        optionEImage.setVisibility(View.GONE);
        // Type "2" puts the fixed words true and false in options A and B and hides cards C and D.
        if(currentQuestion.questionType.equalsIgnoreCase("2")) {
            optionWebViewA.setVisibility(View.VISIBLE);
            optionWebViewB.setVisibility(View.VISIBLE);
            optionWebViewA.loadDataWithBaseURL(null, "true", "text/html", "utf-8", null);
            optionWebViewB.loadDataWithBaseURL(null, "false", "text/html", "utf-8", null);

            cardOptionC.setVisibility(View.GONE);
            cardOptionD.setVisibility(View.GONE);
            middleTextSpace3.setVisibility(View.GONE);
            middleTextSpace4.setVisibility(View.GONE);
        }else
        {
            cardOptionC.setVisibility(View.VISIBLE);
            cardOptionD.setVisibility(View.VISIBLE);
            middleTextSpace3.setVisibility(View.VISIBLE);
            middleTextSpace4.setVisibility(View.VISIBLE);

            // An option may show an image, text or both; images come from the same fixed directory
            // as the question image.
            if(!currentQuestion.option1Image.equalsIgnoreCase(""))
            {optionAImage.setVisibility(View.VISIBLE);
                optionAImage.setVisibility(View.VISIBLE);
                Bitmap photo = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + currentQuestion.option1Image);optionAImage.setImageBitmap(photo);}
            if(!currentQuestion.option1Text.equalsIgnoreCase("")) {
                optionWebViewA.setVisibility(View.VISIBLE);
                optionWebViewA.loadDataWithBaseURL(null, currentQuestion.option1Text, "text/html", "utf-8", null);
            }

            if(!currentQuestion.option2Image.equalsIgnoreCase(""))
            {
                optionBImage.setVisibility(View.VISIBLE);
                Bitmap photo = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + currentQuestion.option2Image);optionBImage.setImageBitmap(photo);}
            if(!currentQuestion.option2Text.equalsIgnoreCase("")){
                optionWebViewB.setVisibility(View.VISIBLE);
                optionWebViewB.loadDataWithBaseURL(null, currentQuestion.option2Text, "text/html", "utf-8", null);
            }
            if(!currentQuestion.option3Image.equalsIgnoreCase(""))
            {optionCImage.setVisibility(View.VISIBLE);
                Bitmap photo = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + currentQuestion.option3Image);optionCImage.setImageBitmap(photo);}
            if(!currentQuestion.option3Text.equalsIgnoreCase(""))
            {optionWebViewC.setVisibility(View.VISIBLE);
                optionWebViewC.loadDataWithBaseURL(null, currentQuestion.option3Text, "text/html", "utf-8", null);}
            if(!currentQuestion.option4Image.equalsIgnoreCase(""))
            {optionDImage.setVisibility(View.VISIBLE);
                Bitmap photo = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + currentQuestion.option4Image);optionDImage.setImageBitmap(photo);}
            if(!currentQuestion.option4Text.equalsIgnoreCase(""))
            {optionWebViewD.setVisibility(View.VISIBLE);
                optionWebViewD.loadDataWithBaseURL(null, currentQuestion.option4Text, "text/html", "utf-8", null);}
            if(!currentQuestion.option5Image.equalsIgnoreCase(""))
            {optionEImage.setVisibility(View.VISIBLE);
                Bitmap photo = BitmapFactory.decodeFile("/storage/emulated/0/Synevan/OtExamImages/" + currentQuestion.option5Image);optionEImage.setImageBitmap(photo);}

            if(!currentQuestion.option5Text.equalsIgnoreCase("")) {
                optionWebViewE.setVisibility(View.VISIBLE);
                optionWebViewE.loadDataWithBaseURL(null, currentQuestion.option5Text, "text/html", "utf-8", null);
            }
            // A text of "-" with no image marks option C as absent, hiding its card and spacer;
            // option D follows the same rule.
            if((currentQuestion.option3Text.equalsIgnoreCase("-")) && (currentQuestion.option3Image.equalsIgnoreCase("")))
            {
                cardOptionC.setVisibility(View.GONE);
                middleTextSpace3.setVisibility(View.GONE);}
            else {
                cardOptionC.setVisibility(View.VISIBLE);
                middleTextSpace3.setVisibility(View.VISIBLE);
            }
            if((currentQuestion.option4Text.equalsIgnoreCase("-")) && currentQuestion.option4Image.equalsIgnoreCase(""))
            {
                cardOptionD.setVisibility(View.GONE);
                middleTextSpace4.setVisibility(View.GONE);}
            else {
                cardOptionD.setVisibility(View.VISIBLE);
                middleTextSpace4.setVisibility(View.VISIBLE);
            }
        }


        // Draws the saved answer: match questions fill their rows, and other types mark every code
        // 1 to 5 in the split string. This only adds marks and never clears any, and parse errors
        // are caught and printed.
        if(currentQuestion.questionType.equalsIgnoreCase("6")) {
            String restoreAnswer = currentQuestion.selectedAnswer;
            if(restoreAnswer!=null) {
                restoreMatchAnswers( restoreAnswer);
            }
        }
        else {
            String restoreAnswer = currentQuestion.selectedAnswer;
            if (restoreAnswer != null) {
                try {
                    String[] answers = restoreAnswer.split(";");
                    List<String> list = Arrays.asList(answers);

                    for (int i = 0; i < list.size(); i++) {
                        String optionSelectAns = list.get(i);
                        if (optionSelectAns.equalsIgnoreCase("1")) {
                            checkOptionA.setVisibility(View.GONE);
                            checkedOptionA.setVisibility(View.VISIBLE);
                        }
                        if (optionSelectAns.equalsIgnoreCase("2")) {
                            checkOptionB.setVisibility(View.GONE);
                            checkedOptionB.setVisibility(View.VISIBLE);
                        }
                        if (optionSelectAns.equalsIgnoreCase("3")) {
                            checkOptionC.setVisibility(View.GONE);
                            checkedOptionC.setVisibility(View.VISIBLE);
                        }
                        if (optionSelectAns.equalsIgnoreCase("4")) {
                            checkOptionD.setVisibility(View.GONE);
                            checkedOptionD.setVisibility(View.VISIBLE);
                        }
                        if (optionSelectAns.equalsIgnoreCase("5")) {
                            checkOptionE.setVisibility(View.GONE);
                            checkedOptionE.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
