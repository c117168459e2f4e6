/*
 * Shows a one-time code entry screen between account creation and the dashboard. The four separate
 * code boxes are made non-typeable, and a numeric Pinview is prefilled with a set value. The
 * verify button opens DashBoardActivity and resend only shows a toast. Both the system back key
 * and the on-screen back icon return to CreateAccountActivity.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;

import in.synevan.demostudentapp.R;

public class OtpVerifyActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),
                CreateAccountActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);

        Button button = (Button)findViewById(R.id.btn_verify);
        EditText ed_otp1 = (EditText)findViewById(R.id.ed_otp1);
        // A null key listener stops keyboard input into these boxes.
        ed_otp1.setKeyListener(null);
        EditText ed_otp2 = (EditText)findViewById(R.id.ed_otp2);
        ed_otp2.setKeyListener(null);
        EditText ed_otp3 = (EditText)findViewById(R.id.ed_otp3);
        ed_otp3.setKeyListener(null);
        EditText ed_otp4 = (EditText)findViewById(R.id.ed_otp4);
        ed_otp4.setKeyListener(null);

        Pinview pinview= (Pinview)findViewById(R.id.pinview);
        pinview.setInputType(Pinview.InputType.NUMBER);
        pinview.setValue("1234");

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing here keeps back from the dashboard from returning to this screen.
                Intent intent = new Intent(getApplicationContext(),
                        DashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ImageView img_btn_back = (ImageView)findViewById(R.id.img_btn_back);
        img_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the overridden onBackPressed, so both back paths behave the same.
                onBackPressed();
            }
        });

        TextView txt_btn_resend_otp = (TextView) findViewById(R.id.txt_btn_resend_otp);
        txt_btn_resend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "OTP sent on your mail.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
