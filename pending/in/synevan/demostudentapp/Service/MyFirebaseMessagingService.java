package in.synevan.demostudentapp.Service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import app.database.NotificationDatabase;
import app.preferences.SessionManager;

import c.h.b.k_2;
import c.h.b.l;

import com.google.firebase.messaging.FirebaseMessagingService;

import f.k.b.u.d0;
import f.k.b.u.e0;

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
    public void f(e0 remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.c.getString("from"));


        // Messages without a data payload are ignored entirely.
        if (remoteMessage.i().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.i().toString());
            payload = remoteMessage.i().toString();
            Log.d("message1",payload);
            smsId= remoteMessage.i().get("sms_id");
            // Log.d throws when the message text is null, so a payload without sms_id, sms_body or
            // date stops handling here.
            Log.d("Message",smsId);
            smsBody= remoteMessage.i().get("sms_body");
            Log.d("Message",smsBody);
            smsDate= remoteMessage.i().get("date");
            Log.d("Message",smsDate);

            // build and cache the notification part of the message if it has one
            e0.b_2 notification = remoteMessage.e;
            // The notification part is built only once and kept on the message for later reads.
            if (notification == null && d0.l(remoteMessage.c)) {
                remoteMessage.e = new e0.b_2(new d0(remoteMessage.c), null);
            }
            if (remoteMessage.e != null) {
                Log.e(TAG, "Data Payload: " + remoteMessage.i().toString());
                payload = remoteMessage.i().toString();
                Log.d("message1",payload);
                smsId= remoteMessage.i().get("sms_id");
                Log.d("Message",smsId);
                smsBody= remoteMessage.i().get("sms_body");
                Log.d("Message",smsBody);
                smsDate= remoteMessage.i().get("date");
                Log.d("Message",smsDate);
                sessionManager = new SessionManager(getApplicationContext());
                instituteCode =sessionManager.getInstituteCode();
                notificationDb = new NotificationDatabase(getApplicationContext(),instituteCode);
                notificationDb.onCreate(notificationDb.getWritableDatabase());
                // only insert when no notification with this sms id is stored yet
                Boolean is_insert= (notificationDb.database = notificationDb.getReadableDatabase())
                        .rawQuery("select * from Notification where sms_id=?", new String[]{smsId})
                        .getCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
                if(!is_insert)
                {
                    notificationDb.insertNotification(smsBody,smsId,smsDate,status);
                }
                showNotification(smsBody);
            }
            // Zero dates, empty text and the literal "null" all become an empty date.
            if (!smsDate.equalsIgnoreCase("0000-00-00 00:00:00") && !smsDate.equalsIgnoreCase("") && !smsDate.equalsIgnoreCase("null")) {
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
                // If parsing failed, d stays null and formatting throws.
                smsDate = sdf2.format(d);
                System.out.println(smsDate);
            }else{
                smsDate="";
            }
            notificationDb = new NotificationDatabase(getApplicationContext(),instituteCode);
            notificationDb.onCreate(notificationDb.getWritableDatabase());
            // This insert runs without the duplicate check above, so a message with a notification
            // part may be stored twice.
            notificationDb.insertNotification(smsBody,smsId,smsDate,status);
            showNotification(smsBody);
        }
    }

    public final void showNotification(String msg) {

        Intent intent = new Intent(this, NotificationAcitivity.class);
        l inboxStyle = new l();
        if(msg!=null) {
            inboxStyle.b.add(k_2.b(msg));

        }
        // Request code 0 with FLAG_ONE_SHOT means the intent can be used once and is shared by
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        k_2 mBuilder = new k_2(MyFirebaseMessagingService.this,null);
        mBuilder.t.icon = R.drawable.notify;
        mBuilder.d("Demo Student App");
        mBuilder.j = 2;
        mBuilder.n = "msg";
        mBuilder.c(msg);
        mBuilder.h(inboxStyle);
        mBuilder.e(16, true);
        mBuilder.g(defaultSoundUri);
        mBuilder.t.vibrate = new long[]{100, 200, 100, 500};
        mBuilder.e(2,true);
        mBuilder.g = pendingIntent;
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                // The fixed id 100 makes each new notification replace the previous one.
                mNotificationManager.notify(100, mBuilder.a());


    }

}
