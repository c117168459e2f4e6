/*
 * Lets a student pick images for an assignment and shows them as thumbnails. Tapping the upload
 * area opens the picker with request code 13 and passes along the current selection.
 * onActivityResult reads the returned list under the same "image_uris" key and stores it in
 * selectedImageUris. It then rebuilds selectedPhotosContainer with one 100dp thumbnail per image,
 * so each pick replaces the previous selection.
 */
package in.synevan.demostudentapp.newdesign.assignment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gun0912.tedpicker.Config;
import com.gun0912.tedpicker.ImagePickerActivity;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;

public class UploadAssignmentActivity extends AppCompatActivity {

    /**
     * Holds the last list returned by the picker. It becomes null if a result arrives without the
     * image_uris extra, and then the next launch sends no extra.
     */
    public ArrayList<Uri> selectedImageUris = new ArrayList<>();
    public LinearLayout selectedPhotosContainer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 13 must match the request code passed to startActivityForResult in onCreate. Results
            // with any other code are ignored.
            if (requestCode == 13) {
                selectedImageUris = data.getParcelableArrayListExtra("image_uris");
                if (selectedImageUris != null) {
                    // Old thumbnails are cleared first so the container matches the new list
                    // exactly. An empty list clears it but leaves its visibility unchanged.
                    selectedPhotosContainer.removeAllViews();
                    if (selectedImageUris.size() >= 1)
                        selectedPhotosContainer.setVisibility(View.VISIBLE);
                    // 100dp is converted to pixels for this screen and truncated. For example, 100
                    // × density 2.625 = 262.5, which becomes 262 px.
                    int desiredWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
                    int desiredHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));

                    // Show a thumbnail for every picked image
                    for (Uri uri : selectedImageUris) {
                        View view = LayoutInflater.from(this).inflate(R.layout.image_item, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.media_image);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(uri.toString());
                        requestBuilder.fitCenter();
                        requestBuilder.into(imageView);
                        selectedPhotosContainer.addView(view);
                        // Glide fills the image asynchronously. This sizes the image inside the
                        // inflated item, not the item added to the container, so every thumbnail
                        // gets the same square box that fitCenter scales into.
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(desiredWidth, desiredHeight));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_assignment);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Upload Assignment");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the calls
        // below depend on this order.
        setSupportActionBar(mToolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_icon);
        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        selectedPhotosContainer = findViewById(R.id.selected_photos_container);
        LinearLayout layUploadPhotos = findViewById(R.id.lay_upload_images);
        layUploadPhotos.setOnClickListener(v -> {
            // Configure the picker before launching it
            ImagePickerActivity.setConfig(new Config());
            Intent intent = new Intent(UploadAssignmentActivity.this, ImagePickerActivity.class);
            if (selectedImageUris != null) {
                intent.putParcelableArrayListExtra("image_uris", selectedImageUris);
            }
            startActivityForResult(intent, 13);
        });
    }

}
