/*
 * Subclasses supply the body, and execute posts it to the url through the shared client. The
 * response is parsed on the network callback thread, and the outcome is delivered on the main
 * thread. The self-typed R parameter lets bind and addHeader return the subclass, so a chain of
 * calls keeps its setters.
 */
package app.http.request;

import android.os.Handler;

import com.zenlenix.okgo.model.HttpHeaders;

import java.io.IOException;

import app.http.HttpClient;
import app.http.callback.BaseCallback;
import app.http.util.HttpRequestUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();

    public BaseRequest(String url) {
        this.url = url;
    }

    /**
     * The tag goes onto the built request, where HttpClient.cancelTag matches it.
     */
    public R bind(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R addHeader(String name, String value) {
        headers.headersMap.put(name, value);
        return (R) this;
    }

    protected abstract RequestBody body();

    /**
     * HttpClient.init must have run first, because the client and handler come from its instance.
     */
    public <T> void execute(BaseCallback<T> callback) {
        callback.bind(this);
        HttpClient http = HttpClient.getInstance();
        Handler main = http.mainHandler;
        http.client.newCall(HttpRequestUtils.buildHeaders(headers).url(url).post(body()).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure has no response, so onError receives null in its place.
                main.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Parsing runs before anything is posted, so a parse exception reaches onError
                    // together with the response and onSuccess is never called.
                    T result = callback.parse(response);
                    main.post(() -> callback.onSuccess(result, call, response));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, response, e));
                }
            }
        });
    }
}
