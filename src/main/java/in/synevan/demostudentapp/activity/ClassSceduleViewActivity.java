/*
 * Shows the class schedule of the signed-in institute as a list. onCreate opens
 * ClassScheduleDatabase with the institute code from SessionManager. If that table has no rows, it
 * seeds the table from the class_schedule.json asset and then binds every row to a
 * ScheduleAdapter. Seeding and reading run in that order on the same thread, so the first open
 * already lists the asset rows.
 */
package in.synevan.demostudentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ScheduleAdapter;
import app.database.ClassScheduleDatabase;
import app.session.SessionManager;

import in.synevan.demostudentapp.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Old-design "today's schedule" (the drawer and the home tile both open it): the rows of the
 * class-schedule table of the signed-in institute, filled from the bundled class_schedule.json
 * asset the first time it is empty.
 */
public class ClassSceduleViewActivity extends AppCompatActivity {

    public ClassScheduleDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_scedule_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Today's Schedule");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opened with the current institute code taken from the session.
        database = new ClassScheduleDatabase(this, new SessionManager(this).getInstituteCode());
        // Seeding runs only while the count is zero, so reopening the screen does not insert the
        // asset rows a second time.
        if (database.getScheduleCount() == 0) {
            try {
                InputStream is = getAssets().open("class_schedule.json");
                // The whole asset goes into one buffer sized by available() and is decoded as
                // UTF-8 below.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                // The asset is a JSON object whose "resp" array holds one object per schedule row.
                JSONArray rows = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("resp");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // getString throws JSONException when a key is missing. The loop then stops,
                    // rows inserted before that stay, and the remaining rows are skipped.
                    database.insertSchedule(row.getString("course_title"), row.getString("details"),
                            row.getString("course_duration"), row.getString("course_fees"), row.getString("course_id"),
                            row.getString("batch_name"), row.getString("start_date"), row.getString("start_time"),
                            row.getString("end_date"), row.getString("end_time"), row.getString("duration1"),
                            row.getString("total_seats"));
                }
            } catch (IOException | JSONException e) {
                // A read or parse failure is only logged, and the list below shows whatever the
                // table already holds, which may be nothing.
                e.printStackTrace();
            }
        }
        RecyclerView list = findViewById(R.id.schedule_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ScheduleAdapter(this, database.getAllSchedules()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back.
        onBackPressed();
        return true;
    }
}
