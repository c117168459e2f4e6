/*
 * Shows the pending online tests and, on a first run with an empty tests table, fills local
 * storage from bundled asset files. onCreateView opens the test-list and question helpers and
 * registers a receiver for "upcoming_paper_list". It then either seeds or just binds the list.
 * Seeding inserts the test rows from online_test_list.json, stores the instruction text in
 * preferences, imports the question sets for tests 2476 and 1794, and starts one ImageDownloadTask
 * per non-empty image name. The list is rebuilt from the database by the receiver, by onResume and
 * by the seeding code, each time with a new adapter.
 */
package app.exam.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PendingPaperAdapter;
import app.data.CompletedTestItem;
import app.data.OnlineQuestion;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.preferences.PreferenceStore;

import in.synevan.demostudentapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment keeps its helpers, views and the current list in public fields, so the receiver and
 * the later lifecycle methods all work on the objects set up in onCreateView.
 */
public class OnlineTestFragment extends Fragment {

    /**
     * Never updated in place: each refresh replaces it with a fresh result of
     * getPendingOnlineTests and hands it to a new adapter.
     */
    public List<CompletedTestItem> paperItems = new ArrayList<CompletedTestItem>();
    public PendingPaperAdapter adapter;
    public RecyclerView recyclerView;
    public OnlineTestListDatabase dbHelper;
    public LinearLayout emptyView;
    /**
     * recordId, submitStatus and revisedStatus are scratch values for the test row being parsed.
     * They are overwritten on every loop pass, either with the row's number or with null, so no
     * value carries over from the previous row.
     */
    public Integer recordId;
    public Integer submitStatus;
    public Integer revisedStatus;
    /**
     * Set to the hosting activity in onCreateView. The receiver reaches it through
     * OnlineTestFragment.this because its own onReceive parameter has the same name and hides this
     * field.
     */
    public Context context;
    public PreferenceStore prefsHelper;
    /**
     * Holds the imported questions; getQuestionSummaries reads them back by test id to find the
     * image names to download.
     */
    public OnlineTestDatabase questionDbHelper;
    public List<OnlineQuestion> questionItems;
    public OnlineQuestion currentQuestion;
    /**
     * Built with the same arguments as dbHelper; it is used only to open the database before a
     * question import and to record each test's load status.
     */
    public OnlineTestListDatabase syncDbHelper;

    public IntentFilter filter;
    /**
     * Reloads the list and sends "completed_test_data" each time an "upcoming_paper_list"
     * broadcast arrives, including the ones this fragment sends itself while seeding.
     */
    public BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain both the list_of_Onlinetest RecyclerView and the
        // txt_no_data_found LinearLayout; both are looked up below and used without a null check.
        View rootView = inflater.inflate(R.layout.fragment_upcoming, container, false);


        SharedPreferences prefs = getActivity().getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String instituteCode = prefs.getString("institude_code", null);
        String userToken = prefs.getString("token", null);

