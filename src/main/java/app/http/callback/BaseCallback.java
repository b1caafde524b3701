/*
 * parse turns the raw response into a value on the network callback thread. Then onSuccess or
 * onError receives the outcome on the main thread. bind and onError do nothing unless a subclass
 * overrides them.
 */
package app.http.callback;

import app.http.request.BaseRequest;
import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseCallback<T> {
    public abstract T parse(Response response) throws Exception;

    public void bind(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
