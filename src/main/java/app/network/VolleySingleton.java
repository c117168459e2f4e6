package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's one Volley request queue, made lazily on the application context. When the JVM system
 * property "api.base" is set (e.g. "http://127.0.0.1:8080"), it replaces the scheme and host of each
 * request URL; unset, the URLs go out as written.
 */
public class VolleySingleton {
    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        // as Volley.newRequestQueue builds it, without that class's links to Apache HttpClient
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String url) {
                // Read on every request, so setting the property later still takes effect.
                String base = System.getProperty("api.base");
                return base == null ? url : url.replaceFirst("^[a-z]+://[^/]+", base);
            }
        })));
        requestQueue.start();
    }

    /**
     * Synchronized so that two first callers cannot build two queues.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
