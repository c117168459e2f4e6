/*
 * Robolectric tests that tap the three contact rows of AboutActivity and check what each starts: a
 * view intent aimed at one chat app's package, a phone call placed only once the call permission
 * is held, and a mail chooser that gives way to a toast when no app can take it. Each test builds
 * its own activity through start(), so no state passes from one test to the next.
 */
package app.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.activity.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * Builds the activity through the full create, start and resume cycle, then runs everything
     * posted to the main looper, so click listeners and deferred work are in place before a test
     * taps a row.
     */
    private static AboutActivity start() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return about;
    }

    @Test
    public void whatsAppRowOpensTheChatInWhatsApp() {
        AboutActivity about = start();
        about.findViewById(R.id.lay_whatsapp).performClick();
        Intent chat = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/915550100200", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());
    }

    @Test
    public void callRowAsksForThePermissionFirstAndCallsOnceGranted() {
        AboutActivity about = start();
        ShadowActivity shadow = shadowOf(about);
        about.findViewById(R.id.lay_call).performClick();
        // With the permission not yet granted, the click must only request CALL_PHONE, which the
        // shadow records as the last permission request.
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, shadow.getLastRequestedPermission().requestedPermissions);
        // The only thing started is the system's permission dialog, not a call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        // A second poll that returns null proves the first click started nothing else, in
        // particular no call intent.
        assertNull(shadow.getNextStartedActivity());

        // Granting through the application's shadow makes the next permission check pass, so this
        // click starts the call intent directly.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.lay_call).performClick();
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+915550100200", call.getDataString());
    }

    @Test
    public void emailRowOffersAChooserOrSaysThereIsNoMailApp() {
        AboutActivity about = start();
        about.findViewById(R.id.lay_email).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the recipient list is read
        // from that inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"info@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With activity checking on, Robolectric resolves each started intent against installed
        // apps and throws when none matches; the assertion below expects the row to show a toast
        // in that case instead of starting anything.
        shadowOf(about.getApplication()).checkActivities(true);
        about.findViewById(R.id.lay_email).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
