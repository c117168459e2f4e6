/*
 * Shows class tests held in a per-institute local database, seeding that database from the bundled
 * class_test.json asset when countCompleted reports zero. onCreateView opens the database and
 * registers a receiver for the "Class Test Data" action. It then either binds the stored rows or,
 * with a connection present, parses the asset, inserts each entry, binds the list and sends that
 * action so the receiver recounts and rebinds. The tests field is shared: the receiver and each
 * bind replace it, and the item click handler indexes into it to open ClassTestViewActivity with
 * that row's values. onDestroyView unregisters the receiver.
 */
package app.exam.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClassTestAdapter;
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

public class ClassTestFragment extends Fragment {

    /**
     * Rows currently on screen; each adapter is built from the list stored here at that moment, so
     * click positions always index the list the visible adapter holds.
     */
    public List<ClassTestItem> tests;
    public RecyclerView recyclerView;
    public ClassTestAdapter adapter;
    public Context context;
    public SessionManager session;
    public LinearLayoutManager layoutManager;
    public ClassTestDatabase dbHelper;
    public IntentFilter filter;
    public BroadcastReceiver receiver;
    public LinearLayout emptyView;

    public ClassTestFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_com_cla_test, container, false);
        // Saved because the receiver is both registered and unregistered through this same
        // Context.
        context = getActivity();


        session = new SessionManager(getActivity());
        session.getToken();

        session.getUserDetails();
        // The database is named by the institute code, the same file ClassTestListFragment seeds.
        dbHelper = new ClassTestDatabase(getActivity(), session.getInstituteCode());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        dbHelper.onCreate(db);


        recyclerView = root.findViewById(R.id.comp_classtest_recycler);
        emptyView=root.findViewById(R.id.txt_no_data_found);

        // The same action string is sent once seeding finishes, so the receiver runs again after
        // rows exist.
        filter = new IntentFilter("Class Test Data");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Recounted on each broadcast so the empty view reflects rows inserted after the
                // view was created.
                int c = dbHelper.countCompleted();
                if (c == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                tests= dbHelper.findByResultStatus("1");

                // A new layout manager and adapter are built on every refresh rather than updating
                // the existing adapter's list.
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                adapter = new ClassTestAdapter(getContext(), tests);
                recyclerView.setAdapter(adapter);

            }
        };
        // Registered here on every view creation and unregistered in onDestroyView, so a recreated
        // view holds the only receiver.
        context.registerReceiver(receiver, filter);
        // A count of zero selects seeding; otherwise the stored rows are bound directly and the
        // asset is never opened.
        int c = dbHelper.countCompleted();
        if (c == 0) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            // The connectivity check only decides whether to seed; the rows themselves are read
            // from the bundled asset, not fetched.
            if(isConnected==true){
                loadJsonFromAsset();
                try {
                    // The asset's top-level object must hold a "resp" array; a missing key or
                    // malformed text throws JSONException, caught below, and the list is left
                    // without an adapter.
                    JSONObject obj = new JSONObject(loadJsonFromAsset());
                    JSONArray jsonArray = obj.getJSONArray("resp");
                    SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                    dbHelper.onCreate(db1);
                    if (jsonArray != null) {
                        // Each array element becomes one row; getString throws on a missing key,
                        // so an incomplete entry ends the loop, keeping rows already inserted but
                        // skipping the bind and broadcast below.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            String class_test_name  = jsonObj.getString("classtest_name");
                            String class_test_decription  = jsonObj.getString("classtest_desc");
                            String class_test_start_date = jsonObj.getString("classtest_start_date");
                            String start_date = "";
                            String end_date = "";
                            // The all-zero timestamp, an empty string and the text "null" all
                            // count as no date, so start_date stays an empty string.
                            if (class_test_start_date.equalsIgnoreCase("0000-00-00 00:00:00") ||
                                    class_test_start_date.equalsIgnoreCase("") ||
                                    class_test_start_date.equalsIgnoreCase("null")) {
                            } else {
                                // The asset gives 24-hour times, so they are read with the HH
                                // field: "2020-01-05 12:30:00" is 12:30 PM.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = simpleDateFormat.parse(class_test_start_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Output uses a 12-hour clock with a marker, e.g. "2021-03-09
                                // 14:05:00" becomes "09 Mar 2021 02:05 PM" under an English
                                // default locale.
                                SimpleDateFormat newSdf = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
                                // When parsing failed, date is still null and the date is left
                                // empty.
                                String dateStr = date == null ? "" : newSdf.format(date);
                                start_date = dateStr;
                                System.out.println(dateStr);
                            }
                            // The end date follows the same placeholder rules and conversion as
                            // the start date.
                            String class_test_end_date = jsonObj.getString("classtest_end_date");
                            if (class_test_end_date.equalsIgnoreCase("0000-00-00 00:00:00") ||
                                    class_test_end_date.equalsIgnoreCase("") ||
                                    class_test_end_date.equalsIgnoreCase("null")) {
                            } else {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = null;
                                try {
                                    date = simpleDateFormat.parse(class_test_end_date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                SimpleDateFormat newSdf = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
                                String dateStr = date == null ? "" : newSdf.format(date);
                                end_date = dateStr;
                                System.out.println(dateStr);
                            }

                            // These fields are stored exactly as the asset gives them, with no
                            // conversion or defaulting.
                            String class_test_status = jsonObj.getString("classtest_status");
                            String result_status = jsonObj.getString("result_status");
                            String venue_name = jsonObj.getString("venue_name");
                            String obtained_marks = jsonObj.getString("obtained_marks");
                            String attendance_status = jsonObj.getString("attendance_status");
                            String grade = jsonObj.getString("grade");
                            String remark = jsonObj.getString("remark");
                            String course_title = jsonObj.getString("course_title");
                            String classtest_schedule_id = jsonObj.getString("classtest_schedule_id");






                            // Argument order must match insertClassTest's parameters; the dates
                            // passed are the formatted display strings, not the asset's raw
                            // timestamps.
                            dbHelper.insertClassTest(class_test_name,
                                    class_test_decription,
                                    start_date,
                                    end_date,
                                    class_test_status,
                                    result_status,
                                    venue_name,
                                    obtained_marks,
                                    attendance_status,
                                    grade,
                                    remark,
                                    course_title,
                                    classtest_schedule_id);
                        }
                        // Binds right after inserting; the broadcast then rebinds through the
                        // receiver, which also hides the empty view once the count is non-zero.
                        tests = dbHelper.findByResultStatus("1");
                        layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);

                        adapter = new ClassTestAdapter(getContext(), tests);
                        recyclerView.setAdapter(adapter);
                        Intent intent = new Intent();
                        intent.setAction("Class Test Data");
                        context.sendBroadcast(intent);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{

                // With no connection nothing is inserted, so only the empty view shows and the
                // list has no adapter until a broadcast arrives or the view is created again.
                Toast.makeText(getActivity(), "Please Enable Network Connection ", Toast.LENGTH_SHORT).show();
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // Stored rows already exist, so the list is bound from the database alone.
            emptyView.setVisibility(View.GONE);
            tests = dbHelper.findByResultStatus("1");
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            adapter = new ClassTestAdapter(getContext(), tests);
            recyclerView.setAdapter(adapter);
        }


        // One listener is added per view creation; the position it receives indexes the tests list
        // the current adapter was built from.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClassTestItem item = tests.get(position);
                String class_test_name  = item.name;
                String class_test_decription  = item.desc;
                String class_test_start_date = item.startDate;

                String class_test_end_date = item.endDate;

                String class_test_status = item.status;
                String result_status = item.resultStatus;
                String venue_name = item.venueName;
                String obtained_marks = item.obtainedMarks;

                String attendance_status = item.attendanceStatus;
                String grade = item.grade;
                String remark = item.remark;
                String course_title = item.courseTitle;
                String classtest_schedule_id = item.scheduleId;



                // Extra keys reuse the asset's field names, but the two date extras carry the
                // formatted strings saved at seeding.
                Intent intent = new Intent(getActivity(), ClassTestViewActivity.class);
                intent.putExtra("classtest_name", class_test_name);
                intent.putExtra("classtest_desc", class_test_decription);
                intent.putExtra("classtest_start_date",  class_test_start_date);
                intent.putExtra("classtest_end_date", class_test_end_date);
                intent.putExtra("classtest_status", class_test_status);
                intent.putExtra("result_status", result_status);
                intent.putExtra("venue_name", venue_name);
                intent.putExtra("obtained_marks", obtained_marks);
                intent.putExtra("attendance_status", attendance_status);
                intent.putExtra("grade", grade);
                intent.putExtra("remark", remark);
                intent.putExtra("course_title", course_title);
                intent.putExtra("classtest_schedule_id", classtest_schedule_id);
                startActivity(intent);
            }
        }));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the receiver from touching recyclerView and emptyView once their view has been
        // destroyed.
        context.unregisterReceiver(receiver);
    }
    /**
     * Returns the whole class_test.json asset as UTF-8 text, or null when it cannot be opened or
     * read.
     */
    public String loadJsonFromAsset() {
        @SuppressWarnings("UnusedAssignment")
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("class_test.json");

            // The buffer is sized from available() and filled by a single read call before
            // decoding.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // The error is printed and null returned instead of rethrown, so a caller receives
            // null text rather than an exception.
            return null;
        }
        return json;

    }


}
