/*
 * Robolectric tests for MyFirebaseMessagingService: each builds a data message from a Bundle,
 * passes it to onMessageReceived, and checks the row the service stored in the notification table
 * and the notification it posted. A session is logged in before every test, and rows are read from
 * the NotificationDatabase opened with the demo institute code; the test with three messages reads
 * them back in the order they were received.
 */
package in.synevan.demostudentapp.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.database.NotificationDatabase;
import app.session.SessionManager;

import com.google.firebase.messaging.RemoteMessage;

import in.synevan.demostudentapp.activity.NotificationAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void logIn() {
        // The service is set up only after the login, so it starts with a session in place.
        new SessionManager(app).login("learner", "student@school.example", "1122", "2");
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** A data message as the messaging library hands it to the service; a null value leaves its key out. */
    private static Bundle data(String smsId, String body, String date) {
        Bundle data = new Bundle();
        data.putString("from", "sender-1");
        data.putString("sms_id", smsId);
        data.putString("sms_body", body);
        data.putString("date", date);
        return data;
    }

    private void receive(String smsId, String body, String date) {
        service.onMessageReceived(new RemoteMessage(data(smsId, body, date)));
    }

    private Cursor storedRows() {
        // The table is read with plain SQL, so the test sees exactly what was stored; the columns
        // come back as message, id, date and status, in that order.
        NotificationDatabase db = new NotificationDatabase(app, SessionManager.DEMO_INSTITUTE_CODE);
        return db.getReadableDatabase().rawQuery("select message, sms_id, sms_date, sms_status from Notification", null);
    }

    private Notification posted() {
        // Looks up the notification posted under id 100, the id these tests expect the service to
        // use.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
    }

    @Test
    public void aMessageIsStoredAndNotifiedAndItsTapOpensTheNotifications() {
        receive("7", "Exam on Monday", "2024-03-05 10:30:00");

        Cursor rows = storedRows();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Exam on Monday", rows.getString(0));
        assertEquals("7", rows.getString(1));
        // The stored date is reformatted from year-month-day with time into a two-digit day, short
        // month name, year and the same time.
        assertEquals("05 Mar 2024 10:30:00", rows.getString(2));
        // A newly received message is stored with status 0.
        assertEquals("0", rows.getString(3));
        Notification notification = posted();
        assertEquals("Exam on Monday", shadowOf(notification).getContentText().toString());
        // The tap action is read from the pending intent's saved intent, which must target the
        // notifications screen.
        assertEquals(NotificationAcitivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithANotificationPartIsStoredOnce() {
        Bundle message = data("11", "Results are out", "2024-03-05 10:30:00");
        // Adding the gcm.n keys makes the message carry a notification part alongside its data; a
        // count of one shows it is stored once, not once per part.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Results are out");
        service.onMessageReceived(new RemoteMessage(message));

        assertEquals(1, storedRows().getCount());
        assertEquals("Results are out", shadowOf(posted()).getContentText().toString());
    }

    @Test
    public void aZeroOrMissingDateIsStoredEmptyAndAnUnreadableDateAsReceived() {
        // Three messages: an all-zero date, a date in a form the parser does not read, and one
        // with no body or date. The first and last should be stored with an empty date and the
        // second with its date as received; the third keeps its id but stores a null message.
        receive("8", "Holiday", "0000-00-00 00:00:00");
        receive("9", "Fees due", "05/03/2024");
        receive("10", null, null);

        Cursor rows = storedRows();
        assertEquals(3, rows.getCount());
        rows.moveToFirst();
        assertEquals("", rows.getString(2));
        rows.moveToNext();
        assertEquals("05/03/2024", rows.getString(2));
        rows.moveToNext();
        assertEquals("10", rows.getString(1));
        assertNull(rows.getString(0));
        assertEquals("", rows.getString(2));
    }
}
