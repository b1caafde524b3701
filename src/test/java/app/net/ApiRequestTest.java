/*
 * Runs ApiRequest, HttpClient and App's saved user against an ApiServer started for each test,
 * with App.baseUrl pointed at it by Api.start. Callbacks land on the main looper, which Api.post
 * keeps idling until the Got records a result. App.user is shared static state, so each test sets
 * the login fields it relies on.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zenlenix.network.OkGoException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import apiserver.ApiServer;
import app.core.App;
import app.http.HttpClient;
import okhttp3.Call;
import okhttp3.Response;
import support.Api;
import support.Api.Got;
import uni.UNIF42D832.ui.bean.AccountBean;
import uni.UNIF42D832.ui.bean.RewardBean;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fails unless the callback ran on the main thread, whether the request succeeded or failed.
     */
    private <T> Got<T> post(String path, String json, Got<T> got) throws InterruptedException {
        Api.post(activity, path, json, got);
        assertEquals(Looper.getMainLooper().getThread(), got.thread);
        return got;
    }

    @Test
    public void loginRewardAndWithdrawal() throws Exception {
        JsonObject login = post("ad/user/unAuth/uuidLogin", "{\"uuid\":\"u1\",\"appUniqueId\":\"\"}", new Got<JsonObject>() {}).value;
        assertEquals("u1", login.getAsJsonObject("user").get("loginName").getAsString());
        // The login token is stored so that the following calls go out as this user.
        App.user.setToken(login.get("token").getAsString());
        RewardBean reward = post("ad/toBid/findReward", "{\"eCPM\":\"350\",\"loadId\":\"x\"}", new Got<RewardBean>() {}).value;
        // The server is expected to credit 3500 for an eCPM of 350.
        assertEquals(3500, reward.getNewBalance());
        assertEquals("YES", reward.isContinue());
        post("ad/account/balanceCash", "{\"appUniqueId\":\"\",\"wifi\":\"\",\"balance\":30}", new Got<AccountBean>() {});
        AccountBean account = post("ad/account/findFromApp", "{\"appUniqueId\":\"\"}", new Got<AccountBean>() {}).value;
        assertEquals(500, account.getBalance());
        assertEquals(100, account.getIngot());
    }

    @Test
    public void serverFailureReachesOnError() throws Exception {
        Got<JsonObject> got = post("ad/user/unAuth/uuidLogin", "{\"uuid\":\"\"}", new Got<JsonObject>() {});
        // An empty uuid makes the server answer with state FAIL, which reaches onError as an
        // OkGoException holding that response.
        assertEquals("FAIL", ((OkGoException) got.error).getResponse().state);
    }

    @Test
    public void noConnectionReachesOnError() throws Exception {
        // setUp resets App.baseUrl before every test, so pointing it at port 1 here stays within
        // this test; the failed connect must arrive as an IOException.
        App.baseUrl = "http://127.0.0.1:1/";
        assertTrue(post("ad/account/findFromApp", "{}", new Got<AccountBean>() {}).error instanceof IOException);
    }

    @Test
    public void stringCallbackGetsTheData() throws Exception {
        String[] got = {null};
        // This callback is not a Got, so waitFor polls the array while idling the main looper.
        HttpClient.postString(App.baseUrl + "ad/user/getIpII").execute(new StringCallback() {
            @Override public void onSuccess(String data, Call call, Response response) { got[0] = data; }
        });
        Api.waitFor(() -> got[0] != null);
        // The server is expected to answer with the caller's loopback address.
        assertEquals("127.0.0.1", got[0]);
    }

    @Test
    public void unknownTokenLogsOutAndOpensSplash() throws Exception {
        App.user.setLoggedIn(true);
        App.user.setToken("stale");
        // The stale token is expected to log the user out, clear the token and start
        // SplashActivity from the given activity, so the test waits on the login flag rather than
        // on the callback.
        ApiRequest.instance.post("ad/account/findFromApp", "{}", activity, new Got<AccountBean>() {});
        Api.waitFor(() -> !App.user.isLoggedIn());
        assertEquals("", App.user.getToken());
        assertEquals("uni.UNIF42D832.ui.SplashActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedUserSurvivesReload() {
        App.user.setLoggedIn(true);
        App.user.setToken("t1");
        // saveUser followed by loadUser must keep both the login flag and the token.
        App.saveUser();
        App.loadUser();
        assertTrue(App.user.isLoggedIn());
        assertEquals("t1", App.user.getToken());
    }
}
