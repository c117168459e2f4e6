/*
 * Tap handler for shortlisted job rows; every tap, whatever the row, shows the same short "Applied
 * Successfully." toast through the adapter's context.
 */
package app.student.adapter;

import android.view.View;
import android.widget.Toast;

public class ShortlistedClickListener implements View.OnClickListener {

    public final JobShortlistedAdapter adapter;

    public ShortlistedClickListener(JobShortlistedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "Applied Successfully.", Toast.LENGTH_SHORT).show();
    }
}
