package app.core;

import android.app.Application;

import com.zenlenix.base.UserModel;
import com.google.gson.Gson;

import io.paperdb.Paper;

import app.http.HttpClient;

public class App extends Application {
    public static App getInstance() {
        return instance;
    }

    public static App instance;

    public static UserModel getUserModel() {
        return user;
    }

    public static UserModel user;

    public static Gson getGson() {
        return gson;
    }

    public static Gson gson;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String baseUrl = "https://api.example/";

    /** Bases of the agreement and privacy pages, on baseUrl's host unless absolute; the app name is appended. */
    public static String agreementUrl = "web/agreement?app=", privacyUrl = "web/privacy?app=";

    /** AES key and IV of the API's bodies; the login calls use them, and they are each user's default. */
    public static String aesKey = "kkcm-api-aes-key";
    public static String aesIv = "kkcm-api-aes-iv0";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        gson = new Gson();
        Paper.init(instance);
        loadUser();
        HttpClient.init(this);
    }

    public static void saveUser() {
        Paper.book().write("", user);
    }

    public static void loadUser() {
        user = Paper.book().read("", new UserModel());
    }
}
