/*
 * Click handler that opens CheckUrlFoundOrNotActivity with a row's live class address in the extra
 * "str_live_class_url". The adapter is kept only for its context.
 */
package app.student.adapter;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

public class LiveUrlClickListener implements View.OnClickListener {
    public final ScheduleDisplayAdapter adapter;
    public final String liveUrl;

    public LiveUrlClickListener(ScheduleDisplayAdapter adapter, String liveUrl) {
        this.adapter = adapter;
        this.liveUrl = liveUrl;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CheckUrlFoundOrNotActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("str_live_class_url", this.liveUrl);
        adapter.context.startActivity(intent);
    }
}
