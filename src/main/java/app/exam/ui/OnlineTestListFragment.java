/*
 * Lists online tests from a local database for the current institute, seeding the database from
 * the bundled online_test_list.json asset the first time. The institute code comes from the
 * "loginSharedPreferences" file under the key "institude_code". On the first run, each asset entry
 * has its schedule dates and times reformatted for display and its nullable numeric fields turned
 * into Integer or null. The entry is then inserted along with fixed starting values. After
 * seeding, and on later runs, getOnlineTestsPage supplies the adapter's list, and onResume reloads
 * it and rebuilds the adapter whenever the fragment resumes.
 */
package app.exam.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OnlineTestAdapter;
import app.data.CompletedTestItem;
import app.database.OnlineTestListDatabase;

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

public class OnlineTestListFragment extends Fragment {
    /**
     * Scratch fields that are overwritten for each asset row during seeding and passed straight
     * into insertOnlineTest. After seeding, they hold the last row's values.
     */
    public Integer recordId,submitStatus,revisedAttemptStatus;
    public RecyclerView recyclerView;
    /**
     * Replaced as a whole on each reload. It starts as an empty list.
     */
    public List<CompletedTestItem> tests = new ArrayList<>();
    public OnlineTestAdapter mAdapter;
    public OnlineTestListDatabase database;
    public LinearLayout emptyView;

