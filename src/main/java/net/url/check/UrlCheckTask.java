package net.url.check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import in.synevan.demostudentapp.newdesign.exoplayer.ExoPlayerActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks in the background that a live class URL answers, then opens the player for it, or tells the
 * user that it was not found. Either way the checking screen that started it is done.
 */
public class UrlCheckTask extends AsyncTask<String, Void, Boolean> {

    public final Context context;
    public String url;

    public UrlCheckTask(Context context) {
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        url = urls[0];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // a null or malformed URL, or no answer
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean found) {
        if (found) {
            Intent intent = new Intent(context, ExoPlayerActivity.class);
            intent.putExtra("str_live_class_url", url);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "URL not found", Toast.LENGTH_LONG).show();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
