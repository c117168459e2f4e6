package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.Toaster;

import in.synevan.demostudentapp.activity.Otp_Verification;

/**
 * Shows a failed OTP request (no reply, an error reply or one that is not JSON) on the OTP screen.
 */
public class OtpErrorListener implements Response.ErrorListener {
    public final Otp_Verification activity;

    public OtpErrorListener(Otp_Verification activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Throwable.toString() gives the error class name and its message, so the user sees that
        // text unchanged.
        Toaster.show(activity.getApplicationContext(), error.toString());
    }
}
