/*
 * Selects submitted online tests from the local test list in the background. onCreate reads the
 * institute code from the login preferences, hands each database helper a writable database
 * through its onCreate and stores sync status "0". onHandleIntent, when the list table has rows,
 * runs two queries for tests with a record id, no revised attempt and submit status 1 or 3; the
 * second list replaces the first in tests and is then walked test by test, reading each id. No
 * request is sent from this service.
 */
package in.synevan.demostudentapp.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import app.data.CompletedTestItem;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;
import app.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class DataSyncServices extends IntentService
{
    public List<CompletedTestItem> tests = new ArrayList<>();
    public CompletedTestItem currentTest;

    public Context context;
    public String instituteCode;
    public PreferenceStore preferenceStore;
    public OnlineTestListDatabase testListDb;
    public OnlineTestDatabase questionDb;

    public DataSyncServices()
    {
        super("MyIntentService");

    }

    @Override
    public void onCreate()
    {
        context=this;
        SharedPreferences preferences_new = getSharedPreferences("loginSharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor_new = preferences_new.edit();
        instituteCode =preferences_new.getString("institude_code", null);
        preferences_new.getString("token", null);
        testListDb = new OnlineTestListDatabase(context, "EZDEMO");
        // Each helper's onCreate is handed a writable database before any query runs on it.
        testListDb.onCreate(testListDb.getWritableDatabase());
        questionDb=new OnlineTestDatabase(context, "EZDEMO");
        questionDb.onCreate(questionDb.getWritableDatabase());
        preferenceStore=new PreferenceStore(context);
        // Every creation of the service stores sync status "0" in the preference store.
        preferenceStore.setSyncStatus("0");
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
       long testCount = testListDb.countAllTests();
        int countSign = (testCount < 0
                ? -1
                : testCount == 0 ? 0 : 1);
        testListDb.countAllTests();
        if (testListDb.countAllTests() != 0)
        {
            // submitted tests not yet loaded
            ArrayList<CompletedTestItem> list = new ArrayList<>();
            // Only column 1 (test id) and column 2 (type) of each matching row are kept; this
            // filter also requires last_load_status 0.
            Cursor cursor = (testListDb.database = testListDb.getReadableDatabase())
                    .rawQuery("select * from list_OnlineTest where (ot_record_id is Not Null AND revised_attempt_status =0 ) AND last_load_status =0 AND (submit_status =1 OR submit_status =3)",
                    null);
            while (cursor.moveToNext())
            {
                CompletedTestItem item = new CompletedTestItem();
                cursor.getInt(0);
                item.otId = cursor.getInt(1);
                item.type = cursor.getString(2);
                list.add(item);
            }
            this.tests = list;
        }

        if (testListDb.countAllTests() != 0)
        {
            // submitted tests whose result is not yet pending
            ArrayList<CompletedTestItem> list = new ArrayList<>();
            // Same filter as above with ol_opn_pending_result 0 in place of last_load_status 0;
            // this list replaces the one built before.
            Cursor cursor = (testListDb.database = testListDb.getReadableDatabase())
                    .rawQuery("select * from list_OnlineTest where (ot_record_id is Not Null AND revised_attempt_status =0 ) AND ol_opn_pending_result =0 AND (submit_status =1 OR submit_status =3)",
                    null);
            while (cursor.moveToNext())
            {
                CompletedTestItem item = new CompletedTestItem();
                cursor.getInt(0);
                item.otId = cursor.getInt(1);
                item.type = cursor.getString(2);
                list.add(item);
            }
            this.tests = list;
            for (int i = 0; i < this.tests.size(); i++)
            {
                currentTest = this.tests.get(i);
                String testId = String.valueOf(currentTest.otId);
            }
        }
    }
}
