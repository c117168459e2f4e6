/*
 * Keeps notification messages in a SQLite table: insertNotification adds one row per message with
 * an autoincrement Id, and the helper creates the table the first time the file is opened.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotificationDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public NotificationDatabase(Context context, String dbName) {
        super(context, dbName, null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        String sqlString = "create table if not exists Notification(Id integer primary key autoincrement," +
                "message text," +
                "sms_id text," +
                "sms_date text," +
                "sms_status text)";
        db.execSQL(sqlString);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table first, so every stored notification is lost before
        // onCreate recreates it empty.
        db.execSQL("drop table if exists Notification");
        onCreate(db);
    }

    public void insertNotification(String message, String smsId, String smsDate, String smsStatus) {
        ContentValues values = new ContentValues();
        values.put("message", message);
        values.put("sms_id", smsId);
        values.put("sms_date", smsDate);
        values.put("sms_status", smsStatus);

        database = getWritableDatabase();
        database.insert("Notification", null, values);
    }
}
