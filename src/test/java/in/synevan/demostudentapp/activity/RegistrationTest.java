/*
 * Robolectric tests for the OTP step of registration. Each test gets its own ApiServer, and its
 * base address is published through the api.base system property. A messaging token is delivered
 * first, so the registration request can carry it. Requests are answered on other threads, so
 * await alternates sleeping and idling the main looper until a condition holds. The flow checked
 * is this: resend registers the user, the screen reopens, the right OTP stores the session and
 * opens login, and a wrong OTP is refused. A separate test checks that an "otp" broadcast fills
 * the pin view only while the screen is alive.
 */
package in.synevan.demostudentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.goodiebag.pinview.Pinview;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.Service.MyFirebaseMessagingService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server is built per test, so registrations and OTPs from one test never reach
        // another.
        server = new ApiServer(0);
        System.setProperty("api.base", server.base());
        // the messaging token, kept as the push service receives it
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
    }

    @After
    public void stopServer() {
        // The property is cleared and the server stopped after every test, even a failing one, so
        // the next test starts with a new address.
        System.clearProperty("api.base");
        server.stop();
    }

    /** The OTP screen as the registration screen opens it. */
    private Otp_Verification openOtpScreen() {
        // The extras match what the registration screen passes: first and last name, number and
        // dialling code. The reopened screen must carry them forward.
        Intent intent = new Intent(app, Otp_Verification.class).putExtra("fname", "Asha").putExtra("lname", "Rao")
                .putExtra("number", "5550100").putExtra("idd_code", "+91");
        return Robolectric.buildActivity(Otp_Verification.class, intent).setup().get();
    }

    /** Lets the request queue answer and the main thread deliver it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds. Each round lets request threads answer,
        // then delivers their callbacks on the main thread. The final assert turns a timeout into
        // a test failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void verify(Otp_Verification screen, String otp) {
        ((Pinview) screen.findViewById(R.id.pinview)).setValue(otp);
        // The OK button sends the pin view's current value for verification.
        screen.findViewById(R.id.custom_ok_button).performClick();
    }

    @Test
    public void resendRegistersAndTheRightOtpSavesTheUserAndOpensLogin() throws Exception {
        Otp_Verification screen = openOtpScreen();
        assertEquals("A One Time Password(OTP) has been sent to 5550100 Please enter it below",
                ((TextView) screen.findViewById(R.id.custom_msg_textview)).getText().toString());

        screen.findViewById(R.id.resend_code).performClick();
        // Resend must send the name, token and dialling code to the server's registration for this
        // number.
        await(() -> server.registration("5550100") != null);
        assertEquals("Asha", server.registration("5550100").get("fname"));
        assertEquals("fcm-token-1", server.registration("5550100").get("fcm_registration"));
        assertEquals("+91", server.registration("5550100").get("idd_code"));
        // the code is sent: the screen opens again with the same details
        await(screen::isFinishing);
        Intent reopened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Otp_Verification.class.getName(), reopened.getComponent().getClassName());
        assertEquals("5550100", reopened.getStringExtra("number"));

        // The reopened intent is started as a new screen, because the first one has finished.
        Otp_Verification again = Robolectric.buildActivity(Otp_Verification.class, reopened).setup().get();
        // The OTP the server issued for this number is the one that must be accepted.
        verify(again, server.otpFor("5550100"));
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Registered Successfully", ((TextView) success.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        success.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        // The session is written under the same preferences name the other tests use for the
        // institute code.
        SharedPreferences session = app.getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        assertEquals("Asha Rao", session.getString("reg_name", null));
        assertEquals("5550100", session.getString("mobile", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        Otp_Verification screen = openOtpScreen();
        screen.findViewById(R.id.resend_code).performClick();
        await(() -> server.otpFor("5550100") != null);
        // Picks whichever of "0000" and "1111" differs from the issued OTP, so the entered code is
        // always wrong.
        String wrong = server.otpFor("5550100").equals("0000") ? "1111" : "0000";
        verify(screen, wrong);
        await(() -> "Sorry no data found!".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code must not show the success dialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog));
    }

    @Test
    public void anOtpBroadcastFillsThePinViewUntilTheScreenIsGone() {
        ActivityController<Otp_Verification> controller = Robolectric.buildActivity(Otp_Verification.class,
                new Intent(app, Otp_Verification.class).putExtra("number", "5550100")).setup();
        Otp_Verification screen = controller.get();
        // The broadcast's message extra is the code. Idling delivers it to the screen's receiver
        // on the main thread.
        app.sendBroadcast(new Intent("otp").putExtra("message", "4821"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4821", ((Pinview) screen.findViewById(R.id.pinview)).getValue());

        // After the screen is destroyed, no receiver for "otp" may remain registered.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("otp")).isEmpty());
    }
}
