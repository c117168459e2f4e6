/*
 * Plays a progressive video from the URL in the str_live_class_url extra, merged with an external
 * SubRip subtitle track, in a window without a status bar. onCreate builds the player, wires both
 * media sources into it and starts playback. It then attaches a speed menu and a button that
 * switches between portrait and landscape. The player field is shared by these handlers and by
 * onPause and onRestart, which stop and resume playback around the activity lifecycle.
 */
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

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import in.synevan.demostudentapp.R;

import java.util.Collections;

public class ExoPlayerActivity extends AppCompatActivity {

    public Bundle extras;
    public PlayerView playerView;
    public ProgressBar progressBar;
    /**
     * Records which orientation and icon the fullscreen button last applied. It starts false, so
     * the first tap switches to landscape.
     */
    public boolean isFullscreen = false;
    public ImageView fullscreenButton;
    public SimpleExoPlayer player;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public ExtractorsFactory extractorsFactory;
    public MediaSource mediaSource;
    public ImageView qualityButton;
    public String liveClassUrl;
    public Uri videoUri;
    /**
     * Fixed address of the subtitle file that is merged into every video shown here.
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
        // Hides the status bar for the whole window. This is separate from the fullscreen button,
        // which only changes orientation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection lets the player choose among video tracks using bandwidth estimates.
        // The builder below receives a meter for those estimates.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();

        // The string is the user agent sent with HTTP requests. The same factory fetches both the
        // video and the subtitle file.
        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
        extractorsFactory = new DefaultExtractorsFactory();
        // The activity needs the extra: without it liveClassUrl is null, and Uri.parse does not
        // accept null.
        videoUri = Uri.parse(liveClassUrl);
        // ProgressiveMediaSource reads a single container file. The default extractors choose the
        // parser from the file's contents.
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));

        // Describes the subtitle sample as English SubRip text with no selection flags or
        // accessibility channel. Long.MAX_VALUE marks subtitle timestamps as relative to the
        // sample itself.
        Format subtitles = Format.createTextSampleFormat(
                null,
                "application/x-subrip",
                Format.NO_VALUE,
                "en",
                Format.NO_VALUE,
                Long.MAX_VALUE,
                Collections.emptyList());

        // C.TIME_UNSET gives the subtitle source no fixed duration.
        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(
                subtitleUri, subtitles, C.TIME_UNSET);

        // Play the video together with the external subtitle track
        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        // Preparing starts loading both merged sources. Because play-when-ready is set next,
        // playback begins as soon as enough is buffered.
        player.prepare(mediaSource);

        player.setPlayWhenReady(true);

        player.addListener(new PlayerEventListener(this));

        // A new popup is built on every tap. Item ids 0 to 6 added below match the switch cases.
        // For example, tapping "1.25x" (id 4) sets both speed and pitch to 1.25, so the audio
        // rises in pitch with the speed. Any other id returns false, which leaves the click
        // unhandled.
        qualityButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(ExoPlayerActivity.this, view);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case 0:
                        player.setPlaybackParameters(new PlaybackParameters(0.25f, 0.25f));
                        return true;
                    case 1:
                        player.setPlaybackParameters(new PlaybackParameters(0.5f, 0.5f));
                        return true;
                    case 2:
                        player.setPlaybackParameters(new PlaybackParameters(0.75f, 0.75f));
                        return true;
                    case 3:
                        player.setPlaybackParameters(new PlaybackParameters(1f, 1f));
                        return true;
                    case 4:
                        player.setPlaybackParameters(new PlaybackParameters(1.25f, 1.25f));
                        return true;
                    case 5:
                        player.setPlaybackParameters(new PlaybackParameters(1.5f, 1.5f));
                        return true;
                    case 6:
                        player.setPlaybackParameters(new PlaybackParameters(2f, 2f));
                        return true;
                }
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

        // Changes only the requested orientation and the icon. Entering shows the exit icon and
        // locks landscape; leaving restores the enter icon and portrait.
        fullscreenButton.setOnClickListener(view -> {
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
        // Playback stops whenever the activity leaves the foreground, even when another window
        // only partly covers it.
        super.onPause();
        // Playback is paused before player.getPlaybackState() is called.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop. Playback therefore resumes on return from a stopped
        // state, but not after a pause that never reached onStop.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

}
