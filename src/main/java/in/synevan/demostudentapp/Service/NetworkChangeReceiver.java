/*
 * On each broadcast it receives, starts both sync services when ConnectivityChecker reports a
 * connection type above zero, DataSyncServices first; each service then handles the intent on its
 * own worker thread.
 */
package in.synevan.demostudentapp.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.news.ConnectivityChecker;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override public void onReceive(final Context context, final Intent intent) {

        int status = ConnectivityChecker.getConnectionType(context);
        if (status == 1) {

        }
        if(ConnectivityChecker.getConnectionType(context)>0)
        {
            context.startService(new Intent(context, DataSyncServices.class));

            context.startService(new Intent(context, CompleteResultDataSyncServices.class));
        }
    }
}
