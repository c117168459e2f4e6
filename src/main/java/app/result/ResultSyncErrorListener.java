package app.result;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.synevan.demostudentapp.Service.CompleteResultDataSyncServices;

/**
 * A failed answer upload is logged, with the server's reply when there is one. The test keeps its
 * test_start_status, so the next connection change sends it again.
 */
public class ResultSyncErrorListener implements Response.ErrorListener {
    public final CompleteResultDataSyncServices service;

    public ResultSyncErrorListener(CompleteResultDataSyncServices service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String reply = error.networkResponse == null ? String.valueOf(error) : error.networkResponse.statusCode + " " + new String(error.networkResponse.data);
        Log.e("ResultSync", reply);
    }
}
