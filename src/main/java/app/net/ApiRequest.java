/*
 * Sends each API call as a POST whose JSON body is AES-encrypted, then turns the decrypted
 * response data into the callback's type. request picks the key, sets headers and hands a
 * ResponseCallback to HttpClient; that callback's parse decrypts and unwraps the envelope, and its
 * onSuccess reshapes the data text into JSON for the TypeCallback's Gson adapter. Failures,
 * including adapter errors, go through handleError, which either logs the user out on a session
 * error or reports to the callback. Keys, token and endpoint come from App's stored user model, so
 * it must be loaded first.
 */
package app.net;

import android.app.Activity;
import android.util.ArrayMap;
import android.widget.Toast;

import com.zenlenix.base.BaseLibActivity;
import com.zenlenix.network.LzyResponse;
import com.zenlenix.network.OkGoException;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import app.activity.DeviceInfo;
import app.activity.EmptyCheckUtils;
import app.core.App;
import app.http.HttpClient;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ApiRequest {
    public String defaultText = "";
    /**
     * Eager singleton: this field and getInstance both return the one instance built when Holder
     * is initialised.
     */
    public static final ApiRequest instance = Holder.INSTANCE;
    public ApiRequest() {

    }

    public ApiRequest(StringCallback callback) {
        this();
    }

    public static ApiRequest getInstance() {
        return Holder.getInstance();
    }

    public void cancelTag(Object tag) {
        HttpClient.getInstance().cancelTag(tag);
    }


    public void get(String url, String params, Activity activity, TypeCallback callback) {
        request(null,url,new ArrayMap(), params, activity, callback);
    }

    /**
     * Delegates to get; both overloads end in request, which always posts a string body.
     */
    public void post(String url, String params, Activity activity, TypeCallback callback) {
        get(url, params, activity, callback);
    }

    public void get(String token,String url, String params, Activity activity, TypeCallback callback) {
        request(token,url,new ArrayMap(), params, activity, callback);
    }

    /**
     * T is whatever the callback's adapter produces; the unchecked cast in onSuccess relies on
     * that adapter matching the callback's own type argument.
     */
    public <T> void request(String token,String url, Map<String, String> headers, String params,
                             Activity activity, TypeCallback callback) {
        TypeAdapter<T> adapter = callback.getAdapter();
        String body=params;

        try {
            // Only non-empty params are encrypted; ResponseCallback.parse chooses the decryption
            // key by the same URL test, so the two tests must change together.
            if(!params.equals("")){
                // 登录接口用固定密钥, 其他接口用用户密钥
                if (url.contains("ad/user/unAuth/openidLogin") || url.contains("ad/user/unAuth/uuidLogin")) {
                    body = AesCipher.encrypt(
                            params,App.aesKey.getBytes(StandardCharsets.UTF_8), App.aesIv.getBytes(StandardCharsets.UTF_8));

                } else {
                    body = AesCipher.encrypt(
                            params,App.getUserModel().getAesKey().getBytes(StandardCharsets.UTF_8), App.getUserModel().getAesIv().getBytes(StandardCharsets.UTF_8));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String authorization = "";
        // An explicit token wins when EmptyCheckUtils reports it non-empty; otherwise the stored
        // user's token is used if present, and failing that the header stays blank.
        if (EmptyCheckUtils.isStringNotEmpty(token))
            authorization = token;
        else {
            if(App.getUserModel()!=null){
                if(App.getUserModel().getToken()!=null){
                    authorization = App.getUserModel().getToken();
                }
            }

        }

        logRequest(App.getBaseUrl()+url,authorization,params, body,"POST");
        String path = url;
        // The ResponseCallback receives the stored user's endpoint, or null when no user model is
        // loaded, together with the adapter that onSuccess uses.
        HttpClient
                .postString(App.getBaseUrl() + url)
                .bind(activity.getClass().getSimpleName())
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", authorization)
                .addHeader("", "Android " + DeviceInfo.getAndroidVersion())
                .addHeader("device", DeviceInfo.getDevice())
                .setString(body)
                .execute(new ResponseCallback<LzyResponse>(App.getUserModel() != null ? App.getUserModel().getEndpoint() : null, adapter) {
                    @Override
                    public void onSuccess(LzyResponse lzyResponse, Call call, Response response) {
                        // data holds the envelope's data field as text: a nested object or array
                        // arrives as its JSON source, and anything else arrives as a bare string.
                        String dataString = lzyResponse.data.toString();
                        if (dataString.startsWith("{") || dataString.startsWith("[")) {
                            // For ad/user/check the envelope message is merged into the object
                            // under msg; if the data is an array, the JSONObject constructor
                            // throws and the text is kept unchanged.
                            if (path.equals("") || path.equals("ad/user/check")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(dataString);
                                    jsonObject.put("msg", lzyResponse.message);
                                    dataString = jsonObject.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // 返回的数据不是json时包装成json
                            try {
                                // Scalars are wrapped so Gson can read them; for example, data 42
                                // becomes {"data":"42"}, and for ad/user/check the object also
                                // gets a msg key.
                                JSONStringer jsonStringer = new JSONStringer().object();
                                jsonStringer.key("data");
                                jsonStringer.value(dataString);
                                if (path.equals("") || path.equals("ad/user/check")) {
                                    jsonStringer.key("msg");
                                    jsonStringer.value(lzyResponse.message);
                                }
                                jsonStringer.endObject();
                                dataString = jsonStringer.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        JsonElement jsonElement = App.getGson().fromJson(dataString, JsonElement.class);

                        // Any exception from the adapter or from the callback's onSuccess is
                        // passed to onError, so a failed conversion reaches the callback as
                        // onError followed by onComplete.
                        try {
                            T result = (T) adapter.fromJsonTree(jsonElement);
                            callback.onSuccess(result, call, response);
                            callback.onComplete();

                        } catch (Exception e) {
                            onError(call, response, e);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        dispatchError(ApiRequest.this, call, response, e, url, activity, callback, new RequestCallback() {});
                    }
                });

    }

    public static void dispatchError(ApiRequest apiRequest, Call call, Response response, Exception e, String url, final Activity activity, TypeCallback callback, RequestCallback back) {
        apiRequest.handleError(call, response, e, url, activity, callback, back);
    }

    public final void logRequest(String url, String token, String params,String body, String method) {
    }

    public static class Holder {
        public static final ApiRequest INSTANCE= new ApiRequest(null);

        public static ApiRequest getInstance() {
            return INSTANCE;
        }


    }


    public final void handleError(final Call call, final Response response, final Exception e, final String url,
        final Activity activity, final TypeCallback callback, RequestCallback requestCallback) {
        // Only OkGoException, which ResponseCallback.parse throws for a non-SUCCESS state, carries
        // an envelope; any other exception goes straight to the callback.
        if (e instanceof OkGoException) {
            LzyResponse lzyResponse = ((OkGoException) e).getResponse();
            String state = lzyResponse.state;
            // A session error logs the user out and saves that, opens the splash screen and
            // cancels all requests, then returns without calling the callback's onError or
            // onComplete.
            if (state.equals("NO_LOGIN") || state.equals("KICK_OUT")) {
                App.getUserModel().setLoggedIn(false);
                App.getUserModel().setToken("");
                App.saveUser();
                BaseLibActivity.openSplash(activity);
                HttpClient.getInstance().cancelAll();
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                return;
            }else{
                // The server message is shown only while the activity is not finishing; the
                // callback is still notified below either way.
                if(!activity.isFinishing()){
                    Toast.makeText(activity, lzyResponse.message, Toast.LENGTH_SHORT).show();
                }

            }

        }
        callback.onError(call, response, e);
        callback.onComplete();

    }
    public interface RequestCallback {
    }
}
