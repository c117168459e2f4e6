package app.listeners;

import in.synevan.demostudentapp.activity.Otp_Verification;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.Toaster;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;

/**
 * Handles the registration response for the OTP screen.
 */
public class RegisterResponseListener implements Response.Listener<JSONObject> {
    public final Otp_Verification activity;

    public RegisterResponseListener(Otp_Verification activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing or non-integer "status" throws JSONException and ends up in the catch
            // below.
            int status = response.getInt("status");
            // Only a status of exactly 1 counts as success; every other value takes the else
            // branch.
            if(status == 1) {
                SweetAlertDialog dialog = new SweetAlertDialog(activity);
                dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                dialog.showCancelButton(true);
                dialog.setTitleText("Success");
                dialog.setContentText("Registered Successfully");
                dialog.setConfirmText("OK");
                // The dialog gets a back-reference to this listener so the next step can reach the
                // activity and its fields.
                dialog.setConfirmClickListener(new LoginRedirectListener(this));
                dialog.show();
            } else {
                Toaster.show(activity.getApplicationContext(), "Sorry no data found!");
            }
            response.getString("msg");
        } catch (JSONException ex) {
            ex.printStackTrace();
            // The exception text itself is shown.
            Toaster.show(activity.getApplicationContext(), ex.toString());
        }
    }
}
