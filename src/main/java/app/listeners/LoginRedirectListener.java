package app.listeners;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.synevan.demostudentapp.activity.LoginActivity;

/**
 * Handles the confirm callback of the dialog shown after a successful registration, moving the user
 * on to the login screen.
 */
public class LoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final RegisterResponseListener registerListener;

    public LoginRedirectListener(RegisterResponseListener listener) {
        this.registerListener = listener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Details are saved before the activity finishes, because they are read from fields of the
        // activity being closed. The screen holds no email or password, so those are saved empty.
        registerListener.activity.prefs.saveUserDetails(registerListener.activity.firstName + " " + registerListener.activity.lastName, registerListener.activity.mobile, null, null);
        Intent i = new Intent(registerListener.activity, LoginActivity.class);
        registerListener.activity.startActivity(i);
        // Finishing removes the OTP screen from the back stack, so Back from login does not return
        // to it.
        registerListener.activity.finish();
        dialog.dismiss();
    }
}
