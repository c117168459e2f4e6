/*
 * Seeds local SQLite tables from two bundled JSON assets and shows the stored tests in a
 * RecyclerView. On each view creation, if the test-list table reports no active tests, it fills
 * that table from online_test_list.json, reformatting schedule dates and times. Otherwise it loads
 * per-question results from completed_test_list.json into the result database and flags the first
 * result's test with a pending-result value and its marks. Both paths broadcast
 * "upcoming_paper_list" and bind a new CompletedPaperAdapter over getActiveOnlineTests(). A
 * receiver for "completed_test_data" repeats that query and rebinding; it is registered in
 * onCreateView and unregistered in onDestroyView, so the two calls must stay paired.
 */
package app.exam.ui;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CompletedPaperAdapter;
import app.data.CompletedTestItem;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.preferences.PreferenceStore;

import in.synevan.demostudentapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedTestFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Replaced, not mutated, on every rebuild; a new adapter is created around each new list.
     */
    public List<CompletedTestItem> items = new ArrayList<>();
    public CompletedPaperAdapter adapter;
    public OnlineTestDatabase completedTestDatabase;
    public PreferenceStore syncStatusStore;
    public OnlineTestListDatabase onlineTestDatabase;
    public BroadcastReceiver refreshReceiver;
    public IntentFilter receiverFilter;
    /**
     * Scratch holders for the row currently being parsed, overwritten on each loop pass; each is
     * null when the JSON value reads as the text "null".
     */
    public Integer record_id, submit_status, revised_attempt_status;
    public LinearLayout data_not_found_layout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_completed, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        String institude_code = pref.getString("institude_code", null);
        String student_id = pref.getString("token", null);

        // Both database helpers are built with the same name "EZDEMO".
        completedTestDatabase = new OnlineTestDatabase(getActivity(), "EZDEMO");
        syncStatusStore = new PreferenceStore(getActivity());

        institude_code = pref.getString("institude_code", null);
        student_id = pref.getString("token", null);

        recyclerView = root.findViewById(R.id.list_of_Onlinetest);
        onlineTestDatabase = new OnlineTestListDatabase(getActivity(), "EZDEMO");
        // The helper's onCreate is called directly on the writable database before any query, so
        // its table setup has run before countActiveTests below.
        onlineTestDatabase.onCreate(onlineTestDatabase.getWritableDatabase());
        data_not_found_layout = root.findViewById(R.id.txt_no_data_found);

        // countActiveTests returns text that is parsed here, so a non-numeric value throws
        // NumberFormatException; zero picks the seeding path, anything else the results path.
        if (Integer.parseInt(onlineTestDatabase.countActiveTests()) == 0) {
            String jsonString = readOnlineTestJson();

            try {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(readOnlineTestJson());
                // getJSONArray throws if "resp" is missing or not an array, which jumps to the
                // catch below and skips the list binding of this branch.
                JSONArray jsonArray = jsonObject.getJSONArray("resp");

                onlineTestDatabase.onCreate(onlineTestDatabase.getWritableDatabase());

                if (jsonArray != null) {

                    int i = 0;

                    // A missing key in any getString or getInt throws JSONException and ends the
                    // loop, leaving the rows inserted before it in the table.
                    while (i < jsonArray.length()) {

                        JSONObject questionObj = jsonArray.getJSONObject(i);

                        String scheduleId = questionObj.getString("ot_schedule_id");
                        Integer ot_id = questionObj.getInt("ot_id");
                        String ot_type = questionObj.getString("ot_type");
                        String ot_name = questionObj.getString("ot_name");
                        String ot_desc = questionObj.getString("ot_desc");
                        String ot_duration = questionObj.getString("ot_duration");
                        String no_of_questions = questionObj.getString("ot_no_of_questions");
                        String pass_marks = questionObj.getString("ot_pass_marks");
                        String course_title = questionObj.getString("course_title");
                        String subject_name = questionObj.getString("subject_name");
                        // Every seeded test starts with the status "pending".
                        String ot_status = "pending";

        // Parsing of Scheduled Date & Time
                        Date date1;
                        String dateStr1 = questionObj.getString("ot_sch_from_date");
                        // A JSON null arrives through getString as the text "null"; it, the empty
                        // string and the all-zero date sentinel are all stored as an empty string.
                        if (dateStr1.equalsIgnoreCase("0000-00-00") == true || dateStr1.equalsIgnoreCase("") == true || dateStr1.equalsIgnoreCase("null") == true) {
                            dateStr1 = "";

                        } else {
                            // yyyy-MM-dd text is reprinted as two-digit day, short month name and
                            // four-digit year, with month names from the default locale.
                            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                date1 = curFormater.parse(dateStr1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                date1 = null;
                            }
                            SimpleDateFormat postFormater = new SimpleDateFormat("dd MMM yyyy");
                            dateStr1 = postFormater.format(date1);
                            System.out.println(dateStr1);
                        }


                        Date date2;
                        String dateStr2 = questionObj.getString("ot_sch_from_time");
                        if (dateStr2.equalsIgnoreCase("00:00:00") == true || dateStr2.equalsIgnoreCase("") == true || dateStr2.equalsIgnoreCase("null") == true) {
                            dateStr2 = "";

                        } else {

                            // "HH" is the 24-hour field the asset's times are in, and the output
                            // "hh:mm aa" turns "14:30:00" into "02:30 PM".
                            SimpleDateFormat curFormater = new SimpleDateFormat("HH:mm:ss");
                            try {
                                date2 = curFormater.parse(dateStr2);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                date2 = null;
                            }
                            SimpleDateFormat postFormater = new SimpleDateFormat("hh:mm aa");
                            dateStr2 = postFormater.format(date2);
                            System.out.println(dateStr2);
                        }

                        Date date3;
                        // The end date gets the same sentinel check and reformatting as the start
                        // date above.
                        String dateStr3 = questionObj.getString("ot_sch_to_date");
                        if (dateStr3.equalsIgnoreCase("0000-00-00") == true || dateStr3.equalsIgnoreCase("") == true || dateStr3.equalsIgnoreCase("null") == true) {
                            dateStr3 = "";

                        } else {

                            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                date3 = curFormater.parse(dateStr3);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                date3 = null;
                            }
                            SimpleDateFormat postFormater = new SimpleDateFormat("dd MMM yyyy");
                            dateStr3 = postFormater.format(date3);
                            System.out.println(dateStr3);
                        }

                        Date date4;
                        // The end time gets the same sentinel check and 12-hour reformatting as
                        // the start time above.
                        String dateStr4 = questionObj.getString("ot_sch_to_time");
                        if (dateStr4.equalsIgnoreCase("00:00:00") == true || dateStr4.equalsIgnoreCase("") == true || dateStr4.equalsIgnoreCase("null") == true) {
                            dateStr4 = "";

                        } else {

                            SimpleDateFormat curFormater = new SimpleDateFormat("HH:mm:ss");
                            try {
                                date4 = curFormater.parse(dateStr4);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                date4 = null;
                            }
                            SimpleDateFormat postFormater = new SimpleDateFormat("hh:mm aa");
                            dateStr4 = postFormater.format(date4);
                            System.out.println(dateStr4);
                        }

                        // Revision schedule fields are stored exactly as received, without the
                        // sentinel check or reformatting.
                        String ot_revi_sch_fromdate = questionObj.getString("ot_revi_sch_fromdate");
                        String ot_revi_sch_fromtime = questionObj.getString("ot_revi_sch_fromtime");
                        String ot_revi_sch_todate = questionObj.getString("ot_revi_sch_todate");
                        String ot_revi_sch_totime = questionObj.getString("ot_revi_sch_totime");
                        String batch_name = questionObj.getString("batch_name");
                        String schedule_type = questionObj.getString("schedule_type");

                        // The value is read as text first so a JSON null becomes a Java null
                        // instead of making getInt throw.
                        if (questionObj.getString("ot_record_id").equalsIgnoreCase("null") == false) {
                            record_id = questionObj.getInt("ot_record_id");
                        } else {
                            record_id = null;
                        }

                        if (questionObj.getString("submit_status").equalsIgnoreCase("null") == false) {
                            submit_status = questionObj.getInt("submit_status");
                        } else {
                            submit_status = null;
                        }

                        if (questionObj.getString("revised_attempt_status").equalsIgnoreCase("null") == false) {
                            revised_attempt_status = questionObj.getInt("revised_attempt_status");
                        } else {
                            revised_attempt_status = null;
                        }

                        // Arguments are positional and must follow insertOnlineTest's parameter
                        // order; the literal "0" and "" values are the same fixed defaults for
                        // every seeded row.
                        onlineTestDatabase.insertOnlineTest(ot_id, ot_type, ot_name, ot_desc, ot_duration, no_of_questions, pass_marks, course_title, subject_name, "0", scheduleId, dateStr1,
                                dateStr2, dateStr3, dateStr4, ot_revi_sch_fromdate, ot_revi_sch_fromtime, ot_revi_sch_todate, ot_revi_sch_totime, batch_name, ot_status, "","", "0", schedule_type,
                                record_id,submit_status,revised_attempt_status,0,"0","","","");
                        i++;
                    }

                    // Counting again after the inserts decides whether the empty-state layout is
                    // shown.
                    if (Integer.parseInt(onlineTestDatabase.countActiveTests()) == 0) {
                        data_not_found_layout.setVisibility(View.VISIBLE);
                    } else {
                        data_not_found_layout.setVisibility(View.GONE);
                    }

                    // The adapter is rebuilt around a fresh query result rather than notified of
                    // changes.
                    items = onlineTestDatabase.getActiveOnlineTests();
                    adapter = new CompletedPaperAdapter(getActivity(), items);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);

                    // Other components listening for "upcoming_paper_list" are told the tables
                    // changed; this fragment itself listens only for "completed_test_data".
                    Intent intentOnlineExam = new Intent();
                    intentOnlineExam.setAction("upcoming_paper_list");
                    getContext().sendBroadcast(intentOnlineExam);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        else {

            // Reached when the test-list table already has active tests.
            String jsonString1 = readCompletedTestJson();

          try {
              JSONObject jsonObject1 = null;
              jsonObject1 = new JSONObject(readCompletedTestJson());
              JSONArray jsonArray = jsonObject1.getJSONArray("resp");
              // The result helper's table setup runs before any insertResult call.
              completedTestDatabase.onCreate(completedTestDatabase.getWritableDatabase());
              if (jsonArray != null) {

                  // The sync status is "1" while results load and is set back to "0" only after
                  // the loop, so an exception mid-loop leaves it at "1".
                  syncStatusStore.setSyncStatus("1");

                  int i = 0;
                  // One-shot flag: only the first result row updates its test's row.
                  int c = 1;
                  while (i < jsonArray.length()) {

                          JSONObject questionObj1 = jsonArray.getJSONObject(i);
                      // Incremented before insertResult, so entries 0..n-1 are inserted with
                      // indexes 1..n.
                      i++;

                          Integer ot_id = questionObj1.getInt("ot_id");
                          Integer ot_q_map_id = questionObj1.getInt("ot_q_map_id");
                          String ot_option1_ans = questionObj1.getString("ot_option1_ans");
                          String ot_option2_ans = questionObj1.getString("ot_option2_ans");
                          String ot_option3_ans = questionObj1.getString("ot_option3_ans");
                          String ot_option4_ans = questionObj1.getString("ot_option4_ans");
                          String ot_option5_ans = questionObj1.getString("ot_option5_ans");
                          String ot_instruction = questionObj1.getString("ot_instruction");
                          String ot_currect_ans_expt = questionObj1.getString("ot_currect_ans_expt");
                          Integer no_of_ques_attempt = questionObj1.getInt("no_of_ques_attempt");
                          Integer no_of_correct_ans = questionObj1.getInt("no_of_correct_ans");
                          String currect_ans_seq = questionObj1.getString("currect_ans_seq");
                          String ot_currect_answer = questionObj1.getString("ot_currect_answer");
                          String ot_stud_ans_status = questionObj1.getString("ot_stud_ans_status");
                          String ot_stud_ans =  questionObj1.getString("ot_stud_ans");
                          String ot_stud_obt_marks =  questionObj1.getString("ot_stud_obt_marks");
                          String ot_stud_negt_marks = questionObj1.getString("ot_stud_negt_marks");
                          String ot_stud_total_obt_marks = questionObj1.getString("ot_stud_total_obt_marks");


                      // An empty or "null" correct answer is stored as "0".
                      if (ot_currect_answer.equalsIgnoreCase("") == true) {
                              ot_currect_answer = "0";
                          }
                      if (ot_currect_answer.equalsIgnoreCase("null") == true) {
                              ot_currect_answer = "0";
                          }
                      // An empty or "null" student answer is stored as "0" as well.
                      if (ot_stud_ans.equalsIgnoreCase("") == true) {
                              ot_stud_ans = "0";
                          }
                      if (ot_stud_ans.equalsIgnoreCase("null") == true) {
                              ot_stud_ans = "0";
                          }

                      String ot_ques_type = questionObj1.getString("ot_ques_type");

                      // true/false questions store the answer as 0/1 and are mapped to 2/1
                      if (ot_ques_type.equalsIgnoreCase("2") ) {

                          // The raw value is read again so the mapping sees the original text, not
                          // the normalised one; an empty or "null" raw answer matches neither
                          // branch and ends as "0".
                          String ot_tf_curt_ans = questionObj1.getString("ot_currect_answer");

                              if (ot_tf_curt_ans.equalsIgnoreCase("0") == true) {
                                      ot_currect_answer = "2";
                                  }else if(ot_tf_curt_ans.equalsIgnoreCase("1") == true){
                                      ot_currect_answer = "1";
                                  }else{
                                  ot_currect_answer = "0";
                                  }

                          }

                      completedTestDatabase.insertResult(i,ot_id, ot_q_map_id,ot_option1_ans,ot_option2_ans,ot_option3_ans,ot_option4_ans,ot_option5_ans,ot_instruction,
                            ot_currect_ans_expt,no_of_ques_attempt,no_of_correct_ans,currect_ans_seq,ot_currect_answer,ot_stud_ans_status,ot_stud_ans,ot_ques_type);



                      if (c == 1) {

                      // The test-list row is written directly through SQLiteDatabase on table
                      // "list_OnlineTest", bypassing the helper's own methods.
                      SQLiteDatabase db = onlineTestDatabase.getWritableDatabase();
                      ContentValues values = new ContentValues();
                      values.put("ol_opn_pending_result", "1");
                          // Targets the test the first result row belongs to.
                          db.update("list_OnlineTest", values, "ot_id=?", new String[]{String.valueOf(ot_id)});


                          // Only the first row's obtained, negative and total marks are written to
                          // the test row.
                          onlineTestDatabase.updateMarks(String.valueOf(ot_id),ot_stud_obt_marks,ot_stud_negt_marks,ot_stud_total_obt_marks);
                          c = 0;
                        }

                          }


                      Intent notifyIntent = new Intent();
                      notifyIntent.setAction("upcoming_paper_list");
                      getContext().sendBroadcast(notifyIntent);

                      syncStatusStore.setSyncStatus("0");

              }
          }catch (JSONException ex){
              ex.printStackTrace();
          }

            // Binding happens even when parsing failed, using whatever the test-list table already
            // holds; this branch leaves the empty-state layout unchanged.
            items = onlineTestDatabase.getActiveOnlineTests();

            adapter = new CompletedPaperAdapter(getActivity(), items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

        }


        receiverFilter = new IntentFilter("completed_test_data");

        // On each "completed_test_data" broadcast the empty-state layout is toggled and the list
        // rebuilt from the database, with no JSON read.
        refreshReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {

                if (Integer.parseInt(onlineTestDatabase.countActiveTests()) == 0) {
                    data_not_found_layout.setVisibility(View.VISIBLE);
                } else {
                    data_not_found_layout.setVisibility(View.GONE);
                }

                items = onlineTestDatabase.getActiveOnlineTests();
                adapter = new CompletedPaperAdapter(getActivity(), items);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);


            }
        };
        // Registered on every view creation and unregistered in onDestroyView.
        getActivity().registerReceiver(refreshReceiver, receiverFilter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the instance created in the latest onCreateView; getActivity() must still be
        // attached here.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the whole asset in one read into a buffer sized by available() and decodes it as
     * UTF-8; on IOException it returns null.
     */
    public String readOnlineTestJson()
    {
        String check_question_json = null;
        try
        {
            InputStream is = getActivity().getAssets().open("online_test_list.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            check_question_json = new String(buffer,"UTF-8");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
        return check_question_json;
    }

    /**
     * Same reading scheme as readOnlineTestJson, for completed_test_list.json; returns null on
     * IOException.
     */
    public String readCompletedTestJson()
    {
        String completed_test_json = null;
        try
        {
            InputStream is = getActivity().getAssets().open("completed_test_list.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            completed_test_json = new String(buffer,"UTF-8");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
        return completed_test_json;
    }
}
