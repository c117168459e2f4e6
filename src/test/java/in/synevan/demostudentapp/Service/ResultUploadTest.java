/*
 * Checks the result-upload path under Robolectric, from stored answers to what a local ApiServer
 * receives. storeSubmittedTest writes the login preferences, one submitted test and its three
 * questions into the local databases. A connectivity broadcast, sent after LoginActivity is built,
 * queues DataSyncServices and then CompleteResultDataSyncServices, and the tests run them in that
 * order. The server starts in @Before and its address is published as the "api.base" system
 * property, so the server must be running before any service runs. @After clears the property
 * before stopping the server, so no later test reads the address of a stopped server.
 */
package in.synevan.demostudentapp.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;

import in.synevan.demostudentapp.activity.LoginActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResultUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The address is read back through base() rather than fixed here, and every upload
        // assertion later asks this same instance what it received.
        server = new ApiServer(0);
        System.setProperty("api.base", server.base());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base");
        server.stop();
    }

    /** A submitted test 2476 (submit status 2, as the test screen leaves it) with three questions. */
    private void storeSubmittedTest(String token) {
        // The preference file name and the "institude_code" key spelling have to match what the
        // services read. The token comes back as token_key in the upload, and an empty token makes
        // the upload fail with a 400.
        app.getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("institude_code", "EZDEMO").putString("token", token).apply();
        OnlineTestListDatabase tests = new OnlineTestListDatabase(app, "EZDEMO");
        tests.onCreate(tests.getWritableDatabase());
        // The arguments are positional. The start time "1700000000000" is the value later expected
        // as ot_start_datetime.
        tests.insertOnlineTest(2476, "1", "Algebra", "", "1:30", "3", "1", "", "Maths", "1", "", "", "", "", "", "", "", "", "", "", "pending", "1700000000000", "", "0", "", 7, 0, 0, 0, "0", "", "", "");
        // The submit status set here, "2", is the value the upload must carry as submit_type.
        tests.updateSubmitStatus("2476", "2");
        // This end time is the value expected as ot_end_datetime. It is set after the insert, so
        // it replaces whatever the insert stored.
        tests.updateEndDateTime("2476", "1700000900000");
        OnlineTestDatabase questions = new OnlineTestDatabase(app, "EZDEMO");
        questions.onCreate(questions.getWritableDatabase());
        // Question i gets types[i] and map id 101 + i, giving 101 (type 5), 102 (type 6) and 103
        // (type 2).
        String[] types = {"5", "6", "2"};
        for (int i = 0; i < 3; i++) {
            questions.insertQuestion(2476, types[i], "Q" + i, "", "", "", "a", "", "", "b", "", "", "c", "", "", "d", "", "", "e", "", "", "", "", "", "1", "", "", "1", "", "", "1", String.valueOf(i + 1), 101 + i);
        }
        // Only question 101 gets an answer, written straight into the OnlineTest table. Questions
        // 102 and 103 stay unanswered and are later expected at the server as "0;0;0;0;0" and "0".
        ContentValues answer = new ContentValues();
        answer.put("selectedAnswer", "1;3");
        questions.getWritableDatabase().update("OnlineTest", answer, "ot_q_map_id=?", new String[]{"101"});
    }

    private void setConnected(boolean connected) {
        // A null NetworkInfo means no active network, so both the receiver and the services see
        // the device as offline.
        NetworkInfo network = !connected ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    /** The old design starts at its login (registering the receiver), then the connection changes. */
    private void connectionChanges() {
        // Building LoginActivity registers the connectivity receiver, so the broadcast has to be
        // sent after this line or nothing hears it.
        Robolectric.buildActivity(LoginActivity.class).setup();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast before the test reads the started-service
        // queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next started service, as Android would. */
    private void runStartedService(Class<? extends android.app.IntentService> expected) {
        // Robolectric only records a started service without running it. This takes the oldest
        // queued one and fails if it is not the expected class.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so anything it starts in turn
        // is queued by the time this returns.
        Robolectric.buildIntentService(expected, intent).create().handleIntent();
    }

    private List<ShadowLog.LogItem> awaitResultSyncLog() throws InterruptedException {
        // The server's reply arrives asynchronously, so this polls up to 500 times at 20 ms, about
        // 10 s. Each round idles the main looper so callbacks posted there can log. If nothing is
        // logged in time, the empty list makes the caller's get(0) fail.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("ResultSync").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowLog.getLogsForTag("ResultSync");
    }

    @Test
    public void connectionChangeUploadsTheSubmittedAnswers() throws Exception {
        storeSubmittedTest("tok-1");
        setConnected(true);
        connectionChanges();
        runStartedService(DataSyncServices.class);
        runStartedService(CompleteResultDataSyncServices.class);

        // The first ResultSync log line carries the server's reply to the upload.
        assertEquals("1 3 answers saved", awaitResultSyncLog().get(0).msg);
        // Only 101 holds a chosen answer. The unanswered type-6 question 102 is sent as five zeros
        // and the type-2 question 103 as a single "0".
        assertEquals(Map.of("101", "1;3", "102", "0;0;0;0;0", "103", "0"), server.answers("2476"));
        Map<String, String> upload = server.upload("2476");
        assertEquals("tok-1", upload.get("token_key"));
        assertEquals("EZDEMO", upload.get("inst_code"));
        assertEquals("2", upload.get("submit_type"));
        assertEquals("1700000000000", upload.get("ot_start_datetime"));
        assertEquals("1700000900000", upload.get("ot_end_datetime"));
    }

    @Test
    public void withoutConnectionNothingIsSent() throws Exception {
        storeSubmittedTest("tok-1");
        setConnected(false);
        connectionChanges();
        // With no network the receiver queues no service at all.
        assertNull(shadowOf(app).getNextStartedService());

        // started by a click instead, the upload service checks the connection itself
        Robolectric.buildIntentService(CompleteResultDataSyncServices.class).create().handleIntent();
        // The wait gives any asynchronous request time to reach the server before the test checks
        // that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.upload("2476"));
        // No ResultSync line means no request was even attempted.
        assertTrue(ShadowLog.getLogsForTag("ResultSync").isEmpty());
    }

    @Test
    public void refusedUploadGoesToTheErrorListener() throws Exception {
        // An empty token makes the server refuse the upload.
        storeSubmittedTest("");
        setConnected(true);
        Robolectric.buildIntentService(CompleteResultDataSyncServices.class).create().handleIntent();

        ShadowLog.LogItem log = awaitResultSyncLog().get(0);
        // The refusal is logged at ERROR level with the HTTP status at the start of the message,
        // and the server records no upload.
        assertEquals(Log.ERROR, log.type);
        assertTrue(log.msg.startsWith("400 "));
        assertNull(server.upload("2476"));
    }

    @Test
    public void dataSyncResetsTheStatusAndSelectsSubmittedTestsWithoutResults() {
        storeSubmittedTest("tok-1");
        OnlineTestListDatabase tests = new OnlineTestListDatabase(app, "EZDEMO");
        tests.onCreate(tests.getWritableDatabase());
        // A second stored test, 1794, which is never given a submit status or end time.
        tests.insertOnlineTest(1794, "1", "Physics", "", "0:45", "2", "1", "", "Science", "1", "", "", "", "", "", "", "", "", "", "", "pending", "", "", "0", "", 9, 1, 0, 0, "0", "", "", "");
        // handleIntent().get() hands back the service after its run, so its fields can be
        // inspected.
        DataSyncServices service = Robolectric.buildIntentService(DataSyncServices.class).create().handleIntent().get();

        // The run stores sync_status "0" in the service's preferences.
        assertEquals("0", service.preferenceStore.preferences.getString("sync_status", null));
        // Of the two stored tests, only 1794 is selected. 2476 is left out.
        assertEquals(1, service.tests.size());
        assertEquals(Integer.valueOf(1794), service.tests.get(0).otId);
    }
}
