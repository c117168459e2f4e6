/*
 * Keeps a local SQLite table, list_OnlineTest, of online tests keyed by a unique ot_id, and sorts
 * them into active and pending groups for counting and listing. insertOnlineTest adds one row per
 * test. The update methods change a few columns of the row whose ot_id matches. The count and list
 * methods test two conditions. Active means a record id with revised_attempt_status 0, or
 * test_start_status 1 or 2. Pending means no record id or revised_attempt_status 1, and in either
 * case test_start_status 0. Any version change drops and recreates the table, so stored rows are
 * lost whenever it runs.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.CompletedTestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The public database field is reassigned by onCreate, onUpgrade, insertOnlineTest and the list
 * methods. The count and update methods use a local handle instead.
 */
public class OnlineTestListDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public OnlineTestListDatabase(Context context, String databaseName) {
        // Schema version 10. If this number is raised, onUpgrade runs on existing installs and
        // clears every stored test.
        super(context, databaseName, null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        // ot_id is declared not null and unique, separate from the autoincrement id. Inserting the
        // same test twice therefore cannot create a second row for it.
        database.execSQL("CREATE TABLE IF NOT EXISTS list_OnlineTest(id INTEGER PRIMARY KEY AUTOINCREMENT, ot_id INTEGER not null unique, ot_type TEXT,ot_name TEXT,ot_desc TEXT,ot_duration TEXT,ot_no_of_questions TEXT,ot_pass_marks TEXT,course_title TEXT,subject_name TEXT,last_load_status TEXT,ot_schedule_id TEXT,ot_sch_from_date TEXT,ot_sch_from_time TEXT,ot_sch_to_date TEXT,ot_sch_to_time TEXT,ot_revi_sch_fromdate TEXT,ot_revi_sch_fromtime TEXT,ot_revi_sch_todate TEXT,ot_revi_sch_totime TEXT,batch_name TEXT,ot_status TEXT,status_start_date_time TEXT,status_end_date_time TEXT,sta_revised_attempt TEXT,schedule_type TEXT,ot_record_id INTEGER,submit_status INTEGER,revised_attempt_status INTEGER,test_start_status INTEGER,ol_opn_pending_result TEXT,ot_stud_obt_marks TEXT,ot_stud_negt_marks TEXT,ot_stud_total_obt_marks TEXT )");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before it is recreated. Unlike a plain create-if-missing, this
        // makes the new column layout take effect, but it discards all stored tests.
        db.execSQL("DROP TABLE IF EXISTS list_OnlineTest");
        database = db;
        database.execSQL("CREATE TABLE IF NOT EXISTS list_OnlineTest(id INTEGER PRIMARY KEY AUTOINCREMENT, ot_id INTEGER not null unique, ot_type TEXT,ot_name TEXT,ot_desc TEXT,ot_duration TEXT,ot_no_of_questions TEXT,ot_pass_marks TEXT,course_title TEXT,subject_name TEXT,last_load_status TEXT,ot_schedule_id TEXT,ot_sch_from_date TEXT,ot_sch_from_time TEXT,ot_sch_to_date TEXT,ot_sch_to_time TEXT,ot_revi_sch_fromdate TEXT,ot_revi_sch_fromtime TEXT,ot_revi_sch_todate TEXT,ot_revi_sch_totime TEXT,batch_name TEXT,ot_status TEXT,status_start_date_time TEXT,status_end_date_time TEXT,sta_revised_attempt TEXT,schedule_type TEXT,ot_record_id INTEGER,submit_status INTEGER,revised_attempt_status INTEGER,test_start_status INTEGER,ol_opn_pending_result TEXT,ot_stud_obt_marks TEXT,ot_stud_negt_marks TEXT,ot_stud_total_obt_marks TEXT )");


    }

