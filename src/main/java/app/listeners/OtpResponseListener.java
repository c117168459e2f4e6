package app.listeners;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

import app.ui.Toaster;

import in.synevan.demostudentapp.activity.Otp_Verification;

/**
 * The reply to a registration call. Once the code is sent (status 1) the OTP screen opens again with
 * the same details, which also closes the "Registering" dialog; otherwise the reply's message shows.
 */
public class OtpResponseListener implements Response.Listener<JSONObject> {
    public final Otp_Verification activity;
    public final String firstName, lastName, mobile, iddCode;

    public OtpResponseListener(Otp_Verification activity, String firstName, String lastName, String mobile, String iddCode) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.iddCode = iddCode;
    }

    @Override
    public void onResponse(JSONObject response) {
        // optInt returns 0 when status is missing or not a number, so such a reply takes the
        // message branch.
        if (response.optInt("status") == 1) {
            Intent intent = new Intent(activity, Otp_Verification.class);
            intent.putExtra("fname", firstName);
            intent.putExtra("lname", lastName);
            intent.putExtra("number", mobile);
            intent.putExtra("idd_code", iddCode);
            activity.startActivity(intent);
            // Finishing the current screen leaves only the new one, so back does not return to
            // this copy.
            activity.finish();
        } else {
            // optString gives "" for a missing msg, so the toast is then empty.
            Toaster.show(activity.getApplicationContext(), response.optString("msg"));
        }
    }
}
