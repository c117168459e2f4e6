package app.result;

import android.util.Log;

import com.android.volley.Response;

import in.synevan.demostudentapp.Service.CompleteResultDataSyncServices;

import org.json.JSONObject;

/**
 * Reads the server's reply to an answer upload (save_stud_ot): {"status":int, "msg":string}, where
 * status 1 means the answers were stored.
 */
public class ResultSyncResponseListener implements Response.Listener<JSONObject> {
    public final CompleteResultDataSyncServices service;

    public ResultSyncResponseListener(CompleteResultDataSyncServices service) {
        this.service = service;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("ResultSync", response.optInt("status") + " " + response.optString("msg"));
    }
}
