package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message over the current screen.
 */
public class Toaster {

    public static void show(Context context, String message) {
        // Always the short duration; each call makes a new toast.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
