package uni.UNIF42D832.ui;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import app.core.App;
import support.Api;
import support.Api.Got;

/** Logs a user in on the server stand-in as Splash does, and earns ad rewards and withdraws as the game and wallet do. */
public final class ServerUser {
    private static int loads;

    static <T> T post(String path, String json, Got<T> got) throws InterruptedException {
        return Api.post(Robolectric.buildActivity(Activity.class).setup().get(), path, json, got).value;
    }

    public static void login(String uuid) throws InterruptedException {
        JsonObject o = post("ad/user/unAuth/uuidLogin", "{\"uuid\":\"" + uuid + "\",\"appUniqueId\":\"\"}", new Got<JsonObject>() {});
        JsonObject user = o.getAsJsonObject("user");
        App.user.setLoggedIn(true);
        App.user.setToken(o.get("token").getAsString());
        App.user.setUserId(user.get("id").getAsString());
        App.user.setAgentId(user.get("agentId").getAsString());
        App.user.setNickname(user.get("nickName").getAsString());
    }

    /** Each reward adds eCPM * 10 to the balance and 100 to the ingots, and one REWARD record. */
    static void reward(int times, int ecpm) throws InterruptedException {
        for (int i = 0; i < times; i++) post("ad/toBid/findReward", "{\"eCPM\":\"" + ecpm + "\",\"loadId\":\"load" + loads++ + "\"}", new Got<JsonObject>() {});
    }

    static void withdrawBalance(int cash) throws InterruptedException {
        post("ad/account/balanceCash", "{\"appUniqueId\":\"\",\"wifi\":\"\",\"balance\":" + cash + "}", new Got<JsonObject>() {});
    }
}
