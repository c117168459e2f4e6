package app.player;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import f.k.a.b.e0;
import f.k.a.b.h_2;
import f.k.a.b.l0.v;
import f.k.a.b.n0.g_2;
import f.k.a.b.w;
import f.k.a.b.y;

import in.synevan.demostudentapp.newdesign.exoplayer.ExoPlayerActivity;

/**
 * Receives player callbacks and drives the activity's progress bar; the activity must have its
 * progressBar and player set before any callback arrives.
 */
public class PlayerEventListener implements y.b_2 {

    public final ExoPlayerActivity activity;

    public PlayerEventListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(boolean playWhenReady, int playbackState) {
        // State 2 shows the spinner, 3 hides it, and 1 shows it together with a long toast; any
        // other state leaves the bar as it is.
        if (playbackState == 2) {
            // buffering goes on
            activity.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == 3) {
            // player ready
            activity.progressBar.setVisibility(View.GONE);
        } else if (playbackState == 1) {
            // show the no network message
            activity.progressBar.setVisibility(View.VISIBLE);
            // The application context is used so the toast does not hold onto the activity.
            Toast.makeText(activity.getApplicationContext(), "Network Not Available", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void m(h_2 error) {
        // on error, hand the media source back to the player and restart it
        Log.d("dfd",""+error);
        // Passes the activity's current media source back to the player before restarting, so the
        // activity must keep mediaSource set while this listener is attached.
        activity.player.b.a(activity.mediaSource,false,true);
        // Runs after the source is handed back, so playback resumes on that source rather than on
        // the failed one.
        activity.player.b.f(true);
    }


    @Override
    public void d(int repeatMode) {
        Log.d("dfd",""+repeatMode);

    }

    @Override
    public void i(boolean shuffleModeEnabled) {
        Log.d("dfd",""+shuffleModeEnabled);
    }

    @Override
    public void c(boolean isLoading) {
        Log.d("dfd",""+isLoading);
    }

    @Override
    public void j(e0 timeline, Object manifest, int reason) {
        Log.d("dfd",""+reason);
    }

    @Override
    public void h(v trackGroups, g_2 trackSelections) {
        Log.d("dfd",""+trackGroups);
    }

    @Override
    public void k(w playbackParameters) {
        Log.d("dfd",""+playbackParameters);
    }

    @Override
    public void l(int playbackState) {
        Log.d("dfd",""+playbackState);
    }

    @Override
    public void o() {

    }
}
