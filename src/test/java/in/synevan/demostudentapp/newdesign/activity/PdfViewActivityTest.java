package in.synevan.demostudentapp.newdesign.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    @Test
    public void opensTheBundledChapterAtItsFirstPage() {
        PdfViewActivity screen = Robolectric.buildActivity(PdfViewActivity.class).setup().get();
        assertEquals(3, screen.pdfView.getPageCount());
        assertEquals(0, screen.pdfView.getCurrentPage());
    }
}
