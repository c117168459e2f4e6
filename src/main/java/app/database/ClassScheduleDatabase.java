/*
 * Stores class schedules in a SQLite table through Android's open helper and reads them back as
 * ClassSchedule objects. insertSchedule writes one row of twelve text values, getAllSchedules maps
 * every row back by column position, and getScheduleCount counts the rows. Each method gets its
 * connection from the helper, and the methods that use the public database field assign it first,
 * so the field holds whichever connection was opened last. The helper runs onCreate on the first
 * getWritableDatabase or getReadableDatabase call against a new file, so the table exists before
 * any insert or read.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.ClassSchedule;

import java.util.ArrayList;
import java.util.List;

public class ClassScheduleDatabase extends SQLiteOpenHelper {

    /**
     * Every method that uses this field assigns it before use, so nothing depends on the value it
     * held earlier.
     */
    public SQLiteDatabase database;
    public String createTableSql;
    /**
     * Scratch fields for getAllSchedules: schedules is replaced by a new list on each call, and
     * currentSchedule ends up as the last row read.
     */
    public ClassSchedule currentSchedule;
    public List<ClassSchedule> schedules;

    public ClassScheduleDatabase(Context context, String dbName) {
        // Schema version 10: opening a file stored with a lower version makes the helper call
        // onUpgrade.
        super(context, dbName, null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        // This column order fixes the positions getAllSchedules reads: key_id is 0, course_title
        // is 1, and so on up to total_seats at 12.
        createTableSql = "create table if not exists ClassSceduleTable"
                + "(key_id integer primary key autoincrement"
                +" ,course_title text,details text,course_duration text,course_fees text,course_id text,batch_name text"
                +",start_date text,start_time text,end_date text,end_time text,duration1 text,total_seats text)";

        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database=db;
        // The create statement uses if not exists, so an upgrade keeps an existing table and its
        // rows as they are.
        onCreate(db);
    }

    public void insertSchedule(String course_title,
                               String details,
                               String course_duration,
                               String course_fees,
                               String course_id,
                               String batch_name,
                               String start_date,
                               String start_time,
                               String end_date,
                               String end_time,
                               String duration1,
                               String total_seats) {

        ContentValues values = new ContentValues();

        values.put("course_title", course_title);
        values.put("details", details);
        values.put("course_duration", course_duration);
        values.put("course_fees", course_fees);
        values.put("course_id", course_id);
        values.put("batch_name", batch_name);
        values.put("start_date", start_date);
        values.put("start_time", start_time);
        values.put("end_date", end_date);
        values.put("end_time", end_time);
        values.put("duration1", duration1);
        values.put("total_seats", total_seats);

        database = getWritableDatabase();
        // key_id is not supplied, so SQLite assigns the next autoincrement value.
        database.insert("ClassSceduleTable", null, values);
    }

    public List<ClassSchedule> getAllSchedules() {

        schedules = new ArrayList<>();

        database = getWritableDatabase();
        // select * returns columns in table order, which the fixed indexes below rely on; an empty
        // table gives an empty list.
        Cursor cursor = database.rawQuery("select * from ClassSceduleTable", null);

        while (cursor.moveToNext()) {
            currentSchedule = new ClassSchedule();
            currentSchedule.setId(cursor.getInt(0));
            currentSchedule.setCourseTitle(cursor.getString(1));
            currentSchedule.setDetails(cursor.getString(2));
            currentSchedule.setCourseDuration(cursor.getString(3));
            currentSchedule.setCourseFees(cursor.getString(4));
            currentSchedule.setCourseId(cursor.getString(5));
            currentSchedule.setBatchName(cursor.getString(6));
            currentSchedule.setStartDate(cursor.getString(7));
            currentSchedule.setStartTime(cursor.getString(8));
            currentSchedule.setEndDate(cursor.getString(9));
            currentSchedule.setEndTime(cursor.getString(10));
            currentSchedule.setDuration1(cursor.getString(11));
            currentSchedule.setTotalSeats(cursor.getString(12));
            schedules.add(currentSchedule);
        }
        return schedules;
    }

    public long getScheduleCount() {
        SQLiteDatabase db = getReadableDatabase();
        long cnt  = DatabaseUtils.queryNumEntries(db, "ClassSceduleTable");
        // Closing here also closes the connection cached in the database field; the next insert or
        // read opens it again.
        db.close();
        return cnt;
    }
}
