package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The login session, kept in the "loginSharedPreferences" file that the test screens and the sync
 * services read directly ("institude_code", "token"). A stored "Name" counts as logged in.
 */
public class SessionManager {

    /**
     * Institute of the demo session: the online-test screens open its databases under this code.
     */
    public static final String DEMO_INSTITUTE_CODE = "EZDEMO";

    public final Context context;
    public SharedPreferences prefs;

    public SessionManager(Context context) {
        this.context = context;
        loadSession();
    }

    public void loadSession() {
        // The file name is shared with screens that read it directly, so renaming it here would
        // split the session.
        prefs = context.getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
    }

    /** Saves a logged-in user; the user id is the token that names the user's data. */
    public void login(String name, String email, String userId, String userType) {
        // Every login sets the institute code to the demo one, replacing any earlier value.
        prefs.edit()
                .putString("Name", name)
                .putString("email", email)
                .putString("token", userId)
                .putString("user_type", userType)
                .putString("institude_code", DEMO_INSTITUTE_CODE)
                .apply();
    }

    /** Saves the details a registration was made with. */
    public void saveUserDetails(String name, String mobile, String email, String password) {
        // These keys differ from the login ones ("reg_name" against "Name"), so saving them does
        // not count as logged in.
        prefs.edit()
                .putString("reg_name", name)
                .putString("mobile", mobile)
                .putString("reg_email", email)
                .putString("password", password)
                .apply();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("Name", prefs.getString("Name", null));
        user.put("email", prefs.getString("email", null));
        // Null when no one is logged in, since getToken has no default.
        user.put("token", getToken());
        return user;
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public String getUserId() {
        // The user id and the token are the same stored value.
        return getToken();
    }

    public String getInstituteCode() {
        return prefs.getString("institude_code", null);
    }
}
