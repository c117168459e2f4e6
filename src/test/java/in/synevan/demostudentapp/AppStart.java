/*
 * Robolectric driver that walks the app screen by screen and prints what each one shows. It picks
 * the first intent from the launcher entries or from the activity property, then loops: build the
 * activity, print its visible texts with print, run the main looper, and take the next activity it
 * started; when none was started, it taps the first view found among the click ids and looks
 * again. The walk ends after ten screens, when nothing more is started, or when an intent names no
 * component.
 */
package in.synevan.demostudentapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start here: Robolectric is its host. Starts the launcher activity as the launcher
 * would (or the entry named by -Dactivity=.some.Activity), lets the main looper run, delays
 * included, and prints each screen it reaches with the texts it shows. -Dclick=id[,id...] taps, on a
 * screen that starts nothing by itself, the first of those views it holds (e.g. login_btn_id on the
 * old LoginActivity).
 * Run: mvn -q test -Dtest=AppStart [-Dactivity=...] [-Dclick=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String entry = System.getProperty("activity", "");
        Intent intent;
        if (entry.isEmpty()) {
            // Only this intent's action and categories matter here; they are reused below to find
            // every launcher entry in the package.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Two entries are launchers (new and old design): start the one the manifest names first.
            java.util.Set<String> launchers = new java.util.HashSet<>();
            // Clearing the component and limiting the query to this package lists every matching
            // activity, not just the one the launch intent named.
            for (android.content.pm.ResolveInfo launcher : context.getPackageManager().queryIntentActivities(
                    new Intent(intent).setComponent(null).setPackage(context.getPackageName()), 0)) {
                launchers.add(launcher.activityInfo.name);
            }
            // Walking the declared activities in the order returned picks the first one that is
            // also a launcher and points the intent at it.
            for (android.content.pm.ActivityInfo declared : context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
                if (launchers.contains(declared.name)) {
                    intent.setClassName(context, declared.name);
                    break;
                }
            }
        } else {
            // A leading dot is read as relative to the package: .Main in package p becomes p.Main.
            String name = entry.startsWith(".") ? context.getPackageName() + entry : entry;
            intent = new Intent(Intent.ACTION_MAIN).setClassName(context, name);
        }
        // The counter caps the walk at ten activities, so screens that start each other in a cycle
        // cannot keep it going forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName() + " (" + activity.getTitle() + ")");
            print(activity.getWindow().getDecorView(), "   ");
            // Running up to a minute of simulated time lets delayed posts, such as a splash timer,
            // fire before the started activity is read.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            View tap = null;
            String clicked = null;
            // Ids are tried in order and the loop stops at the first view this screen holds;
            // clicked names that id whenever tap is set.
            for (String id : System.getProperty("click", "").split(",")) {
                tap = activity.findViewById(context.getResources().getIdentifier(id.trim(), "id", context.getPackageName()));
                clicked = id.trim();
                if (tap != null) {
                    break;
                }
            }
            // A tap is tried only when the screen started nothing on its own.
            if (intent == null && tap != null) {
                System.out.println("   (click " + clicked + ")");
                tap.performClick();
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // An intent with no component is implicit and goes outside the app, so the walk stops
            // there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("   -> " + intent.getAction() + " (outside the app)");
                break;
            }
            if (intent != null) {
                // Marks whether the screen finished itself when leaving, as one that calls finish
                // after starting the next does.
                System.out.println("   -> " + intent.getComponent().getShortClassName()
                        + (activity.isFinishing() ? " (" + type.getSimpleName() + " finished)" : ""));
            }
        }
    }

    /**
     * A hidden view is skipped with its whole subtree, empty texts are not printed, and every
     * level shares the same indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
