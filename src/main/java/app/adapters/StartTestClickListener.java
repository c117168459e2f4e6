/*
 * Handles a tap on a pending test's start icon. It copies the item's status start time and id into
 * the adapter, then hands unscheduled tests to startTest. For scheduled tests it recomputes the
 * adapter's epoch fields and chooses between syncing questions, opening the instructions popup and
 * showing a toast.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.data.CompletedTestItem;
import app.ui.Toaster;
import in.synevan.demostudentapp.Service.DataSyncServices;

public class StartTestClickListener implements View.OnClickListener{
    public final CompletedTestItem paper;
    public final PendingPaperAdapter adapter;

    public StartTestClickListener(PendingPaperAdapter adapter, CompletedTestItem item) {
        this.adapter=adapter;
        paper = item;
    }
    @Override
    public void onClick(View v) {
        CompletedTestItem item = paper;
        String status = item.lastLoadStatus;

        adapter.startTime = item.statusStartDateTime;
        adapter.testId = String.valueOf(item.otId);
        String duration = item.duration;
        String fDate = item.fromDate;
        String fTime = item.fromTime;
        String tDate = item.toDate;
        String tTime = item.toTime;
        String testPublished = item.scheduleType;

        if(testPublished.equalsIgnoreCase("0") || testPublished.equalsIgnoreCase("null") ) {
            PendingPaperAdapter.startTest(adapter,status, adapter.testId,duration, adapter.startTime);
        } else {


            String fid = adapter.testId;
            String stime = adapter.startTime;

            // Recomputed on each click so the decision uses the time of the tap, not the time the
            // row was last bound.
            adapter.parseTimes(fDate, fTime, tDate, tTime);

            if (adapter.currentEpoch < adapter.endEpoch) {
                if (status.equalsIgnoreCase("0")) {   // questions not downloaded yet
                    // Start pending questions services
                    Intent service = new Intent(adapter.context, DataSyncServices.class);
                    service.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startService(service);
                } else {


                    if (adapter.startEpoch <= adapter.currentEpoch && adapter.currentEpoch <= adapter.endEpoch) {
                        adapter.showInstructionsPopup(duration, fid, stime);
                    } else if(adapter.currentEpoch < adapter.endEpoch){
                        // Reached when the start time is still ahead; the message repeats the
                        // item's from date and time.
                        Toaster.show(adapter.context, "Exam will resume On " + fDate + " " + fTime);

                    } else{
                        Toaster.show(adapter.context, "Your exam date is over.");
                    }


                }
            } else {
                // After the end time, neither a service nor the popup is started.
                Toaster.show(adapter.context, "Your exam date is over.");

            }
        }


    }
}
