/*
 * Loads a notes URL into a WebView with JavaScript enabled. The URL comes from the
 * "st_study_note_url" extra, or a fixed folder when the extra is missing. NoteWebViewClient keeps
 * followed links inside the same WebView and shows a progress bar during loads. Back steps through
 * the WebView's history before leaving the screen.
 */
package in.synevan.demostudentapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import in.synevan.demostudentapp.R;

public class StudyNoteBroActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_note_bro);

        // The notes folder opened when no other is asked for.
        String st_study_note_url = "http://drive.google.com/drive/folders/0BxsAVQmbL3pyVFdBQWFEQ0V5WHc?ogsrc=32";

        Bundle b = getIntent().getExtras();

        if (b != null) {
            // The two-argument getString returns the fallback when the key is missing, so a bundle
            // without this key keeps the default.
            st_study_note_url = b.getString("st_study_note_url", st_study_note_url);
        }

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressBar1);

        webView.setWebViewClient(new NoteWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(st_study_note_url);

    }

    public class NoteWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar once a page finishes; it is made visible again when a link is
            // followed through shouldOverrideUrlLoading.
            progressBar.setVisibility(View.GONE);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Returning true tells the WebView the app handled the link itself, here by loading it
            // into the same view.
            return true;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when there is a page to return to; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