    /**
     * All 33 values are written in one row. The id column is left to autoincrement.
     */
    public void insertOnlineTest(Integer otid, String otType, String otName, String otDesc, String otDuration, String noOfQuestions, String passMarks, String courseTitle, String subjectName, String lastLoadStatus, String scheduleId, String fromDate, String fromTime, String toDate, String toTime, String reviFromDate, String reviFromTime, String reviToDate, String reviToTime, String batchName, String otStatus, String status_start_date_time, String status_end_date_time, String staRevisedAttempt, String schedule_type, Integer ot_record_id, Integer submit_status, Integer revised_attempt_status, Integer test_start_status, String ol_opn_pending_result,String ot_stud_obt_marks,String ot_stud_negt_marks,String ot_stud_total_obt_marks) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ot_id", otid);
        contentValues.put("ot_type", otType);
        contentValues.put("ot_name", otName);
        contentValues.put("ot_desc", otDesc);
        contentValues.put("ot_duration", otDuration);
        contentValues.put("ot_no_of_questions", noOfQuestions);
        contentValues.put("ot_pass_marks", passMarks);
        contentValues.put("course_title", courseTitle);
        contentValues.put("subject_name", subjectName);
        contentValues.put("last_load_status", lastLoadStatus);
        contentValues.put("ot_schedule_id", scheduleId);
        contentValues.put("ot_sch_from_date", fromDate);
        contentValues.put("ot_sch_from_time", fromTime);
        contentValues.put("ot_sch_to_date", toDate);
        contentValues.put("ot_sch_to_time", toTime);
        contentValues.put("ot_revi_sch_fromdate", reviFromDate);
        contentValues.put("ot_revi_sch_fromtime", reviFromTime);
        contentValues.put("ot_revi_sch_todate", reviToDate);
        contentValues.put("ot_revi_sch_totime", reviToTime);
        contentValues.put("batch_name", batchName);
        contentValues.put("ot_status", otStatus);
        contentValues.put("status_start_date_time", status_start_date_time);
        contentValues.put("status_end_date_time", status_end_date_time);
        contentValues.put("sta_revised_attempt", staRevisedAttempt);
        contentValues.put("schedule_type", schedule_type);
        contentValues.put("ot_record_id", ot_record_id);
        contentValues.put("submit_status", submit_status);
        contentValues.put("revised_attempt_status", revised_attempt_status);
        contentValues.put("test_start_status", test_start_status);
        contentValues.put("ol_opn_pending_result", ol_opn_pending_result);
        contentValues.put("ot_stud_obt_marks", ot_stud_obt_marks);
        contentValues.put("ot_stud_negt_marks", ot_stud_negt_marks);
        contentValues.put("ot_stud_total_obt_marks", ot_stud_total_obt_marks);

