/*
 * Shows one chapter, loaded from an HTML asset, in a WebView under a "Chapter N" heading.
 * newInstance puts the chapter index and asset name into the fragment arguments; onCreate reads
 * them back, so they survive recreation; onCreateView reads the asset and renders it.
 */
package app.exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

import java.io.IOException;
import java.io.InputStream;

public class ReadingFragment extends Fragment {
    public String assetName;
    public int chapterNumber;
    public String chapterText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match the ones written in newInstance; a missing index defaults to 0.
        chapterNumber   = getArguments().getInt("someInt", 0);
        assetName       = getArguments().getString("someTitle");
    }

    public static ReadingFragment newInstance(int chNumber, String assetname) {
        ReadingFragment f = new ReadingFragment();

        Bundle args = new Bundle();
        args.putInt("someInt",      chNumber);
        args.putString("someTitle", assetname);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.reading_fragment, container, false);
        WebView webView = root.findViewById(R.id.chapter1);
        TextView chOneTextView = root.findViewById(R.id.chapter_no);

        webView.loadUrl("javascript:highlightSelection()");



        webView.getSettings().setBuiltInZoomControls(true);

        try {
            InputStream is = getActivity().getAssets().open(assetName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Decoded with the platform default charset, while the WebView is told the data is
            // utf-8.
            chapterText = new String(buffer);

            chapterText = chapterText.replace("old string", "new string");

            // The asset base URL lets relative references in the HTML resolve to other bundled
            // asset files.
            webView.loadDataWithBaseURL("file:///android_asset/", chapterText, "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The index is zero-based, so index 0 is shown as "Chapter 1".
        chOneTextView.setText("Chapter " + (chapterNumber + 1));
        return root;
    }
}
