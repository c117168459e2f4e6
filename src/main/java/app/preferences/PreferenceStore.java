package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the online-test keys ("ot_instructions", "shre_ot_duration",
 * "shre_ot_id") and the sync status.
 */
public class PreferenceStore {
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("PreferenceStore", Context.MODE_PRIVATE);
    }

    public void setSyncStatus(String status) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        preferences.edit().putString("sync_status", status).apply();
    }

    public String getTestId() {
        // Null when no test id has been stored yet, so callers must handle that case.
        return preferences.getString("shre_ot_id", null);
    }
}
