package in.synevan.demostudentapp.Service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import app.database.NotificationDatabase;
import app.session.SessionManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.activity.NotificationAcitivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    public String smsId,smsBody,smsDate;
    public NotificationDatabase notificationDb;
    public String instituteCode;
    public String status="0";

    public SessionManager sessionManager;
    public String payload;

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.getFrom());


        // Messages without a data payload are ignored entirely.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            payload = remoteMessage.getData().toString();
            Log.d("message1",payload);
            smsId= remoteMessage.getData().get("sms_id");
            // Log.d throws when the message text is null, so each value is logged as text: a payload
            // without sms_id, sms_body or date is still stored.
            Log.d("Message",""+smsId);
            smsBody= remoteMessage.getData().get("sms_body");
            Log.d("Message",""+smsBody);
            smsDate= remoteMessage.getData().get("date");
            Log.d("Message",""+smsDate);

            // the notification part of the message, if it has one
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // The database is named by the session's institute code, for the insert below as well.
            sessionManager = new SessionManager(getApplicationContext());
            instituteCode =sessionManager.getInstituteCode();
            if (notification != null) {
                Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
                payload = remoteMessage.getData().toString();
                Log.d("message1",payload);
                smsId= remoteMessage.getData().get("sms_id");
                Log.d("Message",""+smsId);
                smsBody= remoteMessage.getData().get("sms_body");
                Log.d("Message",""+smsBody);
                smsDate= remoteMessage.getData().get("date");
                Log.d("Message",""+smsDate);
                notificationDb = new NotificationDatabase(getApplicationContext(),instituteCode);
                notificationDb.onCreate(notificationDb.getWritableDatabase());
                // only insert when no notification with this sms id is stored yet
                boolean alreadyStored = (notificationDb.database = notificationDb.getReadableDatabase())
                        .rawQuery("select * from Notification where sms_id=?", new String[]{smsId})
                        .getCount() > 0;
                if(!alreadyStored)
                {
                    notificationDb.insertNotification(smsBody,smsId,smsDate,status);
                }
                showNotification(smsBody);
            }
            // A missing date, zero dates, empty text and the literal "null" all become an empty date.
            if (smsDate != null && !smsDate.equalsIgnoreCase("0000-00-00 00:00:00") && !smsDate.equalsIgnoreCase("") && !smsDate.equalsIgnoreCase("null")) {
                // Parse the received date string.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date d = null;
                try {
                    d = sdf.parse(smsDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Format it again for display.
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy hh:mm:ss");
                // If parsing failed, d stays null and the date is kept as received.
                if (d != null) {
                    smsDate = sdf2.format(d);
                }
                System.out.println(smsDate);
            }else{
                smsDate="";
            }
            // A message with a notification part was stored and shown above.
            if (notification == null) {
                notificationDb = new NotificationDatabase(getApplicationContext(),instituteCode);
                notificationDb.onCreate(notificationDb.getWritableDatabase());
                notificationDb.insertNotification(smsBody,smsId,smsDate,status);
                showNotification(smsBody);
            }
        }
    }

    /** Keeps the messaging token; the OTP screen sends it as fcm_registration. */
    @Override
    public void onNewToken(String token) {
        getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("regId", token).apply();
    }

    public final void showNotification(String msg) {

        Intent intent = new Intent(this, NotificationAcitivity.class);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        if(msg!=null) {
            inboxStyle.addLine(msg);

        }
        // Request code 0 with FLAG_ONE_SHOT means the intent can be used once and is shared by
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this,null);
        mBuilder.setSmallIcon(R.drawable.notify);
        mBuilder.setContentTitle("Demo Student App");
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        mBuilder.setContentText(msg);
        mBuilder.setStyle(inboxStyle);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVibrate(new long[]{100, 200, 100, 500});
        mBuilder.setOngoing(true);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                // The fixed id 100 makes each new notification replace the previous one.
                mNotificationManager.notify(100, mBuilder.build());


    }

}
