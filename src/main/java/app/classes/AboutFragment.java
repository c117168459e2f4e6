/*
 * Shows a contact screen: onCreateView inflates the layout and wires three rows to other apps, one
 * opening a chat link in a single named app, one placing a phone call, and one composing an email
 * through a chooser. The call row first goes through checkAndRequestPermissions, which either
 * confirms CALL_PHONE is held or starts the system permission request and returns false. A tap
 * made before the permission is granted therefore places no call, and a later tap is needed.
 */
package app.classes;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection, for example after a configuration change.
     */
    public AboutFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);



        LinearLayout lay_whatsapp = rootView.findViewById(R.id.lay_whatsapp);
        lay_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://wa.me/915550100200";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // Pinning the intent to one package means only that app can take the link; no
                // chooser or browser is offered in its place.
                i.setPackage("com.whatsapp");
                startActivity(i);
            }
        });

        LinearLayout lay_call = rootView.findViewById(R.id.lay_call);
        lay_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means the permission request has only just been started, so this
                // tap ends without a call.
                if (checkAndRequestPermissions()) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:+915550100200"));
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callIntent);
                }
            }
        });

        LinearLayout lay_email = rootView.findViewById(R.id.lay_email);
        lay_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] TO = {"info@mail.example"};
                String[] CC = {""};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                // Intent.setType clears the data set just above, so the intent resolves by the
                // text/plain type rather than by the mailto scheme.
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                try {
                    // The catch turns an ActivityNotFoundException from startActivity into a short
                    // toast instead of a crash.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it collects the missing
     * permission, asks for it in one system request and returns false. The user's answer arrives
     * later through the activity's callback, not through this return value.
     */
    public boolean checkAndRequestPermissions() {
        int callPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);


        List<String> listPermissionsNeeded = new ArrayList<>();
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }


        return true;
    }
}
