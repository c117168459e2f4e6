package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

/**
 * Start hub of the new design: opens the password login or the OTP login. Both of those come
 * back here on Back.
 */
public class CreateAccountActivity extends AppCompatActivity {

    /**
     * Each button opens its login screen and closes this hub, so the hub is never left under a
     * login screen in the back stack.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        Button loginWithPassword = (Button) findViewById(R.id.btn_login_with_password);
        loginWithPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screens return here themselves, so this one is finished.
                startActivity(new Intent(getApplicationContext(), LoginWithPasswordActivity.class));
                finish();
            }
        });

        Button loginWithOtp = (Button) findViewById(R.id.btn_login_with_otp);
        loginWithOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), OtpVerifyActivity.class));
                // Finished as with the other button. Back lands here only because the OTP screen
                // reopens this hub itself.
                finish();
            }
        });
    }
}
