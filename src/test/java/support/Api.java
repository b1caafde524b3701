package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.core.App;
import app.net.ApiRequest;
import app.net.TypeCallback;
import okhttp3.Call;
import okhttp3.Response;

/** Starts the API server stand-in for a test and waits for answers delivered on the main looper. */
public final class Api {
    public static ApiServer start() throws IOException {
        ApiServer server = ApiServer.start();
        App.baseUrl = server.baseUrl();
        return server;
    }

    /** Keeps what a request's callback received, and on which thread. */
    public static class Got<T> extends TypeCallback<T> {
        public T value;
        public Exception error;
        public Thread thread;
        public boolean done;
        @Override public void onSuccess(T t, Call call, Response response) { value = t; thread = Thread.currentThread(); done = true; }
        @Override public void onError(Call call, Response response, Exception e) { error = e; thread = Thread.currentThread(); done = true; }
        @Override public void onComplete() {}
    }

    /** Sends a request as the app does and waits for its callback. */
    public static <T> Got<T> post(Activity activity, String path, String json, Got<T> got) throws InterruptedException {
        ApiRequest.instance.post(path, json, activity, got);
        waitFor(() -> got.done);
        return got;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
