package in.synevan.demostudentapp.newdesign.exoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.url.check.UrlCheckTask;

import in.synevan.demostudentapp.R;

public class CheckUrlFoundOrNotActivity extends AppCompatActivity {

    public String liveClassUrl;
    public Context context;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The anonymous subclass of UrlCheckTask holds this activity. The lint warning for that is
     * suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_url_found_or_not);
        context = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            liveClassUrl = extras.getString("str_live_class_url");
        }
        // Checks the live class URL in the background
        UrlCheckTask ping = new UrlCheckTask(context) {
        };
        // liveClassUrl stays null when the extra is absent, and the task still runs with a null URL.
        ping.execute(liveClassUrl);

    }
}
