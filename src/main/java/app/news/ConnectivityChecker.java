/*
 * Classifies the device's active network by connection state and type, for callers that need to
 * know whether and how they are online.
 */
package app.news;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports the active connection: 0 = none, 1 = Wi-Fi, 2 = any other connected network.
 */
public class ConnectivityChecker {
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A network that is still only connecting counts as 0.
        if (network == null || !network.isConnected()) {
            return 0;
        }
        return network.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