        context = getActivity();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list_of_Onlinetest);
        // getWritableDatabase is followed by an explicit onCreate on the returned database, so the
        // helper's table creation runs on every view creation and not only when the database is
        // first made; whatever onCreate does therefore has to be repeatable.
        dbHelper = new OnlineTestListDatabase(getActivity(),"EZDEMO");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.onCreate(db);

        // The question helper is opened the same way, so its tables are ready before either
        // question import writes to them.
        questionDbHelper = new OnlineTestDatabase(getActivity(),"EZDEMO");
        SQLiteDatabase db1 = questionDbHelper.getWritableDatabase();
        questionDbHelper.onCreate(db1);

        emptyView = (LinearLayout)rootView.findViewById(R.id.txt_no_data_found);

        syncDbHelper = new OnlineTestListDatabase(getActivity(),"EZDEMO");

        prefsHelper = new PreferenceStore(getActivity());

        //Broadcast Receiver to update the Test List.
        filter = new IntentFilter("upcoming_paper_list");

        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on the main thread after the broadcast is delivered, so it can touch the
                // RecyclerView directly. It reads the current pending tests from the database and
                // does not depend on the intent's contents.
                paperItems = dbHelper.getPendingOnlineTests();

                adapter = new PendingPaperAdapter(getActivity(), paperItems);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);

                // Sent after every refresh. Receivers listening for "completed_test_data" hear
                // about each change to the pending list, whether it was caused by seeding or by
                // another broadcaster.
                Intent notifyIntent = new Intent() ;
                notifyIntent.setAction("completed_test_data");
                OnlineTestFragment.this.context.sendBroadcast(notifyIntent);

            };
        };
        // The receiver is registered on every view creation and unregistered in onDestroyView, so
        // only the current views are refreshed.
        getActivity().registerReceiver(receiver,filter);

        // Returns an empty string before the first seeding has stored the instructions; the value
        // is only logged here.
        String stringInstructions = prefsHelper.preferences.getString("ot_instructions", "");
        Log.d("ssb", stringInstructions);

        // Any existing test row, pending or not, skips the whole asset import. The list is seeded
        // only once, and a partly failed import is not repeated on a later run unless the table is
        // empty.
        long count = dbHelper.countAllTests();

        if(count==0){
        readOnlineTestList();
        String stringTestList = readOnlineTestList();
        try {
            // Get whole JSONObject from the asset JSON.
            JSONObject jsonObject = new JSONObject(stringTestList);
            // getJSONArray throws if "resp" is missing or is not an array. The catch at the end of
            // this block then skips the test rows, the instructions and the list binding, but the
            // question imports below still run.
            JSONArray onlineTestArray = jsonObject.getJSONArray("resp");

            // Another explicit onCreate, so the table exists before the first insert even if the
            // earlier call did nothing.
            SQLiteDatabase db12 = dbHelper.getWritableDatabase();
            dbHelper.onCreate(db12);

            if(onlineTestArray!=null){
                for(int i=0;i<onlineTestArray.length();i++){
                    JSONObject onlineTestObj = onlineTestArray.getJSONObject(i);
                    // Every key is read with getString or getInt, which throw if the key is
                    // absent. A malformed row stops the loop there; rows already inserted stay in
                    // the table.
                    String fk_schedule_id   = onlineTestObj.getString("ot_schedule_id");
                    Integer fk_ot_id        = onlineTestObj.getInt("ot_id");
                    String ot_type          = onlineTestObj.getString("ot_type");
                    String ot_name          = onlineTestObj.getString("ot_name");
                    String ot_desc          = onlineTestObj.getString("ot_desc");
                    String ot_duration      = onlineTestObj.getString("ot_duration");
                    String ot_no_of_question= onlineTestObj.getString("ot_no_of_questions");
                    String ot_pass_marks    = onlineTestObj.getString("ot_pass_marks");
                    String course_title     = onlineTestObj.getString("course_title");
                    String subject_name     = onlineTestObj.getString("subject_name");
                    String ot_sch_fromDate  = onlineTestObj.getString("ot_sch_from_date");



                    // Three cases are stored as an empty string: the all-zero date, an empty
                    // value, and the text "null", which getString returns for a JSON null. Any
                    // other value is reformatted for display.
                    if(ot_sch_fromDate.equalsIgnoreCase("0000-00-00")||(ot_sch_fromDate.equalsIgnoreCase(""))||(ot_sch_fromDate.equalsIgnoreCase("null"))){
                        ot_sch_fromDate = "";
                    }else {
                        String fromdate = ot_sch_fromDate;
                        String inputPattern = "yyyy-MM-dd";
                        String outputPattern = "dd MMM yyyy";
                        // Neither formatter is given a locale, so the month abbreviation in the
                        // "dd MMM yyyy" output follows the device's default locale. A day, month
                        // and year input becomes day, short month name and year.
                        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                        Date date = null;
                        String str = null;

                        try {
                            date = inputFormat.parse(fromdate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        str = outputFormat.format(date);
                        System.out.println(str);

                        ot_sch_fromDate = str;
                    }



                    String ot_sch_fromTime  = onlineTestObj.getString("ot_sch_from_time");
                    // An all-zero time, an empty value and a JSON null are stored as an empty
                    // string and so show no start time.
                    if(ot_sch_fromTime.equalsIgnoreCase("00:00:00")||(ot_sch_fromTime.equalsIgnoreCase(""))||(ot_sch_fromTime.equalsIgnoreCase("null"))){
                        ot_sch_fromTime = "";
                    }else {
                        // The input pattern "HH" is the 24-hour field the asset's times are in,
                        // and the output adds an AM/PM marker. For example "09:30:00" becomes
                        // "09:30 AM" and "12:30:00" becomes "12:30 PM".
                        String fromtime = ot_sch_fromTime;
                        String inputPattern1 = "HH:mm:ss";
                        // The "aa" marker is also locale dependent; "14:05:00" becomes "02:05 PM"
                        // in an English locale.
                        String outputPattern1 = "hh:mm aa";
                        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern1);
                        SimpleDateFormat outputFormat1 = new SimpleDateFormat(outputPattern1);
                        Date date1 = null;
                        String str1 = null;

                        try {
                            date1 = inputFormat1.parse(fromtime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        str1 = outputFormat1.format(date1);
                        System.out.println(str1);

                        ot_sch_fromTime = str1;
                    }

                    String ot_sch_toDate    = onlineTestObj.getString("ot_sch_to_date");
                    // The end date follows the same sentinel rules and the same yyyy-MM-dd to dd
                    // MMM yyyy conversion as the start date.
                    if(ot_sch_toDate.equalsIgnoreCase("0000-00-00")||(ot_sch_toDate.equalsIgnoreCase(""))||(ot_sch_toDate.equalsIgnoreCase("null"))){
                        ot_sch_toDate = "";
                    }else {
                        String todate = ot_sch_toDate;
                        String inputPattern2 = "yyyy-MM-dd";
                        String outputPattern2 = "dd MMM yyyy";
                        SimpleDateFormat inputFormat2 = new SimpleDateFormat(inputPattern2);
                        SimpleDateFormat outputFormat2 = new SimpleDateFormat(outputPattern2);
                        Date date2 = null;
                        String str2 = null;

                        try {
                            date2 = inputFormat2.parse(todate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        str2 = outputFormat2.format(date2);
                        System.out.println(str2);

                        ot_sch_toDate = str2;
                    }

                    String ot_sch_toTime    = onlineTestObj.getString("ot_sch_to_time");
                    // The end time uses the same rules as the start time, read with the 24-hour
                    // "HH" input pattern.
                    if(ot_sch_toTime.equalsIgnoreCase("00:00:00")||(ot_sch_toTime.equalsIgnoreCase(""))||(ot_sch_toTime.equalsIgnoreCase("null"))){
                        ot_sch_toTime = "";
                    }else {
                        String totime = ot_sch_toTime;
                        String inputPattern3 = "HH:mm:ss";
                        String outputPattern3 = "hh:mm aa";
                        SimpleDateFormat inputFormat3 = new SimpleDateFormat(inputPattern3);
                        SimpleDateFormat outputFormat3 = new SimpleDateFormat(outputPattern3);
                        Date date3 = null;
                        String str3 = null;

                        try {
                            date3 = inputFormat3.parse(totime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        str3 = outputFormat3.format(date3);
                        System.out.println(str3);

                        ot_sch_toTime = str3;
                    }

                    // The revision schedule values are stored exactly as received, with no
                    // sentinel check or reformatting, unlike the four schedule values above.
                    String ot_revi_sch_fromdate     = onlineTestObj.getString("ot_revi_sch_fromdate");
                    String ot_revi_sch_fromtime     = onlineTestObj.getString("ot_revi_sch_fromtime");
                    String ot_revi_sch_todate       = onlineTestObj.getString("ot_revi_sch_todate");
                    String ot_revi_sch_totime       = onlineTestObj.getString("ot_revi_sch_totime");
                    String batch_name               = onlineTestObj.getString("batch_name");
                    String schedule_type            = onlineTestObj.getString("schedule_type");

                    // getString on a JSON null yields "null", so that text means no value and the
                    // field is set to null. Otherwise getInt reads the number, and it also accepts
                    // a numeric string.
                    if(!onlineTestObj.getString("ot_record_id").equalsIgnoreCase("null"))
                        recordId                = onlineTestObj.getInt("ot_record_id");
                    else
                        recordId                = null;

                    if(!onlineTestObj.getString("submit_status").equalsIgnoreCase("null"))
                        submitStatus            = onlineTestObj.getInt("submit_status");
                    else
                        submitStatus            = null;


                    if(!onlineTestObj.getString("revised_attempt_status").equalsIgnoreCase("null"))
                        revisedStatus           = onlineTestObj.getInt("revised_attempt_status");
                    else
                        revisedStatus           = null;


                    // The parsed values go in the positional order insertOnlineTest expects. The
                    // remaining columns get fixed literals ("0", "pending", empty strings and 0),
                    // so every seeded test starts with the same initial values in those columns.
                    dbHelper.insertOnlineTest(fk_ot_id, ot_type, ot_name, ot_desc, ot_duration, ot_no_of_question, ot_pass_marks, course_title, subject_name, "0", fk_schedule_id, ot_sch_fromDate, ot_sch_fromTime, ot_sch_toDate, ot_sch_toTime, ot_revi_sch_fromdate, ot_revi_sch_fromtime, ot_revi_sch_todate, ot_revi_sch_totime, batch_name, "pending","","", "0", schedule_type, recordId, submitStatus, revisedStatus, 0,"0","","","");
                }

                // Reached only after every test row parsed. If the instruction file is missing or
                // malformed, its own catch keeps the list binding below running.
                readInstructionsJson();
                String stringInstructions1 = readInstructionsJson();
                try {
                    // Get whole JSONObject from the asset JSON.
                    JSONObject instructionsObject = new JSONObject(stringInstructions1);
                    // Here "resp" is a single object, unlike the array in the other asset files,
                    // so getJSONObject is needed.
                    JSONObject onlineTestObj = instructionsObject.getJSONObject("resp");
                    String ot_instructions          = onlineTestObj.getString("ot_instructions");

                    // apply writes asynchronously. Later calls to onCreateView read this key near
                    // the top of the method.
                    prefsHelper.preferences.edit().putString("ot_instructions", ot_instructions).apply();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // countPendingTests returns the count as a string, so it is parsed before
                // comparing. A count of 0 shows the empty view, and any other count hides it.
                if(Integer.parseInt(dbHelper.countPendingTests())==0){
                    emptyView.setVisibility(View.VISIBLE);
                }
                else{
                    emptyView.setVisibility(View.GONE);
                }

                // The list is bound directly here and again by the receiver once the broadcast
                // below arrives, so the first screen does not wait for the broadcast.
                paperItems = dbHelper.getPendingOnlineTests();

                adapter = new PendingPaperAdapter(getActivity(), paperItems);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);

                Intent notifyIntent = new Intent() ;
                notifyIntent.setAction("upcoming_paper_list");
                // The receiver registered above picks this up, so the list is rebuilt a second
                // time and "completed_test_data" goes out.
                context.sendBroadcast(notifyIntent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Imports the question set for test 2476 with the same steps syncQuestions1794 uses for
        // test 1794. This runs even when the test-list import above failed.
        readOt2476Json();
        String sampleTestStringInfo2476 = readOt2476Json();
        try {
            // Get whole JSONObject from the asset JSON.
            JSONObject jsonObject = new JSONObject(sampleTestStringInfo2476);
            JSONArray sampleTestArray = jsonObject.getJSONArray("resp");

            // Opening and calling onCreate on both helpers makes sure the status table and the
            // question table exist before the inserts.
            SQLiteDatabase db13 = syncDbHelper.getWritableDatabase();
            syncDbHelper.onCreate(db13);

            SQLiteDatabase db14 = questionDbHelper.getWritableDatabase();
            questionDbHelper.onCreate(db14);

            if(sampleTestArray!=null){

                // The sync status stays "1" while the questions are written and returns to "0"
                // after the image downloads have been started.
                prefsHelper.setSyncStatus("1");

                for(int j=0;j<sampleTestArray.length();j++){
                    JSONObject sampleTestObj = sampleTestArray.getJSONObject(j);
                    Integer ot_id_ques                  = sampleTestObj.getInt("fk_ot_id");
                    String ot_ques_type                 = sampleTestObj.getString("ot_ques_type");
                    String ot_question                  = sampleTestObj.getString("ot_question");
                    String ot_question_image            = sampleTestObj.getString("ot_question_image");
                    String ot_para_name                 = sampleTestObj.getString("ot_para_name");
                    String ot_para_desc                 = sampleTestObj.getString("ot_para_desc");
                    String ot_option1                   = sampleTestObj.getString("ot_option1");
                    String ot_option1_ans               = sampleTestObj.getString("ot_option1_ans");
                    String ot_option1_img               = sampleTestObj.getString("ot_option1_img");
                    String ot_option2                   = sampleTestObj.getString("ot_option2");
                    String ot_option2_ans               = sampleTestObj.getString("ot_option2_ans");
                    String ot_option2_img               = sampleTestObj.getString("ot_option2_img");
                    String ot_option3                   = sampleTestObj.getString("ot_option3");
                    String ot_option3_ans               = sampleTestObj.getString("ot_option3_ans");
                    String ot_option3_img               = sampleTestObj.getString("ot_option3_img");
                    String ot_option4                   = sampleTestObj.getString("ot_option4");
                    String ot_option4_ans               = sampleTestObj.getString("ot_option4_ans");
                    String ot_option4_img               = sampleTestObj.getString("ot_option4_img");
                    String ot_option5                   = sampleTestObj.getString("ot_option5");
                    String ot_option5_ans               = sampleTestObj.getString("ot_option5_ans");
                    String ot_option5_img               = sampleTestObj.getString("ot_option5_img");
                    String ot_instruction               = sampleTestObj.getString("ot_instruction");
                    String ot_distruction1              = sampleTestObj.getString("ot_distruction1");
                    String ot_distruction2              = sampleTestObj.getString("ot_distruction2");
                    String ot_currect_answer            = sampleTestObj.getString("ot_currect_answer");
                    String ot_currect_ans_expt          = sampleTestObj.getString("ot_currect_ans_expt");
                    String ot_negative_marks            = sampleTestObj.getString("ot_negative_marks");
                    String ot_marks                     = sampleTestObj.getString("ot_marks");
                    String currect_ans_seq              = sampleTestObj.getString("currect_ans_seq");
                    String correct_ans_count            = sampleTestObj.getString("correct_ans_count");
                    // fk_sequence numbers the questions by their place in the asset array,
                    // starting at 1; the element at index 2 gets "3".
                    int k = j+1;
                    String fk_sequence = String.valueOf(k);
                    // getInt throws if ot_q_map_id is absent or not numeric, which stops the loop
                    // and skips the status update and the image downloads.
                    Integer ot_q_map_id                 = sampleTestObj.getInt("ot_q_map_id");

                    // The argument after currect_ans_seq is always passed as an empty string for
                    // imported questions.
                    questionDbHelper.insertQuestion(ot_id_ques, ot_ques_type,
                            ot_question, ot_question_image, ot_para_name, ot_para_desc,
                            ot_option1, ot_option1_ans, ot_option1_img,
                            ot_option2, ot_option2_ans, ot_option2_img,
                            ot_option3, ot_option3_ans, ot_option3_img,
                            ot_option4, ot_option4_ans, ot_option4_img,
                            ot_option5, ot_option5_ans, ot_option5_img,
                            ot_instruction, ot_distruction1, ot_distruction2,
                            ot_currect_answer, ot_currect_ans_expt, ot_negative_marks,
                            ot_marks, currect_ans_seq, "",
                            correct_ans_count, fk_sequence,ot_q_map_id);
                }

                // Reached only when every question inserted without a JSON error, so a "success"
                // status means the whole array was stored.
                syncDbHelper.updateLastLoadStatus("2476", "success");

                Intent notifyIntent = new Intent() ;
                notifyIntent.setAction("upcoming_paper_list");
                getActivity().sendBroadcast(notifyIntent);

                // Image names come from the stored rows and not from the JSON, so only questions
                // that were actually inserted for this test id are considered.
                questionItems = questionDbHelper.getQuestionSummaries("2476");

                for(int k=0; k<questionItems.size(); k++){
                    currentQuestion = questionItems.get(k);

                    //Question Image
                    String ot_question_image = currentQuestion.questionImage;
                    // An empty name means the question has no image. Each non-empty name starts
                    // its own AsyncTask, so up to six downloads are queued per question.
                    if(!ot_question_image.equalsIgnoreCase("")){
                        // Question images use a different base folder from option images;
                        // ImageDownloadTask strips that base to get the local file name, so the
                        // two prefixes must stay as they are written here.
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_image/" + ot_question_image});
                    }

                    //Option1 Images
                    String ot_option1_img = currentQuestion.option1Image;
                    if(!ot_option1_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option1_img});
                    }

                    //Option2 Images
                    String ot_option2_img = currentQuestion.option2Image;
                    if(!ot_option2_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option2_img});
                    }

                    //Option3 Images
                    String ot_option3_img = currentQuestion.option3Image;
                    if(!ot_option3_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option3_img});
                    }

                    //Option4 Images
                    String ot_option4_img = currentQuestion.option4Image;
                    if(!ot_option4_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option4_img});

                    }

                    //Option5 Images
                    String ot_option5_img = currentQuestion.option5Image;
                    if(!ot_option5_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option5_img});
                    }

                }

                // The tasks above are only started, not finished, so "0" is set while images may
                // still be downloading.
                prefsHelper.setSyncStatus("0");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        readOt1794Json();

        // syncQuestions1794 reads the asset itself, so nothing needs to be passed in.
        syncQuestions1794();

        }else{
            // With tests already stored, the list is bound straight from the database and no asset
            // is read.
            paperItems = dbHelper.getPendingOnlineTests();

            adapter = new PendingPaperAdapter(getActivity(), paperItems);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView. Each view creation registers once and each
        // view destruction unregisters once; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Rebinding on every resume picks up changes written to the tests table while the fragment
        // was not in front. It relies on dbHelper and recyclerView having been set in
        // onCreateView.
        paperItems = dbHelper.getPendingOnlineTests();

        adapter = new PendingPaperAdapter(getActivity(), paperItems);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Imports the question set for test 1794 and downloads its images. It repeats the 2476 import
     * step for step: open both tables, mark sync as "1", insert each question with a 1-based
     * sequence, record "success", broadcast, queue downloads, then mark sync "0". Any JSON error
     * is logged and skips the rest.
     */
    public final void syncQuestions1794() {
        String questionSetJson = readOt1794Json();


        try {
            // Get whole JSONObject from the asset JSON.
            JSONObject jsonObject = new JSONObject(questionSetJson);
            // A missing "resp" array throws here, so neither the status update nor the image
            // downloads happen for this test.
            JSONArray sampleTestArray = jsonObject.getJSONArray("resp");

            SQLiteDatabase db13 = syncDbHelper.getWritableDatabase();
            syncDbHelper.onCreate(db13);

            SQLiteDatabase db14 = questionDbHelper.getWritableDatabase();
            questionDbHelper.onCreate(db14);

            if(sampleTestArray!=null){

                // The flag set here is cleared at the end of the success path only; a JSON error
                // inside the loop jumps to the catch and leaves it at "1".
                prefsHelper.setSyncStatus("1");

                for(int j=0;j<sampleTestArray.length();j++){
                    JSONObject sampleTestObj = sampleTestArray.getJSONObject(j);
                    Integer ot_id_ques                  = sampleTestObj.getInt("fk_ot_id");
                    String ot_ques_type                 = sampleTestObj.getString("ot_ques_type");
                    String ot_question                  = sampleTestObj.getString("ot_question");
                    String ot_question_image            = sampleTestObj.getString("ot_question_image");
                    String ot_para_name                 = sampleTestObj.getString("ot_para_name");
                    String ot_para_desc                 = sampleTestObj.getString("ot_para_desc");
                    String ot_option1                   = sampleTestObj.getString("ot_option1");
                    String ot_option1_ans               = sampleTestObj.getString("ot_option1_ans");
                    String ot_option1_img               = sampleTestObj.getString("ot_option1_img");
                    String ot_option2                   = sampleTestObj.getString("ot_option2");
                    String ot_option2_ans               = sampleTestObj.getString("ot_option2_ans");
                    String ot_option2_img               = sampleTestObj.getString("ot_option2_img");
                    String ot_option3                   = sampleTestObj.getString("ot_option3");
                    String ot_option3_ans               = sampleTestObj.getString("ot_option3_ans");
                    String ot_option3_img               = sampleTestObj.getString("ot_option3_img");
                    String ot_option4                   = sampleTestObj.getString("ot_option4");
                    String ot_option4_ans               = sampleTestObj.getString("ot_option4_ans");
                    String ot_option4_img               = sampleTestObj.getString("ot_option4_img");
                    String ot_option5                   = sampleTestObj.getString("ot_option5");
                    String ot_option5_ans               = sampleTestObj.getString("ot_option5_ans");
                    String ot_option5_img               = sampleTestObj.getString("ot_option5_img");
                    String ot_instruction               = sampleTestObj.getString("ot_instruction");
                    String ot_distruction1              = sampleTestObj.getString("ot_distruction1");
                    String ot_distruction2              = sampleTestObj.getString("ot_distruction2");
                    String ot_currect_answer            = sampleTestObj.getString("ot_currect_answer");
                    String ot_currect_ans_expt          = sampleTestObj.getString("ot_currect_ans_expt");
                    String ot_negative_marks            = sampleTestObj.getString("ot_negative_marks");
                    String ot_marks                     = sampleTestObj.getString("ot_marks");
                    String currect_ans_seq              = sampleTestObj.getString("currect_ans_seq");
                    String correct_ans_count            = sampleTestObj.getString("correct_ans_count");
                    int k = j+1;
                    String fk_sequence = String.valueOf(k);
                    Integer ot_q_map_id                 = sampleTestObj.getInt("ot_q_map_id");

                    questionDbHelper.insertQuestion(ot_id_ques, ot_ques_type,
                            ot_question, ot_question_image, ot_para_name, ot_para_desc,
                            ot_option1, ot_option1_ans, ot_option1_img,
                            ot_option2, ot_option2_ans, ot_option2_img,
                            ot_option3, ot_option3_ans, ot_option3_img,
                            ot_option4, ot_option4_ans, ot_option4_img,
                            ot_option5, ot_option5_ans, ot_option5_img,
                            ot_instruction, ot_distruction1, ot_distruction2,
                            ot_currect_answer, ot_currect_ans_expt, ot_negative_marks,
                            ot_marks, currect_ans_seq, "",
                            correct_ans_count, fk_sequence,ot_q_map_id);
                }

                // The status is written only after the loop finished, so a partial import leaves
                // the status untouched.
                syncDbHelper.updateLastLoadStatus("1794", "success");

                Intent notifyIntent = new Intent() ;
                notifyIntent.setAction("upcoming_paper_list");
                // Uses getActivity, so this method must run while the fragment is attached.
                getActivity().sendBroadcast(notifyIntent);

                // The test id is passed as a string and has to match how getQuestionSummaries
                // stores and compares fk_ot_id.
                questionItems = questionDbHelper.getQuestionSummaries("1794");

                for(int k=0; k<questionItems.size(); k++){
                    currentQuestion = questionItems.get(k);

                    //Question Image
                    String ot_question_image = currentQuestion.questionImage;
                    // The same rule as the 2476 import applies: only non-empty names are
                    // downloaded, and question images and option images use different base
                    // folders.
                    if(!ot_question_image.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_image/" + ot_question_image});
                    }

                    //Option1 Images
                    String ot_option1_img = currentQuestion.option1Image;
                    if(!ot_option1_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option1_img});
                    }

                    //Option2 Images
                    String ot_option2_img = currentQuestion.option2Image;
                    if(!ot_option2_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option2_img});
                    }

                    //Option3 Images
                    String ot_option3_img = currentQuestion.option3Image;
                    if(!ot_option3_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option3_img});
                    }

                    //Option4 Images
                    String ot_option4_img = currentQuestion.option4Image;
                    if(!ot_option4_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option4_img});

                    }

                    //Option5 Images
                    String ot_option5_img = currentQuestion.option5Image;
                    if(!ot_option5_img.equalsIgnoreCase("")){
                        new ImageDownloadTask().execute(new String[]{"http://exams.example/exams_images/online_test/questions_options_image/" + ot_option5_img});
                    }

                }

                prefsHelper.setSyncStatus("0");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. On an
     * IOException it logs the error and returns null, which the caller hands straight to the
     * JSONObject constructor.
     */
    public String readOnlineTestList(){
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("online_test_list.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return json;
    }

    /**
     * Same read pattern for the instruction asset; the caller expects a "resp" object holding
     * "ot_instructions".
     */
    public String readInstructionsJson(){
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("test_instructions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return json;
    }

    /**
     * Same read pattern for the question asset of test 2476; the caller expects a "resp" array of
     * question objects.
     */
    public String readOt2476Json(){
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("ot_2476.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return json;
    }

    /**
     * Same read pattern for the question asset of test 1794, used by syncQuestions1794.
     */
    public String readOt1794Json(){
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("ot_1794.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return json;
    }

    //Image Download from URL using ASYNC
    public class ImageDownloadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(Object[] params) {
            // execute is called with a String[], which Java passes as the varargs array itself, so
            // the cast to String[] succeeds and index 0 is the single URL.
            String urlString = ((String[]) params)[0];
            Bitmap imageBitmap = null;
            try {
                URL url = new URL(urlString);

                // The download and decode run in doInBackground, off the main thread. Any
                // exception, including a stream that does not decode to a bitmap, is caught below
                // and only printed.
                imageBitmap = BitmapFactory.decodeStream(url.openStream());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The PNG bytes and their Base64 text are made only for the log call below; the
                // file written to disk comes from saveImage.
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                byte[] b = baos.toByteArray();
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                String input1 = urlString;

                // The file name is the URL with its base folder removed. If removing the
                // question-image prefix changes nothing, the URL was not a question image, so the
                // option-image prefix is removed instead. A URL made from the option folder plus
                // "x.png" ends as "x.png".
                String input2 = input1.replace("http://exams.example/exams_images/online_test/questions_image/", "");

                String imgname;

                if(input1.equalsIgnoreCase(input2)){

                    String input3 = input1.replace("http://exams.example/exams_images/online_test/questions_options_image/", "");
                    imgname = input3;
                }else{
                    imgname = input2;
                }

                // Question and option images share one folder, so two images with the same name
                // overwrite each other there.
                saveImage(imageBitmap,imgname);
                Log.d("Str",encodedImage);
                Log.d("Str",urlString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the decoded bitmap even if saving failed, or null if the decode failed.
            return imageBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
        }

    }

    /**
     * Writes the bitmap into a fixed folder under the external storage root and returns the target
     * File whether or not the write succeeded.
     */
    private File saveImage(Bitmap finalBitmap,String image_name) {

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Synevan/OtExamImages/");
        // mkdirs creates any missing parent folders and simply returns false when the folder
        // already exists, so its result is not needed.
        myDir.mkdirs();
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        String iname = "" + image_name;
        File file = new File (myDir, iname);
        // The old file is deleted first, so the new image replaces it and is not appended to it.
        if (file.exists ()) file.delete ();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The bytes are always JPEG at quality 90, whatever extension the image name carries.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


}
