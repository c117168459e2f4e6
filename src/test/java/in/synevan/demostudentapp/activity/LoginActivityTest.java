/*
 * Checks LoginActivity across two starts. It must be a launcher activity and, on a first start,
 * stay open showing the version text. Its login button must store the demo session and start
 * MainActivity. A second start then finds that session and goes straight to MainActivity,
 * finishing the login screen.
 */
package in.synevan.demostudentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginSavesTheDemoSessionAndASecondStartSkipsToTheDashboard() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher query is limited to this package, so only the app's own entries are
        // matched.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertTrue(app.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(LoginActivity.class.getName())));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On a first start there is no session yet, so nothing is started.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("1.35", login.versionText.getText().toString());

        login.findViewById(R.id.login_btn_id).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The preferences read through SessionManager hold the demo values. The key spelling
        // "institude_code" is the one the app uses.
        SharedPreferences session = new SessionManager(login).prefs;
        assertEquals("learner", session.getString("Name", null));
        assertEquals("1122", session.getString("token", null));
        assertEquals("EZDEMO", session.getString("institude_code", null));

        // Preferences persist within the test, so this second start sees the session the click
        // saved.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
