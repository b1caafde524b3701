/*
 * Holds one shared OkHttp client and a main-thread handler, which request builders use to send
 * calls and hand results back on the UI thread. init must run before getInstance, which returns
 * null until then. Calls can be cancelled by the tag set on their request, or all at once.
 */
package app.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.http.request.PostStringRequest;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpClient {
    private static HttpClient instance;
    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call builds a fresh instance and client, replacing any earlier one.
     */
    public static void init(Application app) {
        instance = new HttpClient();
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public static PostStringRequest postString(String url) {
        return new PostStringRequest(url);
    }

    public void cancelTag(Object tag) {
        // Queued and running calls are both scanned, so a tagged call is cancelled whether or not
        // the dispatcher has started it. tag must be non-null because equals is called on it.
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }

    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}
