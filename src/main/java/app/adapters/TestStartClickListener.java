/*
 * Handles a tap on a completed test row according to the type number it was created with. Types 1
 * and 3 run the same checks in order. If the item's questions are not loaded, it starts
 * DataSyncServices. Otherwise, if its result is missing, it starts CompleteResultDataSyncServices.
 * Only when both are present does it open TestPreviewActivity with the test id and name. A type
 * outside 0 to 4 does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.Toaster;

import in.synevan.demostudentapp.Service.CompleteResultDataSyncServices;
import in.synevan.demostudentapp.Service.DataSyncServices;
import in.synevan.demostudentapp.activity.TestPreviewActivity;

import app.data.CompletedTestItem;

public class TestStartClickListener implements View.OnClickListener {
    /**
     * Compared with == against int constants, which unboxes it, so a null type throws
     * NullPointerException at the first check.
     */
    public final Integer type;
    public final CompletedTestItem item;
    public final CompletedPaperAdapter adapter;

    public TestStartClickListener(CompletedPaperAdapter adapter, CompletedTestItem item, Integer type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The numeric id is passed on as text under the "Com_ot_id" extra; for example, 42 becomes
        // "42".
        String comOtId = String.valueOf(item.otId);
        String testName = item.name;
        // Types 0, 2 and 4 only show a message through Toaster; 1 and 3 can open the preview.
        if (type == 0) {
            Toaster.show(adapter.context, "\"Your test not submitted properly\"");
        }
        else if (type == 1) {
            // Questions are checked before the result, so an item missing both only starts the
            // question sync on this tap. With lastLoadStatus "1" and pendingResult "0", the result
            // sync starts instead.
            if(item.lastLoadStatus.equalsIgnoreCase("0")){
                Toast.makeText(adapter.context, "Questions not yet downloded please wait!", Toast.LENGTH_SHORT).show();
                Intent dataSyncServices = new Intent(adapter.context, DataSyncServices.class);
                dataSyncServices.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startService(dataSyncServices);
                // Returning here keeps the preview from opening before the questions are loaded.
                return;
            }else if(!item.pendingResult.equalsIgnoreCase("1")){
                Toast.makeText(adapter.context, "Result not yet downloded please wait!", Toast.LENGTH_SHORT).show();
                Intent completeSync = new Intent(adapter.context, CompleteResultDataSyncServices.class);
                completeSync.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startService(completeSync);
                return;
            }

            Intent intent = new Intent(adapter.context, TestPreviewActivity.class);
            intent.putExtra("Com_ot_id", comOtId);
            intent.putExtra("test_name", testName);
            // NEW_TASK lets the adapter's context start the activity even when it is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else if (type == 2) {
            Toaster.show(adapter.context, "\"Your test not submitted properly\"");
            return;
        } else if (type == 3) {
            // Same questions and result checks as type 1.
            if (item.lastLoadStatus.equalsIgnoreCase("0")) {
                Toast.makeText(adapter.context, "Questions not yet downloded please wait!", Toast.LENGTH_SHORT).show();
                Intent dataSyncServices = new Intent(adapter.context, DataSyncServices.class);
                dataSyncServices.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startService(dataSyncServices);
                return;
            } else if (!item.pendingResult.equalsIgnoreCase("1")) {
                Toast.makeText(adapter.context, "Result not yet downloded please wait!", Toast.LENGTH_SHORT).show();
                Intent completeSync = new Intent(adapter.context, CompleteResultDataSyncServices.class);
                completeSync.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startService(completeSync);
                return;
            }

            Intent intent = new Intent(adapter.context, TestPreviewActivity.class);
            intent.putExtra("Com_ot_id", comOtId);
            intent.putExtra("test_name", testName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else if (type == 4) {
            Toaster.show(adapter.context, "\"Your test not submitted properly\"");
        }
    }
}
