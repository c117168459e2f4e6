/*
 * Shows a read-only preview of a finished online test: the questions stored for the test id in the
 * launching intent are loaded from the local database and shown one at a time, with the student's
 * answers and the correct answers marked. Navigation comes from three places: the NEXT/END button,
 * the back button and a drawer grid of question numbers. Each one changes the shared zero-based
 * currentIndex and then calls loadQuestion or showQuestion. Those methods set currentQuestion,
 * render HTML in web views and images from device storage, and finish with refreshOptionViews,
 * which ticks chosen options and calls updateResultColors for the red and green markers. Type code
 * "2" gets fixed true/false options, "5" a single marked option, "6" match-answer web views and
 * "7" a paragraph panel.
 */
package in.synevan.demostudentapp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.adapters.QuizNavigationAdapter;
import app.data.OnlineQuestion;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.listeners.PopupCloseListener;
import app.listeners.ExplanationPopupCloseListener;
import app.listeners.PopupDismissListener;
import app.listeners.TestPreviewClickListener;
import app.preferences.PreferenceStore;
import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every view reference and all navigation state are public instance fields. The static helpers
 * below read and write them through the instance passed in, rather than through this.
 */
public class TestPreviewActivity extends AppCompatActivity {

    /**
     * Starting value for currentIndex, so the first question in the list is the one shown first.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Test id from the intent's "Com_ot_id" extra; every database query here is keyed on it. It
     * stays null when the intent has no extras.
     */
    public String testId;
    public Context context;
    /**
     * Question count read from the database at startup. loadQuestion uses it as the exclusive
     * upper bound for currentIndex, and every counter label shows it as the denominator.
     */
    public int questionTotal;
    /**
     * Zero-based position in questions; labels show it plus one, so index 2 appears as "3/total".
     */
    public int currentIndex = DEFAULT_INDEX;
    public OnlineTestDatabase database;
    /**
     * Questions as last read from the database. The drawer replaces this list with a fresh query
     * each time it opens, so drawer grid positions match the latest read.
     */
    public List<OnlineQuestion> questions;
    /**
     * Question currently on screen, set from questions at currentIndex by loadQuestion or
     * showQuestion. Every display method reads its type code, options and answers from here.
     */
    public OnlineQuestion currentQuestion;
    public PreferenceStore preferenceStore;
    /**
     * Built anew on every drawer open over the freshly queried list, so the grid always reflects
     * that read.
     */
    public QuizNavigationAdapter drawerAdapter;
    public Toolbar appBar;
    public androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public RecyclerView drawerRecyclerView;

    public LinearLayout card5Layout, card6Layout;
    public ImageView questionImage, helpImage;
    public ImageView optionAImage,optionBImage,optionCImage,optionDImage;
    public TextView questionCountText;
    public TextView correctWrongCol1,correctWrongCol2,correctWrongCol3,correctWrongCol4,notAttemptedText;
    public TextView explanationText,testNameText;
    public TextView middleSpace3Text,middleSpace4Text;
    public TextView nextButton,skipButton,paraViewText;
    public LinearLayout spinnerLastLayout,matchNoHideLayout, mainLayout,natExplanationLayout,paraDescLayout,webParaLayout;
    /**
     * Size holder for the paragraph area, reassigned on each load: full size normally, and 200
     * pixels tall for type "7".
     */
    public LinearLayout.LayoutParams layoutParams;
    public WebView questionWebView, option1WebView,option2WebView,option3WebView,option4WebView,matchCorrectWebView,matchYourWebView,paraWebView;
    public ImageButton option1Button,option2Button,option3Button,option4Button,checkedOption1Button,checkedOption2Button,checkedOption3Button,checkedOption4Button;
    public CheckBox option1CheckBox,option2CheckBox,option3CheckBox,option4CheckBox;

