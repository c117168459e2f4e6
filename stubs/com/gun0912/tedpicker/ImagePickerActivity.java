/*
 * Stand-in for the TedPicker image picker (com.gun0912.tedpicker), which no registry here serves.
 * It lists the images in the device's media store, ticks the ones passed in under "image_uris",
 * lets the user tick or untick rows, and on "Done" returns the ticked URIs under "image_uris" with
 * RESULT_OK; Back returns RESULT_CANCELED.
 */
package com.gun0912.tedpicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    public static final String EXTRA_IMAGE_URIS = "image_uris";

    public static Config config;

    public ArrayList<Uri> picked;

    /**
     * This only stores the settings and nothing here reads them, unlike TedPicker, whose picker
     * applies the config it is given.
     */
    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picked = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URIS);
        if (picked == null) {
            picked = new ArrayList<>();
        }
        final ArrayList<Uri> images = new ArrayList<>(picked);
        // The media store needs the storage permission: ask for it, and list again once granted.
        Cursor cursor = null;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                if (!images.contains(uri)) {
                    images.add(uri);
                }
            }
            cursor.close();
        }

        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, images));
        for (int i = 0; i < images.size(); i++) {
            list.setItemChecked(i, picked.contains(images.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = images.get(position);
            if (list.isItemChecked(position)) {
                picked.add(uri);
            } else {
                picked.remove(uri);
            }
        });

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGE_URIS, picked));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getIntent().putParcelableArrayListExtra(EXTRA_IMAGE_URIS, picked);
            recreate();
        }
    }
}
