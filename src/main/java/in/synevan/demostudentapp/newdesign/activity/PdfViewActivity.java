/*
 * Displays a PDF bundled in the app's assets using the PDFView library, opening at the first page
 * with vertical swiping and double-tap zoom enabled.
 */
package in.synevan.demostudentapp.newdesign.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import in.synevan.demostudentapp.R;

public class PdfViewActivity extends AppCompatActivity {

    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        pdfView = (PDFView)findViewById(R.id.pdfView);
        // load() must come last; the calls before it only configure the request.
        pdfView.fromAsset("chater1.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .load();

    }
}
