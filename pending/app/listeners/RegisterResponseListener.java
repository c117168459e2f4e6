package app.listeners;

import in.synevan.demostudentapp.activity.Otp_Verification;

import org.json.JSONException;
import org.json.JSONObject;

import e.a.a.a.c_2;

import f.a.c.q.b_2;

/**
 * Handles the registration response for the OTP screen, which must be a JSONObject or the cast
 * throws ClassCastException.
 */
public class RegisterResponseListener implements b_2 {
    public final Otp_Verification activity;

    public RegisterResponseListener(Otp_Verification activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // A missing or non-integer "status" throws JSONException and ends up in the catch
            // below.
            int status = jsonObject.getInt("status");
            // Only a status of exactly 1 counts as success; every other value takes the else
            // branch.
            if(status == 1) {
                c_2 dialog = new c_2(activity);
                dialog.j = 3;
                dialog.k = true;
                dialog.l = "Success";
                dialog.m = "Registered Successfully";
                dialog.n = "OK";
                // The c_2 gets a back-reference to this listener so the next step can reach the
                // activity and its fields.
                dialog.i = new LoginRedirectListener(this);
                dialog.show();
            } else {
                f.n.a.a.b(activity.getApplicationContext(), "Sorry no data found!");
            }
            jsonObject.getString("msg");
        } catch (JSONException ex) {
            ex.printStackTrace();
            // The exception text itself is passed to f.n.a.a.b.
            f.n.a.a.b(activity.getApplicationContext(), ex.toString());
        }
    }
}
