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

/**
 * Old-design "today's schedule" (the drawer and the home tile both open it): the rows of the
 * class-schedule table of the signed-in institute.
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

        database = new ClassScheduleDatabase(this, new SessionManager(this).getInstituteCode());
        RecyclerView list = findViewById(R.id.schedule_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ScheduleAdapter(this, database.getAllSchedules()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
