/*
 * Reacts to ExoPlayer events on behalf of ExoPlayerActivity, reading and driving that activity's
 * public progressBar, player and mediaSource fields. State changes toggle the progress bar and
 * show a network message when the player goes idle. A playback error re-prepares the same media
 * source and resumes playback. Most other callbacks only write their argument to the debug log.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import in.synevan.demostudentapp.newdesign.exoplayer.ExoPlayerActivity;

public class PlayerEventListener implements Player.EventListener {

    /**
     * Held for the listener's lifetime; the activity must have progressBar, player and mediaSource
     * set before events arrive, since the handlers dereference them directly.
     */
    public final ExoPlayerActivity activity;

    public PlayerEventListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering shows the spinner, ready hides it, and idle shows it together with a long toast;
        // any other state leaves the bar as it is.
        if (playbackState == Player.STATE_BUFFERING) {
            // buffering goes on
            activity.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            // player ready
            activity.progressBar.setVisibility(View.GONE);
        } else if (playbackState == Player.STATE_IDLE) {
            // show the no network message
            activity.progressBar.setVisibility(View.VISIBLE);
            // ExoPlayer also enters the idle state after stop() and after a playback error, so
            // this message can appear then too, not only when the network is lost.
            Toast.makeText(activity.getApplicationContext(), "Network Not Available", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // on error, hand the media source back to the player and restart it
        Log.d("dfd",""+error);
        // prepare with resetPosition false and resetState true keeps the current playback position
        // but clears the player's state before reloading the same source.
        activity.player.prepare(activity.mediaSource,false,true);
        // playWhenReady true makes playback start again as soon as the re-prepared player reaches
        // the ready state.
        activity.player.setPlayWhenReady(true);
    }


    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d("dfd",""+repeatMode);

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d("dfd",""+shuffleModeEnabled);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d("dfd",""+isLoading);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.d("dfd",""+reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d("dfd",""+trackGroups);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d("dfd",""+playbackParameters);
    }

    @Override
    public void onPositionDiscontinuity(int playbackState) {
        Log.d("dfd",""+playbackState);
    }

    @Override
    public void onSeekProcessed() {

    }
}
