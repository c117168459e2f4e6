package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashNavigationRunnable;

import in.synevan.demostudentapp.R;

/**
 * Launcher screen: shows the splash, then SplashNavigationRunnable opens CreateAccountActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {

    /** How long the splash stays on screen, in milliseconds. */
    public static final long SPLASH_DELAY_MS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The handler is bound to the main looper, so the runnable runs on the UI thread, 2000 ms
        // after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationRunnable(this), SPLASH_DELAY_MS);
    }
}
