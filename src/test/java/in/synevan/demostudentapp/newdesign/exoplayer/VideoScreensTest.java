package in.synevan.demostudentapp.newdesign.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.player.PlayerEventListener;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lecture.mp4", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // the check's background work runs at once; its result is posted to the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static Intent withUrl(Class<?> screen, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("in.synevan.demostudentapp", screen.getName());
        return url == null ? intent : intent.putExtra("str_live_class_url", url);
    }

    private static CheckUrlFoundOrNotActivity check(String url) {
        CheckUrlFoundOrNotActivity check = Robolectric.buildActivity(CheckUrlFoundOrNotActivity.class,
                withUrl(CheckUrlFoundOrNotActivity.class, url)).setup().get();
        ShadowLooper.idleMainLooper();
        return check;
    }

    @Test
    public void urlThatAnswersOpensThePlayer() {
        CheckUrlFoundOrNotActivity check = check(url("/lecture.mp4"));

        assertEquals(List.of("HEAD /lecture.mp4"), requests);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url("/lecture.mp4"), next.getStringExtra("str_live_class_url"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void urlThatFailsOrIsMissingOnlyTellsTheUser() {
        for (String url : new String[] {url("/missing.mp4"), null}) {
            ShadowToast.reset();
            CheckUrlFoundOrNotActivity check = check(url);
            assertNull(shadowOf(check).getNextStartedActivity());
            assertEquals("URL not found", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void playerSpeedMenuFullscreenAndPause() {
        ActivityController<ExoPlayerActivity> controller = Robolectric.buildActivity(ExoPlayerActivity.class,
                withUrl(ExoPlayerActivity.class, url("/missing.mp4"))).setup();
        ExoPlayerActivity player = controller.get();
        try {
            assertTrue(player.player.getPlayWhenReady());

            player.qualityButton.performClick();
            PopupMenu speeds = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(7, speeds.getMenu().size());
            assertEquals("2x", speeds.getMenu().findItem(6).getTitle().toString());
            shadowOf(speeds).getOnMenuItemClickListener().onMenuItemClick(speeds.getMenu().findItem(6));
            assertEquals(2f, player.player.getPlaybackParameters().speed, 0f);

            player.fullscreenButton.performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
            player.fullscreenButton.performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

            controller.pause().stop();
            assertFalse(player.player.getPlayWhenReady());
            controller.restart();
            assertTrue(player.player.getPlayWhenReady());
        } finally {
            player.player.release();
        }
    }

    @Test
    public void listenerShowsProgressWhileBufferingAndWarnsWhenIdle() {
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class,
                withUrl(ExoPlayerActivity.class, url("/missing.mp4"))).setup().get();
        try {
            PlayerEventListener listener = new PlayerEventListener(player);
            listener.onPlayerStateChanged(true, Player.STATE_READY);
            assertEquals(View.GONE, player.progressBar.getVisibility());
            listener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
            assertEquals(View.VISIBLE, player.progressBar.getVisibility());

            listener.onPlayerStateChanged(true, Player.STATE_READY);
            listener.onPlayerStateChanged(false, Player.STATE_IDLE);
            assertEquals(View.VISIBLE, player.progressBar.getVisibility());
            assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
        } finally {
            player.player.release();
        }
    }
}
