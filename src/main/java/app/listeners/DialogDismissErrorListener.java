package app.listeners;

import android.app.ProgressDialog;

import com.android.volley.VolleyError;

import in.synevan.demostudentapp.activity.Otp_Verification;

/**
 * A failed registration call: closes the "Registering" dialog it left open and shows the failure.
 */
public class DialogDismissErrorListener extends OtpErrorListener {
    public final ProgressDialog progressDialog;

    public DialogDismissErrorListener(Otp_Verification activity, ProgressDialog progressDialog) {
        super(activity);
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed before the parent shows the error, so the dialog does not stay open over the
        // message.
        progressDialog.dismiss();
        super.onErrorResponse(error);
    }
}
