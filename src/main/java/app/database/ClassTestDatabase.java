/*
 * Stores class-test records in one SQLite table, UpClassTestDatabaseTable, and reads them back as
 * ClassTestItem lists or as a count of completed results. Android calls onCreate when the database
 * file is new and onUpgrade when the file is older than version 10; both only create the table if
 * it is missing. insertClassTest writes one row, and the read methods filter on result_status. The
 * public fields database, classTests and currentRecord are overwritten by each call, so a caller
 * that keeps results should hold on to the returned list rather than the field.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.ClassTestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens its own database file under the name given by the caller, so two instances built with
 * different names keep separate tables.
 */
public class ClassTestDatabase extends SQLiteOpenHelper {
    /**
     * Assigned in onCreate, onUpgrade, insertClassTest and the load methods.
     */
    public SQLiteDatabase database;
    /**
     * The list built by the most recent load or find call; the next such call replaces it with a
     * new list and leaves the old one unchanged.
     */
    public List<ClassTestItem> classTests;
    /**
     * The last row mapped by a load or find call. It points at the same object as the final
     * element of classTests.
     */
    public ClassTestItem currentRecord;
    public ClassTestDatabase(Context context,String databaseName) {
        // No cursor factory is passed, and the schema version is fixed at 10, which decides
        // whether onCreate or onUpgrade runs when the file is opened.
        super(context, databaseName, null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;

        database.execSQL("create table if not exists UpClassTestDatabaseTable ( key_id integer primary key autoincrement, classtest_name TEXT, classtest_desc TEXT, classtest_start_date TEXT, classtest_end_date TEXT, classtest_status TEXT, result_status TEXT, venue_name TEXT, obtained_marks TEXT, attendance_status TEXT, grade TEXT, remark TEXT, course_title TEXT,classtest_schedule_id INTEGER)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database = db;
        // Because the statement is "if not exists", an upgrade keeps the existing table and its
        // rows exactly as they are. A column added to this statement therefore reaches only new
        // installs.
        database.execSQL("create table if not exists UpClassTestDatabaseTable ( key_id integer primary key autoincrement, classtest_name TEXT, classtest_desc TEXT, classtest_start_date TEXT, classtest_end_date TEXT, classtest_status TEXT, result_status TEXT, venue_name TEXT, obtained_marks TEXT, attendance_status TEXT, grade TEXT, remark TEXT, course_title TEXT,classtest_schedule_id INTEGER)");

    }

    /**
     * Every value, the schedule id included, arrives as a String. The INTEGER affinity of
     * classtest_schedule_id stores numeric text such as "7" as the integer 7.
     */
    public void insertClassTest(String classtest_name, String classtest_desc, String classtest_start_date, String classtest_end_date, String classtest_status, String result_status, String venue_name, String obtained_marks, String attendance_status, String grade, String remark, String course_title, String classtest_schedule_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("classtest_name", classtest_name);
        contentValues.put("classtest_desc", classtest_desc);
        contentValues.put("classtest_start_date", classtest_start_date);
        contentValues.put("classtest_end_date", classtest_end_date);
        contentValues.put("classtest_status", classtest_status);
        contentValues.put("result_status", result_status);
        contentValues.put("venue_name", venue_name);
        contentValues.put("obtained_marks", obtained_marks);
        contentValues.put("attendance_status", attendance_status);
        contentValues.put("grade", grade);
        contentValues.put("remark", remark);
        contentValues.put("course_title", course_title);
        contentValues.put("classtest_schedule_id", classtest_schedule_id);
        // The write handle is fetched here rather than in the constructor, so the database file is
        // only opened on first use.
        database = getWritableDatabase();
        // The key_id value is left to autoincrement, and nothing checks the returned row id.
        database.insert("UpClassTestDatabaseTable", null, contentValues);
    }

    public List<ClassTestItem> loadByResultStatus(String completed) {
        classTests = new ArrayList<>();
        // With GROUP BY on classtest_schedule_id, SQLite returns one row for each distinct
        // schedule id. The query does not decide which row of a group supplies the other columns.
        String sql = "select * from UpClassTestDatabaseTable where result_status=? group by classtest_schedule_id";
        database = this.getWritableDatabase();
        // The argument is bound as text, and it is compared against the TEXT column result_status.
        Cursor cursor = database.rawQuery(sql, new String[]{completed});
        while (cursor.moveToNext()) {
            currentRecord = new ClassTestItem();
            // The column indexes follow the order of the create statement: 0 is key_id and 13 is
            // classtest_schedule_id. Any change to the column order must be made here as well.
            currentRecord.keyId = cursor.getInt(0);
            currentRecord.name = cursor.getString(1);
            currentRecord.desc = cursor.getString(2);
            currentRecord.startDate = cursor.getString(3);
            currentRecord.endDate = cursor.getString(4);
            currentRecord.status = cursor.getString(5);
            currentRecord.resultStatus = cursor.getString(6);
            currentRecord.venueName = cursor.getString(7);
            currentRecord.obtainedMarks = cursor.getString(8);
            currentRecord.attendanceStatus = cursor.getString(9);
            currentRecord.grade = cursor.getString(10);
            currentRecord.remark = cursor.getString(11);
            currentRecord.courseTitle = cursor.getString(12);
            currentRecord.scheduleId = cursor.getString(13);
            classTests.add(currentRecord);
        }
        return classTests;
    }

    /**
     * Returns the number of rows whose result_status is "1". The result is null only if rawQuery
     * gave no cursor.
     */
    public Integer countCompleted(){
        Integer count = null;
        // The literal 1 has no affinity, so SQLite applies the column's TEXT affinity and compares
        // with the text "1". A row stored as "1" matches, while "01" or "1.0" does not.
        String sql="select  count(*) from UpClassTestDatabaseTable where result_status= 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);


        if (cursor != null) {
            cursor.moveToFirst();

            // count(*) without a GROUP BY always produces exactly one row, so this loop runs once.
            // For example, a count of 3 is read as the string "3" and becomes Integer 3.
            while (!cursor.isAfterLast()) {
                count = Integer.valueOf(cursor.getString(0));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return count;
    }

    /**
     * Runs the same grouped query and row mapping as loadByResultStatus, and resets classTests in
     * the same way.
     */
    public List<ClassTestItem> findByResultStatus(String completed) {
        classTests = new ArrayList<>();
        String sql = "select * from UpClassTestDatabaseTable where result_status=? group by classtest_schedule_id";
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(sql, new String[]{completed});
        while (cursor.moveToNext()) {
            currentRecord = new ClassTestItem();
            currentRecord.keyId = cursor.getInt(0);
            currentRecord.name = cursor.getString(1);
            currentRecord.desc = cursor.getString(2);
            currentRecord.startDate = cursor.getString(3);
            currentRecord.endDate = cursor.getString(4);
            currentRecord.status = cursor.getString(5);
            currentRecord.resultStatus = cursor.getString(6);
            currentRecord.venueName = cursor.getString(7);
            currentRecord.obtainedMarks = cursor.getString(8);
            currentRecord.attendanceStatus = cursor.getString(9);
            currentRecord.grade = cursor.getString(10);
            currentRecord.remark = cursor.getString(11);
             currentRecord.courseTitle = cursor.getString(12);
            currentRecord.scheduleId = cursor.getString(13);
            classTests.add(currentRecord);
        }
        return classTests;
    }

}
