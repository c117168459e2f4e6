/*
 * Runs the phone number verification step. The name, number and dialling code arrive as intent
 * extras, and the stored push registration id is read from shared preferences; both go into the
 * requests. The code lands in a numeric pin view, either typed or filled by a broadcast receiver
 * for the "otp" action, and the SMS Retriever is started when the screen opens. The OK button
 * posts the code to verify_otp, and the resend link posts the registration details again to
 * registration. Responses are handled by the listener objects passed to each request.
 */
package in.synevan.demostudentapp.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.goodiebag.pinview.Pinview;

import app.session.SessionManager;

import app.network.ApiRequest;
import app.network.VolleySingleton;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.listeners.DialogDismissErrorListener;
import app.listeners.OtpErrorListener;
import app.listeners.OtpResponseListener;
import app.listeners.RegisterResponseListener;

import in.synevan.demostudentapp.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Otp_Verification extends AppCompatActivity {

    /**
     * Registration details from the intent extras plus regId; all of them stay null when no extras
     * are passed.
     */
    public String mobile, regId, firstName, lastName, iddCode;

    public SessionManager prefs;
    public IntentFilter smsFilter;
    public TextView resendView;
    public BroadcastReceiver smsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp__verification);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            firstName = b.getString("fname");
            lastName = b.getString("lname");
            mobile = b.getString("number");
            iddCode = b.getString("idd_code");

        }

        TextView titleTextView = findViewById(R.id.custom_title_textview);
        // Title and message are set in code; the message embeds the number exactly as received in
        // the extras.
        titleTextView.setText("Verify Your Number");

        TextView msgTextView = findViewById(R.id.custom_msg_textview);
        msgTextView.setText("A One Time Password(OTP) has been sent to " + mobile + " Please enter it below");
        ProgressDialog mProgressDialog = new ProgressDialog(this);

        final Pinview pinView = findViewById(R.id.pinview);
        // NUMBER input type limits the pin view to digits.
        pinView.setInputType(Pinview.InputType.NUMBER);
        prefs = new SessionManager(this.getApplicationContext());

        SharedPreferences pref = this.getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE); // 0 - for private mode
        // regId is null when ah_firebase holds no "regId", and that null value then goes into both
        // requests as fcm_registration.
        regId = pref.getString("regId", null);


        // Listens for the "otp" action; whatever sends it must put the code in the "message"
        // extra.
        smsFilter = new IntentFilter("otp");
        smsReceiver = new BroadcastReceiver() {


            @Override
            public void onReceive(Context context, Intent intent) {
                String otp = intent.getStringExtra("message");
                Log.d("message", "OTP message received");
                // Fills the pin view with the received code; the user still has to press OK to
                // submit it.
                pinView.setValue(otp);

            }
        };
        this.getApplicationContext().registerReceiver(smsReceiver, smsFilter);

        resendView = findViewById(R.id.resend_code);
        resendView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                                              // The fields are read at tap time, so the resend
                                              // uses the details this screen was opened with.
                                              String fname = firstName;
                                              String lName = lastName;
                                              String mNumber = mobile;
                                              String idd_code = iddCode;

                                              // A non-cancelable "Registering" dialog; it is
                                              // handed to the error listener together with the
                                              // request.
                                              ProgressDialog progressDialog = ProgressDialog.show(Otp_Verification.this, "Registering", "Please wait...", false, false);
                                              Map<String, String> params = new HashMap<String, String>();
                                              params.put("fname", fname);
                                              params.put("lname", lName);
                                              params.put("mobile", mNumber);
                                              params.put("fcm_registration", regId);
                                              params.put("idd_code", idd_code);

                                              // Posts the same five registration fields again;
                                              // OtpResponseListener receives the name, number and
                                              // dialling code so it has them when the response
                                              // arrives.
                                              ApiRequest otpReq = new ApiRequest(Request.Method.POST, "https://api.campus.example/student_demo/registration", params,
                                                      new OtpResponseListener(Otp_Verification.this, fname, lName, mNumber, idd_code), new DialogDismissErrorListener(Otp_Verification.this, progressDialog));
                                              VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(otpReq);

                                          }
                                      }
        );


        Button button = findViewById(R.id.custom_ok_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the pin view's current value, whether typed or set by the receiver.
                String otp = pinView.getValue();


                Map<String, String> params = new HashMap<String, String>();
                params.put("mobile", mobile);
                params.put("fcm_registration", regId);
                params.put("otp", otp);


                // Unlike the resend request, this sends no name or dialling code, only the number,
                // the push id and the code.
                ApiRequest otpReq = new ApiRequest(Request.Method.POST, "https://api.campus.example/student_demo/verify_otp", params,
                        new RegisterResponseListener(Otp_Verification.this), new OtpErrorListener(Otp_Verification.this));
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(otpReq);

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);

                // Runs right after queuing, not after the reply, since Volley sends the request
                // off the main thread; flag 0 means no hide options.
                imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
            }
        });

        // Start the SMS retriever so the incoming OTP can be picked up automatically
        SmsRetrieverClient smsClient = SmsRetriever.getClient(this);
        // startSmsRetriever returns a Task; the success and failure listeners below are run on the
        // main thread executor.
        Task<Void> result = smsClient.startSmsRetriever();
        OnSuccessListener<Void> successListener = new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void o) {

            }
        };
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        result.addOnSuccessListener(mainExecutor, successListener);

        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        };
        result.addOnFailureListener(mainExecutor, failureListener);

    }

    /** The "otp" receiver is registered on the application context, so it goes with this screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getApplicationContext().unregisterReceiver(smsReceiver);
    }

}
