/*
 * Click handler for a job alert row's apply button that only shows a short "Applied Successfully."
 * toast through the adapter's context, whichever row was tapped.
 */
package app.student.adapter;

import android.view.View;
import android.widget.Toast;

public class ApplyClickListener implements View.OnClickListener {

    public final JobAlertAdapter adapter;

    public ApplyClickListener(JobAlertAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "Applied Successfully.", Toast.LENGTH_SHORT).show();
    }
}