        database = getWritableDatabase();
        // SQLiteDatabase.insert reports a constraint failure through a -1 return rather than an
        // exception, so a duplicate or null ot_id adds no row. The return value is not checked
        // here.
        database.insert("list_OnlineTest", null, contentValues);


    }

    /**
     * Returns the active count as text, for example "2", read from the single row that count(*)
     * produces. It is null only when no cursor is returned.
     */
    public String countActiveTests(){
        String count = null;
    // A row with a record id and revised_attempt_status 0 counts even when test_start_status is 0.
    // For example, record 5 with revised 0 and start 0 is active.
    String sql="select count(*) from list_OnlineTest where (ot_record_id is Not Null AND revised_attempt_status =0 ) OR test_start_status =1  OR test_start_status =2 ";
     SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);


        if (cursor != null) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                count = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return count;
    }

    /**
     * Returns the pending count as text, in the same way as countActiveTests.
     */
    public String countPendingTests(){
        String count = null;
        // A NULL revised_attempt_status makes "=1" unknown, so a row with a record id but no
        // revision value is not counted. For example, record null with start 0 is pending, while
        // record 5 with revised 1 and start 2 is not.
        String sql= "select count(*) from list_OnlineTest where (ot_record_id is Null OR revised_attempt_status =1 ) AND test_start_status =0 ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);


        if (cursor != null) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                count = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return count;
    }

    public List<CompletedTestItem> getOnlineTestsPage() {
        List<CompletedTestItem> onlineTestList = new ArrayList<>();
        // With no ORDER BY, the query skips the first row in SQLite's scan order and returns up to
        // three rows after it. With 5 rows, the 2nd to 4th are returned. With 1 row, the result is
        // empty.
        String sql = "select * from list_OnlineTest limit 3 OFFSET 1 ";
        database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CompletedTestItem onlineTestItem = new CompletedTestItem();

            // The column indexes follow the create statement: 0 is the autoincrement id, 1 is
            // ot_id and 33 is ot_stud_total_obt_marks. Changing the column order requires changing
            // each mapping block.
            cursor.getInt(0);
            onlineTestItem.otId = cursor.getInt(1);
            onlineTestItem.type = cursor.getString(2);
            onlineTestItem.name = cursor.getString(3);
            onlineTestItem.desc = cursor.getString(4);
            onlineTestItem.duration = cursor.getString(5);
            onlineTestItem.noOfQuestions = cursor.getString(6);
            onlineTestItem.passMarks = cursor.getString(7);
            onlineTestItem.courseTitle = cursor.getString(8);
            onlineTestItem.subjectName = cursor.getString(9);
            onlineTestItem.lastLoadStatus = cursor.getString(10);
            onlineTestItem.scheduleId = cursor.getString(11);
            onlineTestItem.fromDate = cursor.getString(12);
            onlineTestItem.fromTime = cursor.getString(13);
            onlineTestItem.toDate = cursor.getString(14);
            onlineTestItem.toTime = cursor.getString(15);
            onlineTestItem.reviFromDate = cursor.getString(16);
            onlineTestItem.reviFromTime = cursor.getString(17);
            onlineTestItem.reviToDate = cursor.getString(18);
            onlineTestItem.reviToTime = cursor.getString(19);
            onlineTestItem.batchName = cursor.getString(20);
            onlineTestItem.status = cursor.getString(21);
            onlineTestItem.statusStartDateTime = cursor.getString(22);
            onlineTestItem.statusEndDateTime = cursor.getString(23);
            onlineTestItem.staRevisedAttempt = cursor.getString(24);
            onlineTestItem.scheduleType = cursor.getString(25);
            onlineTestItem.recordId = cursor.getInt(26);
            onlineTestItem.submitStatus = cursor.getInt(27);
            onlineTestItem.revisedAttemptStatus = cursor.getInt(28);
            onlineTestItem.testStartStatus = cursor.getInt(29);
            onlineTestItem.pendingResult = cursor.getString(30);
            onlineTestItem.obtMarks = cursor.getString(31);
            onlineTestItem.negtMarks = cursor.getString(32);
            onlineTestItem.totalObtMarks = cursor.getString(33);
            onlineTestList.add(onlineTestItem);
        }
        cursor.close();
        return onlineTestList;
    }

    public List<CompletedTestItem> getActiveOnlineTests() {
        List<CompletedTestItem> onlineTestList = new ArrayList<>();
        // The same active condition as countActiveTests, but limit 1 makes the result hold at most
        // one test, even when the count is higher.
        String sql = "select * from list_OnlineTest where (ot_record_id is Not Null AND revised_attempt_status =0 ) OR test_start_status =1  OR test_start_status =2  limit 1";
        database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CompletedTestItem onlineTestItem = new CompletedTestItem();

            cursor.getInt(0);
            onlineTestItem.otId = cursor.getInt(1);
            onlineTestItem.type = cursor.getString(2);
            onlineTestItem.name = cursor.getString(3);
            onlineTestItem.desc = cursor.getString(4);
            onlineTestItem.duration = cursor.getString(5);
            onlineTestItem.noOfQuestions = cursor.getString(6);
            onlineTestItem.passMarks = cursor.getString(7);
            onlineTestItem.courseTitle = cursor.getString(8);
            onlineTestItem.subjectName = cursor.getString(9);
            onlineTestItem.lastLoadStatus = cursor.getString(10);
            onlineTestItem.scheduleId = cursor.getString(11);
            onlineTestItem.fromDate = cursor.getString(12);
            onlineTestItem.fromTime = cursor.getString(13);
            onlineTestItem.toDate = cursor.getString(14);
            onlineTestItem.toTime = cursor.getString(15);
            onlineTestItem.reviFromDate = cursor.getString(16);
            onlineTestItem.reviFromTime = cursor.getString(17);
            onlineTestItem.reviToDate = cursor.getString(18);
            onlineTestItem.reviToTime = cursor.getString(19);
            onlineTestItem.batchName = cursor.getString(20);
            onlineTestItem.status = cursor.getString(21);
            onlineTestItem.statusStartDateTime = cursor.getString(22);
            onlineTestItem.statusEndDateTime = cursor.getString(23);
            onlineTestItem.staRevisedAttempt = cursor.getString(24);
            onlineTestItem.scheduleType = cursor.getString(25);
            onlineTestItem.recordId = cursor.getInt(26);
            onlineTestItem.submitStatus = cursor.getInt(27);
            onlineTestItem.revisedAttemptStatus = cursor.getInt(28);
            onlineTestItem.testStartStatus = cursor.getInt(29);
            onlineTestItem.pendingResult = cursor.getString(30);
            onlineTestItem.obtMarks = cursor.getString(31);
            onlineTestItem.negtMarks = cursor.getString(32);
            onlineTestItem.totalObtMarks = cursor.getString(33);
            onlineTestList.add(onlineTestItem);
        }
        return onlineTestList;
    }


    public List<CompletedTestItem> getPendingOnlineTests() {
        List<CompletedTestItem> onlineTestList = new ArrayList<>();
        // The same pending condition as countPendingTests. OFFSET 1 skips the first match and
        // limit 2 keeps the next two, so with 4 pending rows the 2nd and 3rd are returned.
        String sql = "select * from list_OnlineTest where (ot_record_id is Null OR revised_attempt_status =1 ) AND test_start_status =0  limit 2 OFFSET 1";
          database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CompletedTestItem onlineTestItem = new CompletedTestItem();

            cursor.getInt(0);
            onlineTestItem.otId = cursor.getInt(1);
            onlineTestItem.type = cursor.getString(2);
            onlineTestItem.name = cursor.getString(3);
            onlineTestItem.desc = cursor.getString(4);
            onlineTestItem.duration = cursor.getString(5);
            onlineTestItem.noOfQuestions = cursor.getString(6);
            onlineTestItem.passMarks = cursor.getString(7);
            onlineTestItem.courseTitle = cursor.getString(8);
            onlineTestItem.subjectName = cursor.getString(9);
            onlineTestItem.lastLoadStatus = cursor.getString(10);
            onlineTestItem.scheduleId = cursor.getString(11);
            onlineTestItem.fromDate = cursor.getString(12);
            onlineTestItem.fromTime = cursor.getString(13);
            onlineTestItem.toDate = cursor.getString(14);
            onlineTestItem.toTime = cursor.getString(15);
            onlineTestItem.reviFromDate = cursor.getString(16);
            onlineTestItem.reviFromTime = cursor.getString(17);
            onlineTestItem.reviToDate = cursor.getString(18);
            onlineTestItem.reviToTime = cursor.getString(19);
            onlineTestItem.batchName = cursor.getString(20);
            onlineTestItem.status = cursor.getString(21);
            onlineTestItem.statusStartDateTime = cursor.getString(22);
            onlineTestItem.statusEndDateTime = cursor.getString(23);
            onlineTestItem.staRevisedAttempt = cursor.getString(24);
            onlineTestItem.scheduleType = cursor.getString(25);
            onlineTestItem.recordId = cursor.getInt(26);
            onlineTestItem.submitStatus = cursor.getInt(27);
            onlineTestItem.revisedAttemptStatus = cursor.getInt(28);
            onlineTestItem.testStartStatus = cursor.getInt(29);
            onlineTestItem.pendingResult = cursor.getString(30);
            onlineTestItem.obtMarks = cursor.getString(31);
            onlineTestItem.negtMarks = cursor.getString(32);
            onlineTestItem.totalObtMarks = cursor.getString(33);
            onlineTestList.add(onlineTestItem);
        }
        return onlineTestList;
    }

    /**
     * Counts every row in the table. This method closes the shared database it opened, so a later
     * call in this class, an insert included, reopens it through the helper.
     */
    public long countAllTests(){
        SQLiteDatabase db = this.getReadableDatabase();
        long cnt  = DatabaseUtils.queryNumEntries(db, "list_OnlineTest");
        db.close();
        return cnt;

    }

    /**
     * The ot_id is matched as a bound string. SQLite applies the column's INTEGER affinity to it,
     * so "12" finds the row stored as 12.
     */
    public boolean updateOnlineTestStatus(String ot_id, String otStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ot_status", otStatus);

        // The number of rows changed is not used, so the method returns true even when no row has
        // this ot_id.
        db.update("list_OnlineTest", contentValues, "ot_id=?", new String[]{ot_id});

        return true;
    }

    /**
     * All three mark columns are replaced together and stored as text. The other columns of the
     * row are left unchanged.
     */
    public boolean updateMarks(String ot_id, String obt_marks, String negt_marks, String total_obt_marks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ot_stud_obt_marks", obt_marks);
        contentValues.put("ot_stud_negt_marks", negt_marks);
        contentValues.put("ot_stud_total_obt_marks", total_obt_marks);

        db.update("list_OnlineTest", contentValues, "ot_id=?", new String[]{ot_id});

        return true;
    }

    /**
     * submitStatus is a string, but the INTEGER column affinity stores numeric text as an integer.
     * A test given a submit status has been started: test_start_status 1 marks it for upload.
     */
    public boolean updateSubmitStatus(String otId, String submitStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("submit_status", submitStatus);
        contentValues.put("test_start_status", 1);

        // Both columns change in one update statement, so a matching row never has its submit
        // status set without its start status.
        db.update("list_OnlineTest", contentValues, "ot_id=?", new String[]{otId});

        return true;
    }

    public boolean updateEndDateTime(String otId, String endDateTime) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Only status_end_date_time is written; status_start_date_time keeps the value it was
        // given when the row was inserted.
        contentValues.put("status_end_date_time", endDateTime);

        db.update("list_OnlineTest", contentValues, "ot_id=?", new String[]{otId});

        return true;
    }

    public boolean updateLastLoadStatus(String otId, String lastLoadStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // ot_id is written with the same value that the where clause matches, so the key stays as
        // it was and the unique constraint is not broken.
        contentValues.put("ot_id", otId);
        contentValues.put("last_load_status", lastLoadStatus);

        db.update("list_OnlineTest", contentValues, "ot_id=?", new String[]{otId});

        // Returns true whether or not a row matched, like the other update methods.
        return true;
    }
}