    /**
     * Views must all be bound before the first loadQuestion call, because that method and the
     * methods it calls write to them directly. The order below is: bind views, read the test id,
     * load and show the first question, then wire the drawer and the two navigation buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_preview);
        appBar = (Toolbar) findViewById(R.id.appBar);
        appBar.setTitle("Test Preview");
        setSupportActionBar(appBar);

        context = TestPreviewActivity.this;

        SharedPreferences preferences = getSharedPreferences("loginSharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String institutionCode = preferences.getString("institude_code", null);

        new OnlineTestListDatabase(this.getApplicationContext(), "EZDEMO");

        questions = new ArrayList<>();
        database = new OnlineTestDatabase(TestPreviewActivity.this, "EZDEMO");
        preferenceStore = new PreferenceStore(TestPreviewActivity.this.getApplicationContext());

        skipButton = (TextView) findViewById(R.id.btn_skip);
        nextButton = (TextView) findViewById(R.id.savebutton);

        option1CheckBox = (CheckBox) findViewById(R.id.checkbox1);
        option2CheckBox = (CheckBox) findViewById(R.id.checkbox2);
        option3CheckBox = (CheckBox) findViewById(R.id.checkbox3);
        option4CheckBox = (CheckBox) findViewById(R.id.checkbox4);

        option1Button = (ImageButton) findViewById(R.id.checkbox_1);
        option2Button = (ImageButton) findViewById(R.id.checkbox_2);
        option3Button = (ImageButton) findViewById(R.id.checkbox_3);
        option4Button = (ImageButton) findViewById(R.id.checkbox_4);

        checkedOption1Button = (ImageButton) findViewById(R.id.checked_checkbox1);
        checkedOption2Button = (ImageButton) findViewById(R.id.checked_checkbox2);
        checkedOption3Button = (ImageButton) findViewById(R.id.checked_checkbox3);
        checkedOption4Button = (ImageButton) findViewById(R.id.checked_checkbox4);

        questionCountText = (TextView) findViewById(R.id.txt_qus_count);

        card5Layout = (LinearLayout) findViewById(R.id.card5);
        card6Layout = (LinearLayout) findViewById(R.id.card6);

        questionImage = (ImageView) findViewById(R.id.img_image);
        optionAImage = (ImageView) findViewById(R.id.img_optA);
        optionBImage = (ImageView) findViewById(R.id.img_optB);
        optionCImage = (ImageView) findViewById(R.id.img_optC);
        optionDImage = (ImageView) findViewById(R.id.img_optD);
        helpImage = (ImageView) findViewById(R.id.img_help);

        paraViewText = (TextView) findViewById(R.id.para_view_txt);
        spinnerLastLayout=(LinearLayout)findViewById(R.id.lay_spinner_last);
        matchNoHideLayout= (LinearLayout) findViewById(R.id.lay_match_no_hide);
        mainLayout= (LinearLayout) findViewById(R.id.lay_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerRecyclerView = (RecyclerView) findViewById(R.id.drawerRecyclerView);

        correctWrongCol1= (TextView) findViewById(R.id.txt_cor_wrg_col1);
        correctWrongCol2=(TextView)findViewById(R.id.txt_cor_wrg_col2);
        correctWrongCol3=(TextView) findViewById(R.id.txt_cor_wrg_col3);
        correctWrongCol4=(TextView)findViewById(R.id.txt_cor_wrg_col4);
        notAttemptedText= (TextView) findViewById(R.id.txt_display_not_att);
        explanationText = (TextView) findViewById(R.id.txt_display_explanation);
        natExplanationLayout= (LinearLayout) findViewById(R.id.lay_nat_exp);
        questionWebView = (WebView) findViewById(R.id.quetion_webview);
        questionWebView.getSettings().setAllowFileAccess(true);
        questionWebView.getSettings().setJavaScriptEnabled(true);
        paraDescLayout = (LinearLayout) findViewById(R.id.lay_para_des_size);
        paraWebView = (WebView) findViewById(R.id.webview_qus_para);
        paraWebView.getSettings().setAllowFileAccess(true);
        paraWebView.getSettings().setJavaScriptEnabled(true);
        webParaLayout = (LinearLayout) findViewById(R.id.lay_web_qus_para);
        option1WebView = (WebView) findViewById(R.id.quetion_option1_webview);
        option1WebView.getSettings().setAllowFileAccess(true);
        option1WebView.getSettings().setJavaScriptEnabled(true);

        option2WebView = (WebView) findViewById(R.id.quetion_option2_webview);
        option2WebView.getSettings().setAllowFileAccess(true);
        option2WebView.getSettings().setJavaScriptEnabled(true);

        option3WebView = (WebView) findViewById(R.id.quetion_option3_webview);
        option3WebView.getSettings().setAllowFileAccess(true);
        option3WebView.getSettings().setJavaScriptEnabled(true);

        option4WebView = (WebView) findViewById(R.id.quetion_option4_webview);
        option4WebView.getSettings().setAllowFileAccess(true);
        option4WebView.getSettings().setJavaScriptEnabled(true);

        matchCorrectWebView= (WebView) findViewById(R.id.webview_match_correct_ans);
        matchCorrectWebView.getSettings().setAllowFileAccess(true);
        matchCorrectWebView.getSettings().setJavaScriptEnabled(true);
        matchYourWebView= (WebView) findViewById(R.id.webview_match_your_ans);
        matchYourWebView.getSettings().setAllowFileAccess(true);
        matchYourWebView.getSettings().setJavaScriptEnabled(true);
        middleSpace3Text= (TextView) findViewById(R.id.txt_middle_space3);
        middleSpace4Text= (TextView) findViewById(R.id.txt_middle_space4);
        testNameText= (TextView) findViewById(R.id.txt_set_test_name);

        // With no extras, testId stays null, and the count and list queries below then run with a
        // null id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            testId = bundle.getString("Com_ot_id");
            // The same id is also saved under the "shre_ot_id" preference key through the shared
            // preference store.
            preferenceStore.preferences.edit().putString("shre_ot_id", testId).apply();

            testNameText.setText(bundle.getString("test_name"));
        }


        // Grid positions index into the questions list as the drawer last reloaded it.
        drawerRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(TestPreviewActivity.this.getApplicationContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    public void onItemClick(View view, int position) {
                        OnlineQuestion currentQuestion = TestPreviewActivity.this.questions.get(position);
                        drawerLayout.closeDrawers();
                        // Integer.parseInt throws NumberFormatException if the stored question
                        // number is not a plain integer.
                        int questionOrderNumber = Integer.parseInt(currentQuestion.questionNumber);
                        Snackbar.make(mainLayout, " You have selected " + questionOrderNumber, Snackbar.LENGTH_SHORT).show();
                        questionCountText.setText(questionOrderNumber + "/" + questionTotal);
                        // The question number, not the grid position, picks the index: number "7"
                        // gives currentIndex 6. The numbers must therefore run from 1 in list
                        // order for the tapped question to open.
                        currentIndex = questionOrderNumber - 1;
                        loadQuestion();
                        // loadQuestion has just replaced the field, so this tests the newly opened
                        // question. The local variable above only supplied its number.
                        if(TestPreviewActivity.this.currentQuestion.yourAnswer!=null) {
                            showAnswers();
                        }else{
                            resetOptionViews();
                        }
                    }
                }));

        // The help image opens a centred popup whose text is cleared before display.
        helpImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                TestPreviewActivity.this.showHelpPopup(TestPreviewActivity.this);
            }
        });

        // Runs the helper's onCreate on the writable database before the count and list queries
        // below read through the same helper.
        database.onCreate(database.getWritableDatabase());
        questionTotal = database.countResults(testId);
        // The counter starts at "1/total" even when the list later turns out to be empty.
        questionCountText.setText("1/" + this.questionTotal);
        questions = database.getQuestionResults(testId);
        // With a null or empty list nothing is loaded, and currentQuestion stays null.
        if (questions != null) {
            if (questions.size() != 0) {
                currentQuestion = questions.get(currentIndex);
                loadQuestion();
                if(currentQuestion.yourAnswer!=null) {
                    showAnswers();
                }else{
                    resetOptionViews();
                }
            }
        }

        // Links the drawer to the toolbar's navigation icon. Opening the drawer re-queries the
        // questions so the grid shows the stored state at that moment.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(TestPreviewActivity.this, drawerLayout, appBar, R.string.open, R.string.close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                TestPreviewActivity.this.questions = TestPreviewActivity.this.database.getQuestionResults(testId);
                // Four question numbers per grid row.
                GridLayoutManager drawerGridLayoutManager = new GridLayoutManager(TestPreviewActivity.this, 4);
                drawerRecyclerView.setLayoutManager(drawerGridLayoutManager);
                TestPreviewActivity.this.drawerAdapter = new QuizNavigationAdapter(TestPreviewActivity.this.getApplicationContext(), TestPreviewActivity.this.questions);
                drawerRecyclerView.setAdapter(TestPreviewActivity.this.drawerAdapter);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
        // Brings the toolbar icon in line with the drawer's current open or closed state.
        drawerToggle.syncState();


        // Moves forward one question. At the last index it instead re-shows that question's
        // answers and asks whether to leave the preview.
        nextButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                skipButton.setVisibility(View.VISIBLE);

                // Counted fresh on each click; endIndex is the last valid zero-based index, for
                // example 9 for ten questions.
                int endIndex = TestPreviewActivity.this.database.countResults(testId) - 1;

                if (TestPreviewActivity.this.currentIndex < endIndex) {

                    // This type is still that of the question being left, because loadQuestion
                    // runs only after the increment below.
                    if(TestPreviewActivity.this.currentQuestion.questionType.equalsIgnoreCase("6")) {
                        // Pre-increment moves the index before the label is built: index 0 becomes
                        // 1, and the label reads "2/total".
                        TestPreviewActivity.this.questionCountText.setText((++TestPreviewActivity.this.currentIndex + 1) + "/" + TestPreviewActivity.this.questionTotal);
                        TestPreviewActivity.this.resetOptionViews();
                        TestPreviewActivity.this.loadQuestion();
                    }else{
                        TestPreviewActivity.this.questionCountText.setText((++TestPreviewActivity.this.currentIndex + 1) + "/" + TestPreviewActivity.this.questionTotal);
                        TestPreviewActivity.this.resetOptionViews();
                        TestPreviewActivity.this.loadQuestion();
                        // Read after loadQuestion, so this is the new question's stored answer.
                        String answers = currentQuestion.yourAnswer;
                        // Type "5" matches the whole answer against one option; other types split
                        // the answer on ";" to mark several options.
                        if (currentQuestion.questionType.equalsIgnoreCase("5")) {
                            TestPreviewActivity.this.markSingleOption(answers);
                        } else {
                            TestPreviewActivity.this.markOptions(answers);
                        }
                    }
                }

                else{

                    // The index is not changed here: the last question is reloaded and its answers
                    // redrawn before the dialog opens.
                    TestPreviewActivity.this.resetOptionViews();
                    TestPreviewActivity.this.loadQuestion();

                    TestPreviewActivity.this.showAnswers();
                    // last question reached: ask before leaving the preview
                    AlertDialog.Builder builder = new AlertDialog.Builder(TestPreviewActivity.this.context);
                    builder.setMessage("Do you want to exit from Online Test Preview?");
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            TestPreviewActivity.this.finish();
                        }
                    };
                    builder.setPositiveButton("OK", onClickListener);
                    // Reassigning the variable does not affect the positive button, which already
                    // holds the first listener. Cancel closes the dialog and redraws the answers.
                    onClickListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            TestPreviewActivity.this.showAnswers();
                        }
                    };
                    builder.setNegativeButton("Cancel", onClickListener);
                    builder.show();
                }
            }
        });

        // Moves back one question, or shows a toast when already at the first one.
        skipButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    if (TestPreviewActivity.this.currentIndex > 0) {
                        TestPreviewActivity.this.resetOptionViews();
                        // Pre-decrement before the label: index 3 becomes 2, and the label reads
                        // "3/total".
                        TestPreviewActivity.this.questionCountText.setText((--TestPreviewActivity.this.currentIndex + 1) + "/" + TestPreviewActivity.this.questionTotal);
                        // showQuestion skips the bounds check and END handling of loadQuestion. It
                        // also sets the button back to NEXT with its arrow, which undoes the END
                        // state.
                        TestPreviewActivity.showQuestion(TestPreviewActivity.this);

                        TestPreviewActivity.this.showAnswers();
                    } else {
                        Toast.makeText(TestPreviewActivity.this.getApplicationContext(), "This is the first most Question", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Lays out the four option slots for currentQuestion, ticks the stored answer, then paints the
     * result markers. Every option view is hidden first, so only the options the current question
     * actually has become visible.
     */
    public void refreshOptionViews(){
        spinnerLastLayout.setVisibility(View.GONE);
        matchNoHideLayout.setVisibility(View.VISIBLE);
        // Type "6" swaps the normal option area for the match-answer area.
        if(currentQuestion.questionType.equalsIgnoreCase("6")) {
            spinnerLastLayout.setVisibility(View.VISIBLE);
            matchNoHideLayout.setVisibility(View.GONE);
        }
        option2WebView.setVisibility(View.GONE);
        option3WebView.setVisibility(View.GONE);
        option4WebView.setVisibility(View.GONE);
        option1WebView.setVisibility(View.GONE);
        optionAImage.setVisibility(View.GONE);
        optionBImage.setVisibility(View.GONE);
        optionCImage.setVisibility(View.GONE);
        optionDImage.setVisibility(View.GONE);

        // Type "2" ignores the stored option text and shows fixed "true" and "false" in the first
        // two slots, with the third and fourth cards hidden.
        if(currentQuestion.questionType.equalsIgnoreCase("2")){
            option1WebView.setVisibility(View.VISIBLE);
            option2WebView.setVisibility(View.VISIBLE);
            option1WebView.loadDataWithBaseURL(null,"true","text/html","utf-8",null);
            option2WebView.loadDataWithBaseURL(null,"false","text/html","utf-8",null);
            card5Layout.setVisibility(View.GONE);
            card6Layout.setVisibility(View.GONE);
        }else{
            card5Layout.setVisibility(View.VISIBLE);
            card6Layout.setVisibility(View.VISIBLE);
            middleSpace3Text.setVisibility(View.VISIBLE);
            middleSpace4Text.setVisibility(View.VISIBLE);
            // Option images are files named by the question, read from a fixed directory on
            // external storage. BitmapFactory.decodeFile returns null for a missing or unreadable
            // file, which leaves the image view empty.
            if (!currentQuestion.option1Image.equalsIgnoreCase("")) {
                optionAImage.setVisibility(View.VISIBLE);
                optionAImage.setVisibility(View.VISIBLE);
                String opImage = "/storage/emulated/0/Synevan/OtExamImages/" + this.currentQuestion.option1Image;
                Bitmap bmp = BitmapFactory.decodeFile(opImage);
                optionAImage.setImageBitmap(bmp);
            }
            if(!currentQuestion.option1Text.equalsIgnoreCase("")){
                option1WebView.setVisibility(View.VISIBLE);
                option1WebView.loadDataWithBaseURL(null,currentQuestion.option1Text,"text/html","utf-8",null);
            }
            if (!currentQuestion.option2Image.equalsIgnoreCase("")) {
                optionBImage.setVisibility(View.VISIBLE);
                String opImage = "/storage/emulated/0/Synevan/OtExamImages/" + this.currentQuestion.option2Image;
                Bitmap bmp = BitmapFactory.decodeFile(opImage);
                optionBImage.setImageBitmap(bmp);
            }
            if(!currentQuestion.option2Text.equalsIgnoreCase("")){
                option2WebView.setVisibility(View.VISIBLE);
                option2WebView.loadDataWithBaseURL(null,currentQuestion.option2Text,"text/html","utf-8",null);
            }
            if (!currentQuestion.option3Image.equalsIgnoreCase("")) {
                optionCImage.setVisibility(View.VISIBLE);
                String opImage = "/storage/emulated/0/Synevan/OtExamImages/" + this.currentQuestion.option3Image;
                Bitmap bmp = BitmapFactory.decodeFile(opImage);
                optionCImage.setImageBitmap(bmp);
            }
            if(!currentQuestion.option3Text.equalsIgnoreCase("")){
                option3WebView.setVisibility(View.VISIBLE);
                option3WebView.loadDataWithBaseURL(null,currentQuestion.option3Text,"text/html","utf-8",null);
            }
            if (!currentQuestion.option4Image.equalsIgnoreCase("")) {
                optionDImage.setVisibility(View.VISIBLE);
                String opImage = "/storage/emulated/0/Synevan/OtExamImages/" + this.currentQuestion.option4Image;
                Bitmap bmp = BitmapFactory.decodeFile(opImage);
                optionDImage.setImageBitmap(bmp);
            }
            if(!currentQuestion.option4Text.equalsIgnoreCase("")){
                option4WebView.setVisibility(View.VISIBLE);
                option4WebView.loadDataWithBaseURL(null, currentQuestion.option4Text,"text/html","utf-8",null);
            }
            // An option text of "-" with no image marks option 3 as absent, so its card and spacer
            // are hidden.
            if(currentQuestion.option3Text.equalsIgnoreCase("-") && currentQuestion.option3Image.equalsIgnoreCase("")){
                card5Layout.setVisibility(View.GONE);
                middleSpace3Text.setVisibility(View.GONE);
            }else{
                card5Layout.setVisibility(View.VISIBLE);
                middleSpace3Text.setVisibility(View.VISIBLE);
            }
            if(currentQuestion.option4Text.equalsIgnoreCase("-") && currentQuestion.option4Image.equalsIgnoreCase("")){
                card6Layout.setVisibility(View.GONE);
            }else{
                card6Layout.setVisibility(View.VISIBLE);
            }
            // In this branch the fourth spacer ends hidden even when card 6 is shown.
            middleSpace4Text.setVisibility(View.GONE);

        }
        // Match questions show the stored answer next to matchCorrectAnswer, but only when an
        // answer exists.
        if(currentQuestion.questionType.equalsIgnoreCase("6")){
            OnlineQuestion onlineQuestion = currentQuestion;

            //Here your answer
            String yourAnswer = onlineQuestion.yourAnswer;
            //Here your correct answer
            String correctAnswer = onlineQuestion.matchCorrectAnswer;
            if (yourAnswer != null) {

                showMatchAnswers(yourAnswer, correctAnswer);
            }
        }
        else{
            String yourAnswer = this.currentQuestion.yourAnswer;
            if (yourAnswer != null) {
                try {
                    // The answer is a ";"-separated list of option numbers: "2;4" ticks options 2
                    // and 4. Unknown entries are ignored.
                    for (String optionIndex : Arrays.asList(yourAnswer.split(";"))) {
                        if (optionIndex.equalsIgnoreCase("1")) {
                            this.option1CheckBox.setChecked(true);
                            this.checkedOption1Button.setVisibility(View.VISIBLE);
                            this.option1Button.setVisibility(View.GONE);
                        }
                        if (optionIndex.equalsIgnoreCase("2")) {
                            this.option2CheckBox.setChecked(true);
                            this.checkedOption2Button.setVisibility(View.VISIBLE);
                            this.option2Button.setVisibility(View.GONE);
                        }
                        if (optionIndex.equalsIgnoreCase("3")) {
                            this.option3CheckBox.setChecked(true);
                            this.checkedOption3Button.setVisibility(View.VISIBLE);
                            this.option3Button.setVisibility(View.GONE);
                        }
                        if (optionIndex.equalsIgnoreCase("4")) {
                            this.option4CheckBox.setChecked(true);
                            this.checkedOption4Button.setVisibility(View.VISIBLE);
                            this.option4Button.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The explanation is captured as final so the click listener below shows this question's
        // text. The listener is replaced on every refresh.
        final String your_answer = this.currentQuestion.yourAnswer;
        String correctAnswer = this.currentQuestion.correctAnswer;
        String questionType = this.currentQuestion.questionType;
        final String explanation = this.currentQuestion.explanation;
        this.updateResultColors(your_answer, correctAnswer,questionType,explanation);
        this.explanationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplanationPopup(TestPreviewActivity.this, explanation);
            }
        });


    }

    /**
     * Shows the explanation HTML in a centred, focusable popup that closes through its close
     * button listener.
     */
    private void showExplanationPopup(final Context context, String explanation) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE) ;
        View layout = inflater.inflate(R.layout.ans_explanation_popup,null);
        // The last constructor argument makes the popup focusable so it receives touches and key
        // events.
        final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
        ((Button) layout.findViewById(R.id.btn_close)).setOnClickListener(new ExplanationPopupCloseListener(this, pw));
        WebView paraWebView = (WebView) layout.findViewById(R.id.para_desc_webview);
        paraWebView.getSettings().setAllowFileAccess(true);
        paraWebView.getSettings().setJavaScriptEnabled(true);
        paraWebView.loadDataWithBaseURL(null,explanation,"text/html","utf-8",null);
    }

