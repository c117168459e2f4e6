/*
 * Shows a login screen whose fields are filled with fixed values and locked, and tapping login
 * saves a fixed session through SessionManager and opens MainActivity. If a stored "Name"
 * preference already exists, the screen forwards straight to MainActivity. It also registers the
 * app-wide connectivity receiver each time it is created.
 */
package in.synevan.demostudentapp.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.session.SessionManager;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.Service.NetworkChangeReceiver;

public class LoginActivity extends AppCompatActivity {
    public TextView versionText;
    public Button loginButton;
    public EditText emailField,passwordField,instituteIdField;
    public SessionManager prefsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Every old-design start passes here: the receiver that uploads stored answers lives as long
        // as the app, since connectivity changes reach no manifest receiver from Android 7 on.
        getApplicationContext().registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        getSharedPreferences("com.edulister.app.student", MODE_PRIVATE);

        emailField = (EditText) findViewById(R.id.login_email_edittext);
        passwordField = (EditText) findViewById(R.id.login_pass_edittext);
        instituteIdField= findViewById(R.id.login_instituteid_edittext);
        TextInputLayout emailTextInputLayout= findViewById(R.id.login_email_textinputlayout);
        TextInputLayout passwordInputLayout= findViewById(R.id.login_password_textinputlayout);
        loginButton =  findViewById(R.id.login_btn_id);
        final CheckBox rememberCheckBox= findViewById(R.id.remembercheckbox);
        TextView tryDemoText= findViewById(R.id.tv_trydemo);
        versionText= findViewById(R.id.version_numb);

        String versionName = "1.35";
        Log.d("version name",versionName);
        versionText.setText(versionName);


        // Keeps the keyboard hidden, which matches the locked fields below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        prefsHelper = new SessionManager(getApplicationContext());
        String storedName = prefsHelper.prefs.getString("Name", null);
        // A stored Name counts as an existing session. finish() does not end onCreate, so the
        // lines below still run before the activity goes away.
        if (storedName != null) {

            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            finish();
        }


        emailField.setText("student@school.example");
        // Focus and clicks are turned off so the preset values cannot be edited; the click handler
        // ignores the fields anyway and passes its own fixed arguments.
        emailField.setFocusable(false);
        emailField.setClickable(false);
        passwordField.setText("PASSWORD");
        passwordField.setFocusable(false);
        passwordField.setClickable(false);
        instituteIdField.setText("INSTITUTE_ID");
        instituteIdField.setFocusable(false);
        instituteIdField.setClickable(false);

        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                loginButton.setText("LOGIN");

                        // The four fixed arguments go to SessionManager.login, and whatever it
                        // saves decides whether the Name check above skips this screen on the next
                        // start.
                        prefsHelper.login("learner" , "student@school.example","1122","2");

                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        // finish() removes the login screen so that it does not stay in the task
                        // under MainActivity.
                        finish();

            }
        });

    }

}
