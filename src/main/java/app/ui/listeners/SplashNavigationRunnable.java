/*
 * Leaves the splash screen for the create account screen when run.
 */
package app.ui.listeners;

import android.content.Intent;

import in.synevan.demostudentapp.newdesign.activity.CreateAccountActivity;
import in.synevan.demostudentapp.newdesign.activity.SplashScreenActivity;

/**
 * Runnable to navigate from splash to create account screen.
 */
public class SplashNavigationRunnable implements Runnable {

    public final SplashScreenActivity splashScreenActivity;

    public SplashNavigationRunnable(SplashScreenActivity splashScreenActivity) {
        this.splashScreenActivity = splashScreenActivity;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(splashScreenActivity.getApplicationContext(), CreateAccountActivity.class);
        splashScreenActivity.startActivity(mainIntent);
        // Calling finish after startActivity removes the splash activity from the back stack, so
        // pressing back on the new screen does not return to it.
        splashScreenActivity.finish();
    }
}