    /**
     * Shows the help layout in a centred popup, with its result text set to empty.
     */
    private void showHelpPopup(final Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE) ;
        View layout = inflater.inflate(R.layout.help_popup,null);
        final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
        TextView paraDisplayText = (TextView) layout.findViewById(R.id.txt_result);
        paraDisplayText.setText("");
        ((Button) layout.findViewById(R.id.btn_close)).setOnClickListener(new PopupCloseListener(this, pw));
    }

    /**
     * Static so that a listener given only the activity can open the paragraph popup. It renders
     * the paragraph HTML in the popup's web view.
     */
    public static void showParaPopup(TestPreviewActivity activity, String paragraph) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE) ;
        View layout = inflater.inflate(R.layout.para_desc_popup,null);
        final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
        WebView paraWebView = (WebView) layout.findViewById(R.id.para_desc_webview);
        paraWebView.getSettings().setAllowFileAccess(true);
        paraWebView.getSettings().setJavaScriptEnabled(true);
        paraWebView.loadDataWithBaseURL(null,paragraph,"text/html","utf-8",null);
        ((Button) layout.findViewById(R.id.btn_close)).setOnClickListener(new PopupDismissListener(activity, pw));
    }

    /**
     * Static counterpart of loadQuestion, working on the passed activity. It has no range check on
     * currentIndex and always sets the button to NEXT with the right arrow.
     */
    public static void showQuestion(final TestPreviewActivity testPreviewActivity) {
        // Restores the full-size paragraph area and hides the paragraph views before the
        // type-specific setup below.
        testPreviewActivity.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
        testPreviewActivity.paraDescLayout.setLayoutParams(testPreviewActivity.layoutParams);
        testPreviewActivity.paraViewText.setVisibility(View.GONE);
        testPreviewActivity.paraWebView.setVisibility(View.GONE);
        testPreviewActivity.webParaLayout.setVisibility(View.GONE);
        testPreviewActivity.nextButton.setText("NEXT");
        testPreviewActivity.nextButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.right_arrow,0);
        // List.get throws IndexOutOfBoundsException if currentIndex is outside the list. The back
        // handler only calls this after stepping down from an index above 0.
        testPreviewActivity.currentQuestion = testPreviewActivity.questions.get(testPreviewActivity.currentIndex);
        // Type "2" is handled separately only here: its question text is loaded without a
        // visibility check, and its image is shown when named.
        if (testPreviewActivity.currentQuestion.questionType.equalsIgnoreCase("2")) {
            testPreviewActivity.questionWebView.loadDataWithBaseURL(null, testPreviewActivity.currentQuestion.questionText, "text/html", "utf-8", null);
            if (!testPreviewActivity.currentQuestion.questionImage.equalsIgnoreCase("")) {
                String quImage = "/storage/emulated/0/Synevan/OtExamImages/" + testPreviewActivity.currentQuestion.questionImage;
                Bitmap bmp = BitmapFactory.decodeFile(quImage);
                testPreviewActivity.questionImage.setImageBitmap(bmp);
                testPreviewActivity.questionImage.setVisibility(View.VISIBLE);
            } else {
                testPreviewActivity.questionImage.setVisibility(View.GONE);
            }
        }
        else if(testPreviewActivity.currentQuestion.questionType.equalsIgnoreCase("6")){
            testPreviewActivity.questionWebView.loadDataWithBaseURL(null,testPreviewActivity.currentQuestion.questionText, "text/html", "utf-8", null);
        }
        else if(testPreviewActivity.currentQuestion.questionType.equalsIgnoreCase("7")){
            // LayoutParams sizes are in pixels, so the paragraph area is 200 pixels tall whatever
            // the screen density.
            testPreviewActivity.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200, 0f);
            testPreviewActivity.paraDescLayout.setLayoutParams(testPreviewActivity.layoutParams);
            testPreviewActivity.questionWebView.loadDataWithBaseURL(null, testPreviewActivity.currentQuestion.paragraph, "text/html", "utf-8", null);
            testPreviewActivity.paraWebView.setVisibility(View.VISIBLE);
            testPreviewActivity.webParaLayout.setVisibility(View.VISIBLE);
            testPreviewActivity.paraWebView.loadDataWithBaseURL(null,testPreviewActivity.currentQuestion.questionText,"text/html","utf-8",null);
            testPreviewActivity.paraViewText.setVisibility(View.VISIBLE);
            // Type "7" here hands the tap to TestPreviewClickListener, while loadQuestion uses an
            // inline listener.
            testPreviewActivity.paraViewText.setOnClickListener(new TestPreviewClickListener(testPreviewActivity));
        }else {
            if (testPreviewActivity.currentQuestion.questionText.equalsIgnoreCase("")) {
                testPreviewActivity.questionWebView.setVisibility(View.GONE);
            } else {
                testPreviewActivity.questionWebView.setVisibility(View.VISIBLE);
                testPreviewActivity.questionWebView.loadDataWithBaseURL(null, testPreviewActivity.currentQuestion.questionText, "text/html", "utf-8", null);
            }
            if (!testPreviewActivity.currentQuestion.questionImage.equalsIgnoreCase("")) {
                testPreviewActivity.questionImage.setVisibility(View.VISIBLE);
                String quImage = "/storage/emulated/0/Synevan/OtExamImages/" + testPreviewActivity.currentQuestion.questionImage;
                Bitmap bmp = BitmapFactory.decodeFile(quImage);
                testPreviewActivity.questionImage.setImageBitmap(bmp);
            } else {
                testPreviewActivity.questionImage.setVisibility(View.GONE);
            }
        }
        // Options and markers are drawn after the question body, from the currentQuestion set
        // above.
        testPreviewActivity.refreshOptionViews();
    }

    /**
     * Redraws the option cards and the stored answer for currentQuestion. It resets the ticked
     * image buttons first, so options from a previous question do not stay marked.
     */
    public final void showAnswers(){
        if(currentQuestion.questionType.equalsIgnoreCase("2")){
            card5Layout.setVisibility(View.GONE);
            card6Layout.setVisibility(View.GONE);
            middleSpace3Text.setVisibility(View.GONE);
            middleSpace4Text.setVisibility(View.GONE);
        }else{
            if(currentQuestion.option3Text.equalsIgnoreCase("-") && currentQuestion.option3Image.equalsIgnoreCase("")){
                card5Layout.setVisibility(View.GONE);
                middleSpace3Text.setVisibility(View.GONE);
            }else{
                card5Layout.setVisibility(View.VISIBLE);
                middleSpace3Text.setVisibility(View.VISIBLE);
            }
            // Unlike refreshOptionViews, this also shows the fourth spacer whenever option 4 is
            // present.
            if(currentQuestion.option4Text.equalsIgnoreCase("-") && currentQuestion.option4Image.equalsIgnoreCase("")){
                card6Layout.setVisibility(View.GONE);
                middleSpace4Text.setVisibility(View.GONE);
            }else{
                card6Layout.setVisibility(View.VISIBLE);
                middleSpace4Text.setVisibility(View.VISIBLE);
            }
        }
        // resetOptionViews only swaps the image buttons back; check box states set earlier are
        // left as they are.
        resetOptionViews();
        OnlineQuestion currentQuestion = this.currentQuestion;
        String your_answer = currentQuestion.yourAnswer;
        //Here your correct answer
        String correctAnswer = currentQuestion.matchCorrectAnswer;
        if (currentQuestion.questionType.equalsIgnoreCase("5")) {
            this.markSingleOption(your_answer);
        } else if(this.currentQuestion.questionType.equalsIgnoreCase("6")){
            showMatchAnswers(your_answer,correctAnswer);
        }
        else {
            this.markOptions(your_answer);
        }
    }

    /**
     * Renders both answers as HTML side by side.
     */
    public final void showMatchAnswers(String your_answer, String correctAnswer) {
        matchCorrectWebView.loadDataWithBaseURL(null,correctAnswer,"text/html","utf-8",null);
        matchYourWebView.loadDataWithBaseURL(null,your_answer,"text/html","utf-8",null);
    }

    /**
     * Shows the question at currentIndex: it resets the paragraph area, checks the range, sets
     * currentQuestion, updates the NEXT/END label, renders the question body and finally calls
     * refreshOptionViews.
     */
    public final void loadQuestion() {
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
        paraDescLayout.setLayoutParams(layoutParams);
        paraViewText.setVisibility(View.GONE);
        paraWebView.setVisibility(View.GONE);
        webParaLayout.setVisibility(View.GONE);
        // The valid range is 0 to questionTotal - 1. Outside it a toast is shown and
        // currentQuestion keeps its previous value.
        if (this.currentIndex < 0 || this.currentIndex >= this.questionTotal) {
            Toast.makeText(this, "question is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        else {
            this.currentQuestion = this.questions.get(this.currentIndex);
            // With questionTotal 5, index 4 is the last one: answers are shown and the button
            // reads END with no icon.
            if (this.currentIndex + 1 == this.questionTotal) {
                showAnswers();
                this.nextButton.setText("END");
                nextButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

            } else {
                // Only the text is reset here; the arrow icon removed at END is restored only by
                // showQuestion.
                this.nextButton.setText("NEXT");
            }
            if(currentQuestion.questionType.equalsIgnoreCase("6")){
                questionWebView.loadDataWithBaseURL(null,currentQuestion.questionText,"text/html", "utf-8", null);
            }
            else if(currentQuestion.questionType.equalsIgnoreCase("7")){
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200, 0f);
                paraDescLayout.setLayoutParams(layoutParams);
                questionWebView.loadDataWithBaseURL(null, currentQuestion.paragraph, "text/html", "utf-8", null);
                paraWebView.setVisibility(View.VISIBLE);
                webParaLayout.setVisibility(View.VISIBLE);
                paraWebView.loadDataWithBaseURL(null,currentQuestion.questionText,"text/html","utf-8",null);
                paraViewText.setVisibility(View.VISIBLE);
                // The listener reads the field when tapped, so it opens the paragraph of whichever
                // question is current at that moment.
                paraViewText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showParaPopup(TestPreviewActivity.this, currentQuestion.paragraph);
                    }
                });
            }else {
                if (this.currentQuestion.questionText.equalsIgnoreCase("")) {
                    this.questionWebView.setVisibility(View.GONE);
                } else {
                    this.questionWebView.setVisibility(View.VISIBLE);
                    questionWebView.loadDataWithBaseURL(null, currentQuestion.questionText, "text/html", "utf-8", null);
                }
                if (this.currentQuestion.questionImage.equalsIgnoreCase("")) {
                    this.questionImage.setVisibility(View.GONE);
                } else {
                    String quImage = "/storage/emulated/0/Synevan/OtExamImages/" + this.currentQuestion.questionImage;
                    Bitmap bmp = BitmapFactory.decodeFile(quImage);
                    this.questionImage.setImageBitmap(bmp);
                    this.questionImage.setVisibility(View.VISIBLE);
                }
            }
            // Options are refreshed last, after currentQuestion and the question body are in
            // place.
            refreshOptionViews();
        }
    }

    /**
     * Splits a ";"-separated answer and ticks each listed option 1 to 4. It only ever checks; it
     * never unchecks. A null answer throws inside the try, and the exception is printed.
     */
    public final void markOptions(final String your_answers) {
        try {
            for (String optionIndex : Arrays.asList(your_answers.split(";"))) {
                if (optionIndex.equalsIgnoreCase("1")) {
                    this.option1CheckBox.setChecked(true);
                    this.checkedOption1Button.setVisibility(View.VISIBLE);
                    this.option1Button.setVisibility(View.GONE);
                }
                if (optionIndex.equalsIgnoreCase("2")) {
                    this.option2CheckBox.setChecked(true);
                    this.checkedOption2Button.setVisibility(View.VISIBLE);
                    this.option2Button.setVisibility(View.GONE);
                }
                if (optionIndex.equalsIgnoreCase("3")) {
                    this.option3CheckBox.setChecked(true);
                    this.checkedOption3Button.setVisibility(View.VISIBLE);
                    this.option3Button.setVisibility(View.GONE);
                }
                if (optionIndex.equalsIgnoreCase("4")) {
                    this.option4CheckBox.setChecked(true);
                    this.checkedOption4Button.setVisibility(View.VISIBLE);
                    this.option4Button.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The whole string must equal one option number: "2" ticks option 2, but "1;2" ticks nothing.
     */
    public final void markSingleOption(final String your_answers) {
        try {
            if (your_answers.equalsIgnoreCase("1")) {
                this.option1CheckBox.setChecked(true);
                this.checkedOption1Button.setVisibility(View.VISIBLE);
                this.option1Button.setVisibility(View.GONE);
            }
            if (your_answers.equalsIgnoreCase("2")) {
                this.option2CheckBox.setChecked(true);
                this.checkedOption2Button.setVisibility(View.VISIBLE);
                this.option2Button.setVisibility(View.GONE);
            }
            if (your_answers.equalsIgnoreCase("3")) {
                this.option3CheckBox.setChecked(true);
                this.checkedOption3Button.setVisibility(View.VISIBLE);
                this.option3Button.setVisibility(View.GONE);
            }
            if (your_answers.equalsIgnoreCase("4")) {
                this.option4CheckBox.setChecked(true);
                this.checkedOption4Button.setVisibility(View.VISIBLE);
                this.option4Button.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the four result markers, then sets the explanation and not-attempted views. Markers
     * start grey and hidden; chosen options turn red, and correct ones are then painted green over
     * them.
     */
    public final void updateResultColors(String your_answers, String correctAnswer,String questionType,String explanation) {
        correctWrongCol1.setBackgroundColor(Color.GRAY);
        correctWrongCol2.setBackgroundColor(Color.GRAY);
        correctWrongCol3.setBackgroundColor(Color.GRAY);
        correctWrongCol4.setBackgroundColor(Color.GRAY);
        correctWrongCol1.setVisibility(View.GONE);
        correctWrongCol2.setVisibility(View.GONE);
        correctWrongCol3.setVisibility(View.GONE);
        correctWrongCol4.setVisibility(View.GONE);
        boolean hasNatExplanation=false;
        // The explanation link shows only when there is explanation text and the answer is not
        // "0". The answer and explanation strings are used here outside any try block, so they
        // must be non-null.
        if(explanation.equalsIgnoreCase("")|| your_answers.equalsIgnoreCase("0")){
            explanationText.setVisibility(View.GONE);
        }else{
            explanationText.setVisibility(View.VISIBLE);
            hasNatExplanation=true;
        }
        // An empty answer or "0" counts as not attempted.
        if(your_answers.equalsIgnoreCase("")|| your_answers.equalsIgnoreCase("0")){
            notAttemptedText.setVisibility(View.VISIBLE);
            hasNatExplanation=true;
        }else{
            notAttemptedText.setVisibility(View.GONE);
        }
        // The shared container is shown if either the explanation link or the not-attempted note
        // is visible.
        if(hasNatExplanation){
            natExplanationLayout.setVisibility(View.VISIBLE);
        }else{
            natExplanationLayout.setVisibility(View.GONE);
        }
        // Match questions leave all four markers hidden.
        if(!questionType.equalsIgnoreCase("6")) {
            try {
                // Each option the student chose gets a visible red marker.
                List<String> listAnswers = Arrays.asList(your_answers.split(";"));
                for (int i=0; i<listAnswers.size(); i++) {
                    String optionIndex=listAnswers.get(i);
                    if (optionIndex.equalsIgnoreCase("1")) {
                        this.correctWrongCol1.setVisibility(View.VISIBLE);
                        correctWrongCol1.setBackgroundColor(Color.RED);
                    }
                    if (optionIndex.equalsIgnoreCase("2")) {
                        this.correctWrongCol2.setVisibility(View.VISIBLE);
                        correctWrongCol2.setBackgroundColor(Color.RED);
                    }
                    if (optionIndex.equalsIgnoreCase("3")) {
                        this.correctWrongCol3.setVisibility(View.VISIBLE);
                        correctWrongCol3.setBackgroundColor(Color.RED);
                    }
                    if (optionIndex.equalsIgnoreCase("4")) {
                        this.correctWrongCol4.setVisibility(View.VISIBLE);
                        correctWrongCol4.setBackgroundColor(Color.RED);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Correct options are painted after the chosen ones, so green wins. With answer
                // "1;3" and correct "3", marker 1 is red, 3 is green, and 2 and 4 stay hidden.
                List<String> listAnswers = Arrays.asList(correctAnswer.split(";"));
                for (int i=0; i<listAnswers.size(); i++) {
                    String optionIndex=listAnswers.get(i);
                    if (optionIndex.equalsIgnoreCase("1")) {
                        correctWrongCol1.setVisibility(View.VISIBLE);
                        correctWrongCol1.setBackgroundColor(Color.GREEN);
                    }
                    if (optionIndex.equalsIgnoreCase("2")) {
                        correctWrongCol2.setVisibility(View.VISIBLE);
                        correctWrongCol2.setBackgroundColor(Color.GREEN);
                    }
                    if (optionIndex.equalsIgnoreCase("3")) {
                        correctWrongCol3.setVisibility(View.VISIBLE);
                        correctWrongCol3.setBackgroundColor(Color.GREEN);
                    }
                    if (optionIndex.equalsIgnoreCase("4")) {
                        correctWrongCol4.setVisibility(View.VISIBLE);
                        correctWrongCol4.setBackgroundColor(Color.GREEN);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows the four unticked image buttons and hides their ticked twins. Check boxes and result
     * markers are not touched.
     */
    public final void resetOptionViews() {
        option1Button.setVisibility(View.VISIBLE);
        option2Button.setVisibility(View.VISIBLE);
        option3Button.setVisibility(View.VISIBLE);
        option4Button.setVisibility(View.VISIBLE);
        checkedOption1Button.setVisibility(View.GONE);
        checkedOption2Button.setVisibility(View.GONE);
        checkedOption3Button.setVisibility(View.GONE);
        checkedOption4Button.setVisibility(View.GONE);
    }

}
