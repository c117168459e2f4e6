/*
 * Shows a list of class tests from a local database for the current institute and opens a detail
 * screen for a tapped row. When the view is created, the institute code comes from the session and
 * the class test table is counted. If the table is empty, the bundled class_test.json asset is
 * parsed, its start and end timestamps are reformatted for display, and each entry is inserted
 * before the list is loaded. Both paths load the rows with result status "0" into classTests,
 * which backs the adapter and is indexed by the tap handler.
 */
package app.exam.ui;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UpcomingClassTestAdapter;
import app.data.ClassTestItem;
import app.database.ClassTestDatabase;
import app.student.core.ui.util.RecyclerItemClickListener;
import app.session.SessionManager;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.activity.ClassTestViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassTestListFragment extends Fragment {
    public SessionManager sessionManager;
    public RecyclerView recyclerView;
    public Context context;
    public ClassTestDatabase database;
    public LinearLayoutManager layoutManager;
    public LinearLayout noDataView;

    /**
     * This is the same list handed to the adapter, so a tapped RecyclerView position indexes the
     * row the user saw. It stays null until one of the load paths in onCreateView assigns it.
     */
    public List<ClassTestItem> classTests;
    /**
     * Read from the session each time the view is created and passed to the ClassTestDatabase
     * constructor.
     */
    public String instituteCode;

    public UpcomingClassTestAdapter adapter;

    public ClassTestListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_up_cla_test, container, false);
        context = getActivity();

        sessionManager = new SessionManager(getActivity());
        // The session is loaded before the institute code is read from it.
        sessionManager.loadSession();
        instituteCode = sessionManager.getInstituteCode();

        noDataView = rootView.findViewById(R.id.txt_no_data_found);
        database = new ClassTestDatabase(context, instituteCode);
        // Runs the helper's onCreate on a writable handle before the row count below, which
        // queries UpClassTestDatabaseTable by name.
        database.onCreate(database.getWritableDatabase());

        recyclerView = rootView.findViewById(R.id.up_classtest_recycler);

        SQLiteDatabase db = database.getReadableDatabase();
        // queryNumEntries counts the rows in the named table. A result of zero selects the
        // asset-seeding branch.
        long count =  DatabaseUtils.queryNumEntries(db,"UpClassTestDatabaseTable") ;
        db.close();

        // first run: fill the database from the bundled asset
        if (count == 0){
            // The no-data view is hidden while seeding and shown again at the end only if no row
            // has result status "0".
            noDataView.setVisibility(View.GONE);
            readAssetJson();
            try {
                JSONObject jObject = new JSONObject(readAssetJson());
                // Entries sit under the top-level "resp" array. A missing key throws
                // JSONException, which skips all seeding and leaves the list without an adapter.
                JSONArray jArray = jObject.getJSONArray("resp");
                database.onCreate(database.getWritableDatabase());
                if (jArray != null) {
                    for (int i=0;i < jArray.length();i++) {
                        // Each field is read with getString, which throws JSONException for a
                        // missing key and ends the loop. Rows already inserted stay in the table.
                        JSONObject o_object = jArray.getJSONObject(i);
                        String classTestName = o_object.getString("classtest_name");
                        String classTestDesc = o_object.getString("classtest_desc");

                        String s_classTestStartDate = o_object.getString("classtest_start_date");
                        String classTestStartDate = "";

                        // Zero timestamps, empty strings, the text "null" and a date that does not
                        // parse give an empty display value.
                        if (!s_classTestStartDate.equalsIgnoreCase("0000-00-00 00:00:00") && !s_classTestStartDate.equalsIgnoreCase("") && !s_classTestStartDate.equalsIgnoreCase("null")){
                            // The asset gives 24-hour times, so they are read with the HH field.
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_classTestStartDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Output uses the 12-hour hh field with an AM/PM marker, so an input
                            // hour of 14 is shown as 02 with PM. The month appears as its short
                            // name in the default locale.
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
                            classTestStartDate = date == null ? "" : f_dateFormat.format(date);
                            System.out.println(classTestStartDate);
                        }

                        String s_classTestEndDate = o_object.getString("classtest_end_date");
                        String classTestEndDate = "";

                        // The end timestamp goes through the same filtering and conversion as the
                        // start timestamp.
                        if (!s_classTestEndDate.equalsIgnoreCase("0000-00-00 00:00:00") && !s_classTestEndDate.equalsIgnoreCase("") && !s_classTestEndDate.equalsIgnoreCase("null")){
                            SimpleDateFormat o_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            try {
                                date = o_dateFormat.parse(s_classTestEndDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat f_dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
                            classTestEndDate = date == null ? "" : f_dateFormat.format(date);
                            System.out.println(classTestEndDate);
                        }

                        String classTestStatus = o_object.getString("classtest_status");
                        String classResultStatus = o_object.getString("result_status");
                        String venueName = o_object.getString("venue_name");
                        String obtainMarks = o_object.getString("obtained_marks");
                        String attendanceStatus = o_object.getString("attendance_status");
                        String grade = o_object.getString("grade");
                        String remark = o_object.getString("remark");
                        String courseTitle = o_object.getString("course_title");
                        String classTestScheduleId = o_object.getString("classtest_schedule_id");

                        // Dates are stored already formatted for display, not in the form the
                        // asset gives them.
                        database.insertClassTest(classTestName, classTestDesc, classTestStartDate, classTestEndDate,
                                classTestStatus, classResultStatus, venueName, obtainMarks, attendanceStatus, grade, remark,
                                courseTitle, classTestScheduleId);


                    }

                    // Only rows with result status "0" are loaded. The no-data decision therefore
                    // counts this filtered list, not every inserted row.
                    classTests = database.loadByResultStatus("0");
                    noDataView.setVisibility(classTests.size() == 0 ? View.VISIBLE : View.GONE);

                    layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);

                    adapter = new UpcomingClassTestAdapter(getContext(), classTests);
                    recyclerView.setAdapter(adapter);

                    // Broadcasts the action "Class Test Data" once, after first-run seeding, so
                    // any receiver registered for that action can react.
                    Intent intent = new Intent();
                    intent.setAction("Class Test Data");
                    context.sendBroadcast(intent);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else{
            // Later runs skip the asset and read straight from the table.
            classTests = database.loadByResultStatus("0");

            // With no matching rows, the layout manager and adapter are never set, so the
            // RecyclerView stays empty behind the no-data view.
            if (classTests.size() == 0){
                noDataView.setVisibility(View.VISIBLE);
            }else {
                noDataView.setVisibility(View.GONE);
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                adapter = new UpcomingClassTestAdapter(getContext(), classTests);
                recyclerView.setAdapter(adapter);
            }
        }


        // The touch listener is added on both paths. A tap's position is used as an index into
        // classTests.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {

                ClassTestItem item = classTests.get(position);

                int classtestId = item.keyId;
                String className = item.name;
                String classDesc = item.desc;
                String classStartDate = item.startDate;
                String classEndDate = item.endDate;
                String classStatus = item.status;
                String classResultStatus = item.resultStatus;
                String classVenueName = item.venueName;
                String classObtainMarks = item.obtainedMarks;
                String classAttendanceStatus = item.attendanceStatus;
                String classGrade = item.grade;
                String classRemark = item.remark;
                String classCourseTitle = item.courseTitle;
                String classTestScheduleId = item.scheduleId;

                // Each value is put into the intent under the same key it had in the asset JSON,
                // and the detail screen receives it under that name.
                Intent intent = new Intent(getActivity(), ClassTestViewActivity.class);
                intent.putExtra("classtest_name",className);
                intent.putExtra("classtest_desc",classDesc );
                intent.putExtra("classtest_start_date",classStartDate );
                intent.putExtra("classtest_end_date",classEndDate );
                intent.putExtra("classtest_status",classStatus );
                intent.putExtra("result_status",classResultStatus );
                intent.putExtra("venue_name",classVenueName );
                intent.putExtra("obtained_marks",classObtainMarks );
                intent.putExtra("attendance_status",classAttendanceStatus );
                intent.putExtra("grade",classGrade );
                intent.putExtra("remark",classRemark );
                intent.putExtra("course_title",classCourseTitle );
                intent.putExtra("classtest_schedule_id",classTestScheduleId );

                startActivity(intent);
            }
        }));

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Opens class_test.json from the app assets and reads it into one buffer sized by available().
     * The bytes are decoded as UTF-8, and null is returned if opening or reading throws
     * IOException.
     */
    public String readAssetJson(){
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("class_test.json");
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
