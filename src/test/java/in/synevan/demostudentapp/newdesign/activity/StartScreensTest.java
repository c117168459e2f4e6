/*
 * Checks the app's entry flow screen by screen under Robolectric: the splash delay, the account
 * hub, password login, forgotten password and OTP login. Each test builds a fresh resumed
 * activity, clicks a view or presses back, and then checks which screen was started next, whether
 * the current one is finishing, or the text of the latest toast. A new activity is built before
 * each further click, so every check sees only the intent started by that one action.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static in.synevan.demostudentapp.newdesign.activity.OnlineTestScreensTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;


import com.goodiebag.pinview.Pinview;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Drives the activity through create, start and resume to a visible state. Each call returns a
     * new instance, so a screen finished by an earlier click is never reused.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void splashOpensCreateAccountOnlyAfterItsDelay() {
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        // Idles the main looper to 100 ms before the splash delay ends. Whatever the delay D is,
        // nothing may have been started yet and the splash must not be finishing.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DELAY_MS - 100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 200 ms moves the clock to D + 100 ms, past the delay, so the delayed
        // navigation has run by now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // assertOpened is the helper shared with the online test screens test, given the screen
        // class expected next.
        assertOpened(splash, CreateAccountActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void createAccountOpensBothLogins() {
        CreateAccountActivity hub = start(CreateAccountActivity.class);
        hub.findViewById(R.id.btn_login_with_password).performClick();
        assertOpened(hub, LoginWithPasswordActivity.class);

        hub = start(CreateAccountActivity.class);
        hub.findViewById(R.id.btn_login_with_otp).performClick();
        assertOpened(hub, OtpVerifyActivity.class);
    }

    @Test
    public void loginWithPasswordOpensDashboardForgotAndBack() {
        LoginWithPasswordActivity login = start(LoginWithPasswordActivity.class);
        EditText email = login.findViewById(R.id.login_email_edittext);
        // A null key listener means the email field does not take typed input.
        assertNull(email.getKeyListener());
        login.findViewById(R.id.login_btn_id).performClick();
        assertOpened(login, DashBoardActivity.class);
        assertTrue(login.isFinishing());

        login = start(LoginWithPasswordActivity.class);
        login.findViewById(R.id.txt_forgot_password).performClick();
        assertOpened(login, ForgetPasswordActivity.class);

        login = start(LoginWithPasswordActivity.class);
        login.findViewById(R.id.img_btn_back).performClick();
        assertOpened(login, CreateAccountActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void showPasswordCheckboxUnmasksAndMasksThePassword() {
        LoginWithPasswordActivity login = start(LoginWithPasswordActivity.class);
        EditText password = login.findViewById(R.id.login_pass_edittext);
        CheckBox show = login.findViewById(R.id.checkbox);
        // The text is read before toggling, so the last check can prove that masking and unmasking
        // leave it unchanged.
        String typed = password.getText().toString();

        show.performClick();
        // The first click unmasks the field and the second masks it again, so the checkbox toggles
        // in both directions.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(typed, password.getText().toString());
    }

    @Test
    public void forgetPasswordShowsItsToastAndBackReturnsToLogin() {
        ForgetPasswordActivity forgot = start(ForgetPasswordActivity.class);
        forgot.findViewById(R.id.btn_forget_password).performClick();
        // ShadowToast records toasts shown in the test, so the click's message can be compared
        // word for word.
        assertEquals("New password link sent on your mail.", ShadowToast.getTextOfLatestToast());

        forgot.onBackPressed();
        assertOpened(forgot, LoginWithPasswordActivity.class);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void otpVerifyIsPrefilledAndOpensDashboard() {
        OtpVerifyActivity otp = start(OtpVerifyActivity.class);
        // The pin view already holds a value when the screen opens, before any input.
        assertEquals("1234", ((Pinview) otp.findViewById(R.id.pinview)).getValue());

        otp.findViewById(R.id.txt_btn_resend_otp).performClick();
        assertEquals("OTP sent on your mail.", ShadowToast.getTextOfLatestToast());

        otp.findViewById(R.id.btn_verify).performClick();
        assertOpened(otp, DashBoardActivity.class);
        assertTrue(otp.isFinishing());

        // A new instance is needed because the verify click above has already finished the
        // previous one.
        otp = start(OtpVerifyActivity.class);
        otp.onBackPressed();
        assertOpened(otp, CreateAccountActivity.class);
    }
}
