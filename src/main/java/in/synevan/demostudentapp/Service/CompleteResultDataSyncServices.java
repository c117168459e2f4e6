/*
 * Uploads the stored answers of every started online test to the server in the background.
 * onCreate reads the institute code and token from the login preferences and opens the test list
 * and question databases. onHandleIntent then runs only with a connection and a non-empty test
 * list: it selects started tests and, for each in turn, builds an answer string from its
 * questions, reads its start and end times and queues one POST through the shared Volley queue.
 * The per-test fields are overwritten on each pass of that loop.
 */
package in.synevan.demostudentapp.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.android.volley.Request;

import app.data.CompletedTestItem;
import app.data.OnlineQuestion;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.news.ConnectivityChecker;
import app.preferences.PreferenceStore;
import app.result.ResultSyncErrorListener;
import app.result.ResultSyncResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CompleteResultDataSyncServices extends IntentService
{
    /**
     * Started tests read from the list table; replaced on each intent and walked in order.
     */
    public List<CompletedTestItem> tests = new ArrayList<>();
    public CompletedTestItem currentTest;

    public Context context;
    public String instituteCode, token, testId;
    public OnlineTestListDatabase testListDb;
    public OnlineTestDatabase questionDb;
    public PreferenceStore preferenceStore;
    public String answerData;
    public List<OnlineQuestion> questions;
    public Map<String, String> answerMap;
    public JSONObject answerJson;
    public List<CompletedTestItem> testTimes;
    /**
     * Times of the last matching list row for the current test; a test with no row keeps the
     * previous test's values, or null for the first test.
     */
    public String startDateTime,endDateTime;
    public CompleteResultDataSyncServices()
    {
        // The name is given to IntentService's worker thread, on which onHandleIntent handles one
        // intent at a time.
        super("MyIntentService");

    }

    @Override
    public void onCreate()
    {
        context=this;

        SharedPreferences preferences_new = getSharedPreferences("loginSharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor_new = preferences_new.edit();
        // Either value is null when the login preferences lack the key, and that null then goes
        // into the request parameters.
        instituteCode =preferences_new.getString("institude_code", null);
        token =preferences_new.getString("token", null);
        testListDb = new OnlineTestListDatabase(context, "EZDEMO");
        questionDb=new OnlineTestDatabase(context, "EZDEMO");
        preferenceStore=new PreferenceStore(context);
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        // Nothing is read or sent unless ConnectivityChecker reports a connection type above zero.
        if (ConnectivityChecker.getConnectionType(context)>0)
        {
            testListDb.countAllTests();
            if (testListDb.countAllTests() != 0)
            {
                // tests that have been started
                ArrayList<CompletedTestItem> startedTests = new ArrayList<>();
                // Columns are read by position, so indexes 1, 2 and 27 depend on the column order
                // of list_OnlineTest.
                Cursor cursor = (testListDb.database = testListDb.getReadableDatabase())
                        .rawQuery("select * from list_OnlineTest where test_start_status =1 ", null);
                while (cursor.moveToNext())
                {
                    CompletedTestItem item = new CompletedTestItem();
                    cursor.getInt(0);
                    item.otId = cursor.getInt(1);
                    item.type = cursor.getString(2);
                    item.submitStatus = cursor.getInt(27);
                    startedTests.add(item);
                }
                this.tests = startedTests;
                for (int testIndex = 0; testIndex < this.tests.size(); testIndex++)
                {
                            currentTest = tests.get(testIndex);
                            // now we send data
                            testId = String.valueOf(currentTest.otId);
                            // The stored submit status is sent unchanged as submit_type.
                            String submitType = String.valueOf(currentTest.submitStatus);
                            questions = new ArrayList<>();
                            // stored answers of every question of this test
                            ArrayList<OnlineQuestion> loadedQuestions = new ArrayList<>();
                            Cursor questionCursor = (questionDb.database = questionDb.getReadableDatabase())
                                    .rawQuery("select * from OnlineTest where fk_ot_id=" + testId, null);
                            while (questionCursor.moveToNext())
                            {
                                OnlineQuestion question = new OnlineQuestion();
                                // Columns 30, 34 and 2 of OnlineTest are taken as the selected
                                // answer, the question map id and the question type.
                                question.selectedAnswer = questionCursor.getString(30);
                                question.qMapId = questionCursor.getInt(34);
                                question.questionType = questionCursor.getString(2);
                                loadedQuestions.add(question);
                            }
                            questionCursor.close();
                            questions = loadedQuestions;
                            answerMap = new HashMap<>();
                            for (int i=0; i<questions.size(); i++)
                            {
                                String key= String.valueOf(questions.get(i).qMapId);
                                String value=questions.get(i).selectedAnswer;
                                // An unanswered question is sent as "0", and an unanswered
                                // question of type "6" as "0;0;0;0;0"; answered questions keep
                                // their stored text.
                                if (value==null)
                                {
                                    value="0";
                                }
                                if (questions.get(i).questionType.equalsIgnoreCase("6") && questions.get(i).selectedAnswer==null)
                                {
                                    value="0;0;0;0;0";
                                }
                                // Questions sharing a map id keep only the last row's answer.
                                answerMap.put(key,value);
                            }
                            answerJson= new JSONObject(answerMap);
                            // JSON object text without the surrounding braces
                            answerData = answerJson.toString().substring(1,answerJson.toString().length() -1);
                            testTimes= new ArrayList<>();
                            ArrayList<CompletedTestItem> loadedTimes = new ArrayList<>();
                            Cursor timeCursor = (testListDb.database = testListDb.getReadableDatabase())
                                    .rawQuery("select * from list_OnlineTest where ot_id=" + testId, null);
                            while (timeCursor.moveToNext())
                            {
                                CompletedTestItem item = new CompletedTestItem();
                                item.statusStartDateTime = timeCursor.getString(22);
                                item.statusEndDateTime = timeCursor.getString(23);
                                loadedTimes.add(item);
                            }
                            timeCursor.close();
                            testTimes=loadedTimes;
                            new HashMap<>();
                            // After the loop the times are those of the last row returned.
                            for (int j=0; j<testTimes.size(); j++)
                            {
                                startDateTime =testTimes.get(j).statusStartDateTime;
                                endDateTime=testTimes.get(j).statusEndDateTime;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("stud_ot_ans_data", answerData);
                            params.put("token_key", token);
                            params.put("inst_code", instituteCode);
                            params.put("ot_id", testId);
                            params.put("ot_start_datetime", startDateTime);
                            params.put("ot_end_datetime", endDateTime);
                            params.put("submit_type", submitType);

                            // The request is only queued: the loop goes on to the next test
                            // without waiting, and the listeners, given this service, handle each
                            // response or error later.
                            ApiRequest apiRequest = new ApiRequest(Request.Method.POST, "https://mapi.school-api.example/students/online_test/save_stud_ot", params, new ResultSyncResponseListener(CompleteResultDataSyncServices.this), new ResultSyncErrorListener(CompleteResultDataSyncServices.this));
                            VolleySingleton.getInstance(context).addToRequestQueue(apiRequest);

                }
            }
        }
    }
}
