/*
 * Checks the assignment section of the subject screen and the upload screen it leads to. In the
 * assignment list, a row's nested file list opens the PDF view, and its upload link opens the
 * upload screen. On the upload screen, the picker is started for a result. A successful result
 * fills the thumbnail strip and the screen's selectedImageUris, while a cancelled pick leaves both
 * as they were.
 */
package in.synevan.demostudentapp.newdesign.assignment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.util.RowTap;

import com.gun0912.tedpicker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.activity.PdfViewActivity;
import in.synevan.demostudentapp.newdesign.activity.SubjectListDataActivity;

/**
 * The tall screen qualifier gives the nested lists room to lay out rows, so their child counts are
 * not zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AssignmentsTest {

    @Test
    public void aFileChipOpensThePdfViewAndUploadOpensTheUploadScreen() {
        SubjectListDataActivity screen = Robolectric.buildActivity(SubjectListDataActivity.class).setup().get();
        // The click is followed by an idle so the assignment fragment is attached before its list
        // is looked up.
        screen.layAssignment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView assignments = screen.findViewById(R.id.assignment_recyclerview);
        // getItemCount counts all four assignments. The child count below counts only the file
        // rows laid out in the first assignment.
        assertEquals(4, assignments.getAdapter().getItemCount());
        View first = assignments.getLayoutManager().findViewByPosition(0);
        RecyclerView files = first.findViewById(R.id.rv_sub_item);
        assertEquals(3, files.getChildCount());
        RowTap.tap(files, 1);
        assertEquals(PdfViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.txt_upload).performClick();
        assertEquals(UploadAssignmentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the image picker from the upload screen and returns the intent it was started with.
     * The test can then feed a result back to it through receiveResult, matched by request code
     * 13.
     */
    private static Intent openPicker(UploadAssignmentActivity screen) {
        screen.findViewById(R.id.lay_upload_images).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(13, pick.requestCode);
        return pick.intent;
    }

    @Test
    public void pickedImagesShowAsThumbnailsAndACancelledPickKeepsThem() {
        UploadAssignmentActivity screen = Robolectric.buildActivity(UploadAssignmentActivity.class).setup().get();
        LinearLayout thumbnails = screen.findViewById(R.id.selected_photos_container);
        Intent pick = openPicker(screen);
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("content://media/external/images/media/7"),
                Uri.parse("content://media/external/images/media/9")));
        // The image_uris extra returns the two picked URIs, as a picker result would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", uris));
        assertEquals(View.VISIBLE, thumbnails.getVisibility());
        assertEquals(2, thumbnails.getChildCount());
        // The thumbnail width is 100 dp in pixels: at density 1.0 that is 100, and at 2.0 it is
        // 200. Rounding matches the value the layout holds.
        int size = Math.round(100 * screen.getResources().getDisplayMetrics().density);
        assertEquals(size, thumbnails.getChildAt(1).findViewById(R.id.media_image).getLayoutParams().width);

        // the next pick starts from the images already picked; cancelling it changes nothing
        pick = openPicker(screen);
        // The second pick starts with the two URIs already picked.
        assertEquals(uris, pick.getParcelableArrayListExtra("image_uris"));
        // A cancelled result carries no data intent, so the check covers null data too.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(2, thumbnails.getChildCount());
        assertEquals(uris, screen.selectedImageUris);
    }
}
