/*
 * Shows a login form whose fields cannot be typed into, with a checkbox that reveals the password,
 * and sends the user on to another screen. The login button opens the dashboard, the text link
 * opens password reset, and both back paths return to account creation. Each of these routes
 * starts the next screen and then finishes this one, so this screen does not stay on the back
 * stack.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import in.synevan.demostudentapp.R;

public class LoginWithPasswordActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back does not return to whatever screen came before: it always opens account creation
        // and then finishes this screen. The back image below also routes through here.
        startActivity(new Intent(getApplicationContext(), CreateAccountActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_login_with_password);

        EditText login_email_edittext_obj = (EditText) findViewById(R.id.login_email_edittext);
        // Clearing the key listener stops the keyboard from editing the field. The password and
        // institute id fields below are set up the same way.
        login_email_edittext_obj.setKeyListener(null);

        final EditText login_pass_edittext_obj = (EditText) findViewById(R.id.login_pass_edittext);
        login_pass_edittext_obj.setKeyListener(null);

        EditText login_instituteid_edittext_obj = (EditText) findViewById(R.id.login_instituteid_edittext);
        login_instituteid_edittext_obj.setKeyListener(null);

        AppCompatCheckBox checkbox_obj = (AppCompatCheckBox) findViewById(R.id.checkbox);
        checkbox_obj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the password with dots. Checked swaps in
                // HideReturnsTransformationMethod, which shows the characters as typed.
                if (!isChecked) {
                    login_pass_edittext_obj.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    login_pass_edittext_obj.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        Button login_btn_obj = (Button) findViewById(R.id.login_btn_id);
        login_btn_obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // None of the three fields is read here. A tap goes straight to the dashboard and
                // finishes this screen.
                Intent login_intent_obj = new Intent(getApplicationContext(), DashBoardActivity.class);
                startActivity(login_intent_obj);
                finish();
            }
        });

        ImageView img_btn_back_obj = (ImageView) findViewById(R.id.img_btn_back);
        img_btn_back_obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView txt_forgot_pass_obj = (TextView) findViewById(R.id.txt_forgot_password);
        txt_forgot_pass_obj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ForgetPasswordActivity.class));
                finish();
            }
        });
    }
}
