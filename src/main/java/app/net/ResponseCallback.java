/*
 * Decrypts and unwraps the API's response envelope for the HTTP client. parse turns the raw body
 * into an LzyResponse holding msg, state, code and the data text, or throws OkGoException when
 * state is not SUCCESS. ApiRequest subclasses it anonymously and consumes that result in onSuccess
 * and onError.
 */
package app.net;

import android.util.Log;

import com.zenlenix.network.LzyResponse;
import com.zenlenix.network.OkGoException;
import com.google.gson.TypeAdapter;

import java.nio.charset.StandardCharsets;

import okhttp3.Response;

import org.json.JSONObject;

import app.activity.EmptyCheckUtils;
import app.core.App;
import app.http.callback.BaseCallback;
import app.http.request.BaseRequest;

public abstract class ResponseCallback<T> extends BaseCallback<T> {
    public ResponseCallback(String endpoint, TypeAdapter adapter) {
        this.url = endpoint;
        this.adapter = adapter;
    }

    @Override
    public T parse(Response response) throws Exception {
        String body = new String(response.body().bytes(), StandardCharsets.UTF_8);
        if (EmptyCheckUtils.isStringNotEmpty(body)) {
            // A body sent as a JSON string literal has its first and last characters stripped
            // before Base64 decoding; for example, "abc==" becomes abc==.
            if (body.startsWith("\""))
                body = body.substring(1, body.length() - 1);
            String url = response.request().url().toString();
            // 登录接口用固定密钥, 其他接口用用户密钥
            if (url.contains("ad/user/unAuth/openidLogin") || url.contains("ad/user/unAuth/uuidLogin")) {
                body = AesCipher.decrypt(body, App.aesKey.getBytes(StandardCharsets.UTF_8), App.aesIv.getBytes(StandardCharsets.UTF_8));

            } else {
                body = AesCipher.decrypt(body, App.getUserModel().getAesKey().getBytes(StandardCharsets.UTF_8), App.getUserModel().getAesIv().getBytes(StandardCharsets.UTF_8));

            }
        }
        LzyResponse<String> lzyResponse = new LzyResponse<>();
        // An empty body skips decryption and then fails here, because JSONObject rejects empty
        // text.
        JSONObject json = new JSONObject(body);

        lzyResponse.message = json.optString("msg");
        lzyResponse.state = json.optString("state");
        lzyResponse.code = json.optInt("code");
        if (!lzyResponse.state.equals("SUCCESS")) {
            Log.d("<-<-<-", "| \t" + json);
            throw new OkGoException(lzyResponse);
        }
        response.close();
        String data;
        if (json.has("data")) {
            // optString returns a nested object or array as its JSON text, and ApiRequest's
            // onSuccess relies on that to tell JSON data from scalars.
            data = json.optString("data", "");
        } else {
            data = "";
        }
        Log.e("<-<-<-", "| \t" + json);
        lzyResponse.data = data;
        return (T) lzyResponse;
    }


    @Override
    public void bind(BaseRequest request) {
        super.bind(request);
    }

    public String url;
    public TypeAdapter<T> adapter;
}