    public OnlineTestListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all, container, false);
        recyclerView = rootView.findViewById(R.id.list_of_Onlinetest);

        SharedPreferences loginDetailsSharedPreferences = getActivity().getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = loginDetailsSharedPreferences.edit();
        // The institute code is null if the key was never stored. It is passed unchanged to the
        // database constructor.
        String mInstituteCode = loginDetailsSharedPreferences.getString("institude_code", null);
        database = new OnlineTestListDatabase(getActivity(),mInstituteCode);
        database.onCreate(database.getWritableDatabase());
        emptyView = rootView.findViewById(R.id.txt_no_data_found);

        // first run: fill the database from the bundled asset
        if (database.countAllTests() == 0){
            readAssetJson();
            try {
                JSONObject jObject = new JSONObject(readAssetJson());
                // Entries sit under the top-level "resp" array. A missing key or field throws
                // JSONException, which ends seeding and leaves the RecyclerView without an adapter
                // until onResume sets one.
                JSONArray jArray = jObject.getJSONArray("resp");
                database.onCreate(database.getWritableDatabase());
                if (jArray != null) {
                    for (int i=0;i < jArray.length();i++){
                        JSONObject o_object = jArray.getJSONObject(i);
                        String ot_schedule_id = o_object.getString("ot_schedule_id");
                        // ot_id is read as an int, so a non-numeric value throws JSONException and
                        // stops the loop. The other fields here are kept as text.
                        Integer ot_id = o_object.getInt("ot_id");
                        String ot_type = o_object.getString("ot_type");
                        String ot_name = o_object.getString("ot_name");
                        String ot_desc = o_object.getString("ot_desc");
                        String ot_duration = o_object.getString("ot_duration");
                        String ot_no_of_questions = o_object.getString("ot_no_of_questions");
                        String ot_pass_marks = o_object.getString("ot_pass_marks");
                        String course_title = o_object.getString("course_title");
                        String subject_name = o_object.getString("subject_name");

                        String s_ot_sch_from_date = o_object.getString("ot_sch_from_date");
                        String ot_schedule_from_date = "";

                        // Dates arrive as yyyy-MM-dd. The all-zero date, an empty string and the
                        // text "null" all leave an empty display string.
                        if (!s_ot_sch_from_date.equalsIgnoreCase("0000-00-00") && !s_ot_sch_from_date.equalsIgnoreCase("") && !s_ot_sch_from_date.equalsIgnoreCase("null")){
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_ot_sch_from_date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The output is the day, the short month name and the four-digit year,
                            // in the default locale.
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("dd MMM yyyy");
                            ot_schedule_from_date =  f_dateFormat.format(date);
                            System.out.println(ot_schedule_from_date);
                        }

                        String s_ot_sch_from_time = o_object.getString("ot_sch_from_time");
                        String ot_schedule_from_time= "";
                        // A time of 00:00:00 is treated like a missing time and left empty, the
                        // same as an empty string or "null".
                        if (!s_ot_sch_from_time.equalsIgnoreCase("00:00:00") && !s_ot_sch_from_time.equalsIgnoreCase("") && !s_ot_sch_from_time.equalsIgnoreCase("null")){
                            // Example: "09:30:00" is shown as "09:30 AM" in the default locale;
                            // the asset's times are 24-hour, read with the HH field.
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("HH:mm:ss");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_ot_sch_from_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("hh:mm aa");
                            ot_schedule_from_time =  f_dateFormat.format(date);
                            System.out.println(ot_schedule_from_time);
                        }


                        String s_ot_sch_to_date = o_object.getString("ot_sch_to_date");
                        String ot_schedule_to_date="";
                        // The end date follows the same rules as the start date, and the end time
                        // below follows those of the start time.
                        if (!s_ot_sch_to_date.equalsIgnoreCase("0000-00-00") && !s_ot_sch_to_date.equalsIgnoreCase("") && !s_ot_sch_to_date.equalsIgnoreCase("null")){
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_ot_sch_to_date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("dd MMM yyyy");
                            ot_schedule_to_date =  f_dateFormat.format(date);
                            System.out.println(ot_schedule_to_date);
                        }

                        String s_ot_sch_to_time = o_object.getString("ot_sch_to_time");
                        String ot_schedule_to_time = "";
                        if (!s_ot_sch_to_time.equalsIgnoreCase("00:00:00") && !s_ot_sch_to_time.equalsIgnoreCase("") && !s_ot_sch_to_time.equalsIgnoreCase("null")){
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("HH:mm:ss");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_ot_sch_to_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("hh:mm aa");
                            ot_schedule_to_time =  f_dateFormat.format(date);
                            System.out.println(ot_schedule_to_time);
                        }

                        // The ot_revi_sch_* values are stored exactly as the asset gives them,
                        // with no filtering or reformatting.
                        String ot_revi_sch_fromdate = o_object.getString("ot_revi_sch_fromdate");
                        String ot_revi_sch_fromtime = o_object.getString("ot_revi_sch_fromtime");
                        String ot_revi_sch_todate = o_object.getString("ot_revi_sch_todate");
                        String ot_revi_sch_totime = o_object.getString("ot_revi_sch_totime");

                        String batch_name = o_object.getString("batch_name");
                        String schedule_type = o_object.getString("schedule_type");




                        // The field is first read as text to detect the literal "null", and only
                        // otherwise read as an int. A JSON null therefore becomes a Java null
                        // Integer.
                        if (!o_object.getString("ot_record_id").equalsIgnoreCase("null")){
                            recordId =  o_object.getInt("ot_record_id");
                        }else {
                            recordId = null;
                        }


                        if (!o_object.getString("submit_status").equalsIgnoreCase("null")){
                            submitStatus =  o_object.getInt("submit_status");
                        }else {
                            submitStatus = null;
                        }


                        if (!o_object.getString("revised_attempt_status").equalsIgnoreCase("null")){
                            revisedAttemptStatus =  o_object.getInt("revised_attempt_status");
                        }else {
                            revisedAttemptStatus = null;
                        }



                        // Literal arguments such as "0", "pending" and the empty strings are the
                        // same for every row and do not come from the asset. The argument order
                        // must match the parameter order of insertOnlineTest.
                        database.insertOnlineTest(ot_id,ot_type,ot_name,ot_desc,ot_duration,ot_no_of_questions,ot_pass_marks,
                                course_title,subject_name,"0",ot_schedule_id,ot_schedule_from_date,ot_schedule_from_time,
                                ot_schedule_to_date,ot_schedule_to_time,ot_revi_sch_fromdate,ot_revi_sch_fromtime,ot_revi_sch_todate,
                                ot_revi_sch_totime,batch_name,"pending","","","0",schedule_type,
                                recordId,submitStatus,revisedAttemptStatus,0,"0","","","");
                    }

                    // countPendingTests returns its count as a String, which is parsed here to
                    // decide whether the empty view shows. The list below comes from a different
                    // query, getOnlineTestsPage.
                    if(Integer.parseInt(database.countPendingTests()) == 0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.GONE);
                    }

                    tests = database.getOnlineTestsPage();
                    mAdapter = new OnlineTestAdapter(getActivity(), tests);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);

                    // Broadcasts the action "upcoming_paper_list" once, after first-run seeding,
                    // so receivers registered for it can react.
                    Intent intent = new Intent();
                    intent.setAction("upcoming_paper_list");
                    getContext().sendBroadcast(intent);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Later runs skip the asset and do not touch the empty view, so it keeps the
            // visibility the layout gives it.
            tests = database.getOnlineTestsPage();
            mAdapter = new OnlineTestAdapter(getActivity(), tests);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        tests = database.getOnlineTestsPage();
        mAdapter = new OnlineTestAdapter(getActivity(), tests);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens online_test_list.json from the app assets and reads it into one buffer sized by
     * available(). The bytes are decoded as UTF-8, and null is returned on IOException.
     */
    public String readAssetJson(){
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
            return null;
        }
        return json;
    }

}
