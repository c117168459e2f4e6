/*
 * Stand-in for the PDFView of com.github.barteksc:android-pdf-viewer, a PDF renderer that no registry
 * here serves. It renders nothing: it opens the PDF asset, counts the pages the file holds (its
 * /Type /Page objects) and shows which page is open. Only the members the app calls are kept.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Options of one load; the stand-in keeps the page to open and ignores the gestures. */
    public class Configurator {

        private final String assetName;
        private int defaultPage;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * This runs at once on the calling thread; the library decodes the document in the
         * background.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                Matcher pages = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                pageCount = 0;
                while (pages.find()) {
                    pageCount++;
                }
                currentPage = defaultPage;
                setText(assetName + ": page " + (currentPage + 1) + " of " + pageCount);
            } catch (IOException e) {
                pageCount = 0;
                setText("Cannot open " + assetName);
            }
        }
    }
}
