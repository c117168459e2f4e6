package in.synevan.demostudentapp.newdesign.exoplayer;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.player.PlayerEventListener;

import com.google.android.exoplayer2.ui.PlayerView;

import f.k.a.b.d0;
import f.k.a.b.e_2;
import f.k.a.b.i0.g_2;
import f.k.a.b.l0.m;
import f.k.a.b.l0.t;
import f.k.a.b.n0.c_2;
import f.k.a.b.o;
import f.k.a.b.p0.h_2;
import f.k.a.b.w;

import in.synevan.demostudentapp.R;

import java.util.Collections;

public class ExoPlayerActivity extends AppCompatActivity {

    public Bundle extras;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public boolean isFullscreen = false;
    public ImageView fullscreenButton;
    public d0 player;
    public f.k.a.b.p0.j_2 dataSourceFactory;
    public g_2 extractorsFactory;
    public f.k.a.b.l0.j_2 mediaSource;
    public ImageView qualityButton;
    public String liveClassUrl;
    public Uri videoUri;
    /**
     * The placeholder project and token segments are used as-is for the subtitle source.
     */
    public Uri subtitleUri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/subtitles.srt?alt=media&token=YOUR_TOKEN");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        extras = getIntent().getExtras();
        if (extras != null) {
            liveClassUrl = extras.getString("str_live_class_url");
        }
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        fullscreenButton = playerView.findViewById(R.id.bt_fullscreen);
        qualityButton = playerView.findViewById(R.id.bt_quality);
        // The window is fullscreen no matter the toggle state. The toggle only changes
        // orientation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        e_2 loadControl = new e_2();
        h_2 bandwidthMeter = new h_2();
        c_2 trackSelector = new c_2(new f.k.a.b.n0.a.a_2(bandwidthMeter));
        f.k.a.b.g_2 renderersFactory = new f.k.a.b.g_2(this);
        player = new d0(renderersFactory, trackSelector, loadControl);

        dataSourceFactory = new f.k.a.b.p0.j_2("exoplayer_video");
        extractorsFactory = new f.k.a.b.i0.c_2();
        // A missing "str_live_class_url" extra leaves liveClassUrl null, and Uri.parse throws on
        // null.
        videoUri = Uri.parse(liveClassUrl);
        mediaSource = new f.k.a.b.l0.h_2(videoUri, dataSourceFactory, extractorsFactory, null, null);

        // The subtitle format is SubRip, with language "en". Long.MAX_VALUE is passed as the
        // subsampling offset argument.
        o subtitles = o.p(
                null,
                "application/x-subrip",
                null,
                -1,
                -1,
                "en",
                -1,
                null,
                Long.MAX_VALUE,
                Collections.emptyList());

        // Both the video and the subtitles load through the same data source factory, so they
        // share its "exoplayer_video" user agent.
        t subtitleSource = new t(
                subtitleUri, dataSourceFactory, subtitles, -9223372036854775807L, 3, null, null, false, null);

        // Play the video together with the external subtitle track
        mediaSource = new m(mediaSource, subtitleSource);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.b.A(mediaSource);

        // Playback starts as soon as the player is prepared.
        player.b.f(true);

        player.b.j(new PlayerEventListener(this));

        // The menu is rebuilt on every tap. Item ids 0–6 must match the switch cases above them.
        qualityButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(ExoPlayerActivity.this, view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case 0:
                        // Speed and pitch are changed together, so 0.25x also lowers the pitch.
                        player.b.d(new w(0.25f, 0.25f));
                        return true;
                    case 1:
                        player.b.d(new w(0.5f, 0.5f));
                        return true;
                    case 2:
                        player.b.d(new w(0.75f, 0.75f));
                        return true;
                    case 3:
                        player.b.d(new w(1f, 1f));
                        return true;
                    case 4:
                        player.b.d(new w(1.25f, 1.25f));
                        return true;
                    case 5:
                        player.b.d(new w(1.5f, 1.5f));
                        return true;
                    case 6:
                        player.b.d(new w(2f, 2f));
                        return true;
                }
                // Any id outside 0–6 is reported as not handled.
                return false;
            });
            Menu menu = popupMenu.getMenu();
            menu.add(0, 0, 0, "0.25x");
            menu.add(0, 1, 1, "0.5x");
            menu.add(0, 2, 2, "0.75x");
            menu.add(0, 3, 3, "Normal");
            menu.add(0, 4, 4, "1.25x");
            menu.add(0, 5, 5, "1.5x");
            menu.add(0, 6, 6, "2x");

            popupMenu.show();
        });

        fullscreenButton.setOnClickListener(view -> {
            // isFullscreen only tracks this button. A rotation made by other means does not update
            // it.
            if (isFullscreen) {
                fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.exo_controls_fullscreen_enter));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isFullscreen = false;
            } else {
                fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.exo_controls_fullscreen_exit));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isFullscreen = true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused before player.t() is called.
        player.b.f(false);
        player.t();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only when coming back from the stopped state. After a pause that never
        // reached onStop, playback stays paused.
        player.b.f(true);
        player.t();
    }

}
