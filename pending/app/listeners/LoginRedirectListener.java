package app.listeners;

import android.content.Intent;

import e.a.a.a.c_2;

import in.synevan.demostudentapp.activity.LoginActivity;

/**
 * Handles the confirm callback of the c_2 shown after a successful registration, moving the user
 * on to the login screen.
 */
public class LoginRedirectListener implements c_2.a {
    public final RegisterResponseListener registerListener;

    public LoginRedirectListener(RegisterResponseListener listener) {
        this.registerListener = listener;
    }

    @Override
    public void a(c_2 dialog) {
        // Details are saved before the activity finishes, because they are read from fields of the
        // activity being closed.
        registerListener.activity.session.saveUserDetails(registerListener.activity.userName, registerListener.activity.userMobile, registerListener.activity.userEmail, registerListener.activity.userPassword);
        Intent i = new Intent(registerListener.activity, LoginActivity.class);
        registerListener.activity.startActivity(i);
        // Finishing removes the OTP screen from the back stack, so Back from login does not return
        // to it.
        registerListener.activity.finish();
        dialog.dismiss();
    }
}
