/*
 * Forgot-password screen. The email field cannot be typed into, the submit button only shows a
 * toast, and both the back key and the back image open LoginWithPasswordActivity and finish this
 * screen.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class ForgetPasswordActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // The default back behaviour is overridden: the login screen is always started and this
        // one finished, whatever screen opened it.
        Intent intent = new Intent(getApplicationContext(),LoginWithPasswordActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        EditText emailEdit = findViewById(R.id.email_id);
        // A null key listener stops keyboard input into the field.
        emailEdit.setKeyListener(null);
        Button forgetPassword = (Button)findViewById(R.id.btn_forget_password);
        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only shows this message; no request is made in this class.
                Toast.makeText(getApplicationContext(),
                        "New password link sent on your mail.",Toast.LENGTH_SHORT).show();
            }
        });
        ImageView backImage = findViewById(R.id.img_btn_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image goes through the overridden onBackPressed, so it also lands on
                // the login screen.
                onBackPressed();
            }
        });

    }
}
