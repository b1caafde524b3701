/*
 * Robolectric tests of SplashActivity's start-up paths: the user agreement dialog, uuid and WeChat
 * login, the emulator, root and developer-mode gates, the daily limit, the blacklist answer, the
 * splash ad that opens ProverbGameActivity, denied permissions, the stored-version logout and how
 * the login uuid is chosen. Each test starts the local ApiServer and shares the default MMKV store
 * and the App.user singleton with the screen. Every activity is built through build(), so tearDown
 * can wait for HTTP to go idle, destroy them all, reset the static login flag and stop the server,
 * in that order.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kaixinrensheng.kakacaimi.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.core.App;
import app.core.AppConfig;
import app.http.HttpClient;
import app.ui.dialog.LoadingDialog;
import common.util.time.DateFormatUtil;
import okhttp3.Dispatcher;
import support.Api;
import uni.UNIF42D832.dialog.CommonDlg;
import uni.UNIF42D832.dialog.UserProtocolDialog;
import uni.UNIF42D832.ui.game.ProverbGameActivity;
import uni.UNIF42D832.ui.viewmodel.SplashViewModel;
import uni.UNIF42D832.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Filled by build() and emptied by destroying every entry in tearDown, which JUnit runs even
     * after a failed test.
     */
    private final List<ActivityController<SplashActivity>> launched = new ArrayList<>();
    private ApiServer server;
    private MMKV mmkv;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        mmkv = MMKV.defaultMMKV();
    }

    @After
    public void tearDown() throws Exception {
        // Waits until no HTTP call is running or queued, so no answer lands on a destroyed
        // activity or a stopped server.
        Api.waitFor(() -> calls() == 0);
        for (ActivityController<SplashActivity> c : launched) c.destroy();
        // This static flag is switched on by the WeChat test; without this reset, later tests in
        // the same JVM would still see it on.
        AppConfig.PERMISSION_LOGIN = false;
        server.stop();
    }

    private ActivityController<SplashActivity> build() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class);
        launched.add(c);
        return c;
    }

    private SplashActivity launch() {
        return build().setup().get();
    }

    /**
     * This is the same flag the agreement dialog's main button stores, so setting it ahead lets
     * launches skip that dialog.
     */
    private void agreed() {
        mmkv.encode("appUserProtocolAgree", true);
    }

    /**
     * Logs in through SplashViewModel on a bare activity rather than the splash screen. It then
     * stores VERSION 2.0.0 and the agreement, so the next launch takes the logged-in path instead
     * of logging out as an old version does.
     */
    private void logIn(String uuid) throws Exception {
        new SplashViewModel().uuidLogin(Robolectric.buildActivity(Activity.class).get(), "{\"uuid\":\"" + uuid + "\"}");
        Api.waitFor(App.user::isLoggedIn);
        mmkv.encode("VERSION", "2.0.0");
        agreed();
    }

    private static int calls() {
        // Adds running and queued calls on the shared HttpClient's OkHttp dispatcher; 0 means no
        // request is in flight.
        Dispatcher d = HttpClient.getInstance().client.dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount();
    }

    private static <T extends Fragment> T find(SplashActivity a, Class<T> type) {
        // Runs pending main-looper work first, so dialog fragments the screen showed are committed
        // before the manager is searched; returns null when no fragment matches.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static boolean startedGame(Activity a) {
        // Consumes started intents until one targets ProverbGameActivity, so a later call only
        // sees intents started after the point where this one stopped.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ProverbGameActivity.class.getName())) return true;
        return false;
    }

    @Test
    public void firstLaunchAsksForTheAgreementUntilAgreed() throws Exception {
        SplashActivity a = launch();
        UserProtocolDialog d = find(a, UserProtocolDialog.class);
        // The agreement text holds two clickable spans, the user agreement first and the privacy
        // policy second; the range 0 to 200 is expected to cover both.
        ClickableSpan[] links = ((Spanned) d.tvDlgContent.getText()).getSpans(0, 200, ClickableSpan.class);
        String appName = a.getString(R.string.app_name);
        links[0].onClick(d.tvDlgContent);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the agreement base URL with the app name appended.
        assertEquals(App.user.getAgreementUrl() + appName, page.getStringExtra("url"));
        String loaded = shadowOf(Robolectric.buildActivity(WebViewActivity.class, page).setup().get().webView).getLastLoadedUrl();
        // toASCIIString percent-encodes any non-ASCII characters in the appended app name, so the
        // URL can be opened over HTTP against the local server.
        HttpURLConnection served = (HttpURLConnection) new URL(URI.create(loaded).toASCIIString()).openConnection();
        assertEquals("text/html; charset=utf-8", served.getContentType());
        assertTrue(new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + appName + "用户协议</title>"));
        links[1].onClick(d.tvDlgContent);
        assertEquals(App.user.getPrivacyUrl() + appName, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        // The second button declines and closes the splash; nothing is stored, so the next launch
        // asks again.
        d.btnSecond.performClick();
        assertTrue(a.isFinishing());

        a = launch();
        // The main button agrees: it stores the flag and the splash stays open, and a third launch
        // shows no dialog.
        find(a, UserProtocolDialog.class).btnMain.performClick();
        assertTrue(mmkv.decodeBool("appUserProtocolAgree"));
        assertFalse(a.isFinishing());
        assertNull(find(launch(), UserProtocolDialog.class));
    }

    @Test
    public void uuidLoginNeedsTheTickedBoxThenLogsInAndChecksTheDevice() throws Exception {
        agreed();
        App.user.setAllowed(false);
        SplashActivity a = launch();
        a.binding().imgLogin.performClick();
        // With the box unticked, the tap only shows a toast and sends no request.
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls());

        a.binding().cbAgree.setChecked(true);
        synchronized (server) { // the stand-in answers only once this is released, so the call still counts
            a.binding().imgLogin.performClick();
            a.binding().imgLogin.performClick();
            // Two taps while the answer is held back still make exactly one call, so a tap during
            // a pending login starts no second request.
            assertEquals(1, calls());
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        // Waits for the device check to allow continuing; by then the user is logged in with the
        // IP the server saw, and the loading dialog is closed.
        Api.waitFor(() -> App.user.getCanContinue());
        assertTrue(App.user.isLoggedIn());
        assertEquals("127.0.0.1", App.user.getIp());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, a.binding().lnlLogin.getVisibility());

        // A fresh launch with the user already logged in hides the login block from the start.
        assertEquals(View.GONE, launch().binding().lnlLogin.getVisibility());
    }

    @Test
    public void wechatLoginAnswerReachesTheSplashThroughWxEntryActivity() throws Exception {
        // Switches the login button to WeChat authorisation; tearDown sets it back.
        AppConfig.PERMISSION_LOGIN = true;
        agreed();
        SplashActivity a = launch();
        a.binding().cbAgree.setChecked(true);
        a.binding().imgLogin.performClick();

        // Builds the auth answer the WeChat SDK would return, carrying a code, and sends it to
        // this package through the SDK's own channel; that channel starts an activity instead of
        // calling back directly.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = a.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(a, args));
        // Delivering that started intent to WXEntryActivity passes the code on and finishes the
        // entry activity; the login then completes asynchronously with a token.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(wx.isFinishing());
        Api.waitFor(App.user::isLoggedIn);
        assertFalse(App.user.getToken().isEmpty());
    }

    @Test
    public void deviceGatesStopInOrderWithTheirDialog() throws Exception {
        logIn("gate-1");
        // messages[i] pairs with trips[i].
        String[] messages = {"您当前使用的是模拟器，请更换设备后重新打开", "您的设备已经被ROOT，请更换设备后重新打开",
                "您当前开启了开发者模式，请关闭开发者模式后重新打开"};
        Runnable[] trips = {() -> ShadowBuild.setFingerprint("generic/sdk/generic"), () -> ShadowBuild.setTags("test-keys"),
                () -> Settings.Global.putInt(App.getInstance().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)};
        // Trips are never undone, so they pile up. The second launch has both the emulator
        // fingerprint and the test-keys tag yet expects the root message. The third launch has all
        // three conditions yet expects the developer-mode message.
        for (int i = 0; i < 3; i++) {
            trips[i].run();
            SplashActivity a = launch();
            CommonDlg d = find(a, CommonDlg.class);
            assertEquals(messages[i], d.tvTitle.getText().toString());
            assertFalse(startedGame(a));
            // The dialog's main button closes the splash.
            d.btnMain.performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void todaysLimitShowsItsDialogAndKeepsTheStoredUuid() throws Exception {
        agreed();
        // Today's date key is what the result screen sets after a quiz; with it set, tapping login
        // shows the limit dialog.
        mmkv.encode(DateFormatUtil.INSTANCE.getToday(), true);
        mmkv.encode("UUID", "old");
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        SplashActivity a = launch();
        a.binding().imgLogin.performClick();
        CommonDlg d = find(a, CommonDlg.class);
        assertEquals("今日的答题次数已用完，请明日再来！", d.tvTitle.getText().toString());
        // A device id is set, yet the stored UUID stays as it was, so the tap stops at the limit
        // before any uuid is stored.
        assertEquals("old", mmkv.decodeString("UUID"));
        d.btnMain.performClick();
        assertTrue(a.isFinishing());

        // Once logged in, the same dialog appears at launch without a tap, and it survives
        // recreate without the game starting.
        logIn("limit-1");
        ActivityController<SplashActivity> c = build().setup();
        assertEquals("今日的答题次数已用完，请明日再来！", find(c.get(), CommonDlg.class).tvTitle.getText().toString());
        assertFalse(startedGame(c.get()));
        c.recreate();
        assertNotNull(find(c.get(), CommonDlg.class));
        assertFalse(startedGame(c.get()));
    }

    @Test
    public void blacklistAnswerShowsTheDataErrorDialog() throws Exception {
        agreed();
        ActivityController<SplashActivity> c = build().setup();
        SplashActivity a = c.get();
        a.binding().cbAgree.setChecked(true);
        a.binding().imgLogin.performClick();
        // The UUID exists only after the click stores it, so the blacklist entry can only be added
        // afterwards.
        server.blacklist.add(mmkv.decodeString("UUID"));
        c.pause();
        Api.waitFor(() -> find(a, CommonDlg.class) != null);
        CommonDlg d = find(a, CommonDlg.class);
        assertEquals("数据异常", d.tvTitle.getText().toString());
        d.btnMain.performClick();
        assertTrue(a.isFinishing());
        assertFalse(startedGame(a));
    }

    @Test
    public void splashAdLeadsToTheGameOnceTheScreenIsResumed() throws Exception {
        logIn("ad-1");
        // The activity is only created, not resumed, so after idling the main looper the game must
        // not have started yet.
        ActivityController<SplashActivity> c = build().create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(startedGame(c.get()));
        // Once started and resumed, the game is opened and the splash finishes.
        c.start().resume();
        assertTrue(startedGame(c.get()));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void deniedPermissionsGoToTheAppSettingsAndTheSplashGoesOn() {
        SplashActivity a = launch();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Every result passed back is a denial.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // No agreement is stored in this test, so after the jump to settings the splash goes on to
        // its agreement dialog.
        assertNotNull(find(a, UserProtocolDialog.class));
        assertFalse(a.isFinishing());
    }

    @Test
    public void anOldStoredVersionLogsOut() {
        App.user.setLoggedIn(true);
        App.user.setToken("t-1");
        // A stored version of 1.9.0 counts as old, so launching clears the login and token and
        // shows the login block.
        mmkv.encode("VERSION", "1.9.0");
        agreed();
        SplashActivity a = launch();
        assertFalse(App.user.isLoggedIn());
        assertEquals("", App.user.getToken());
        assertEquals(View.VISIBLE, a.binding().lnlLogin.getVisibility());
    }

    @Test
    public void uuidIsTheDeviceIdElseTheStoredOneElseAGeneratedOne() {
        agreed();
        // With no device id, the tap generates a 32-character lowercase hex uuid and stores it.
        // The next tap reuses that value, and once a device id exists it replaces the stored one.
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        SplashActivity a = launch();
        a.binding().imgLogin.performClick();
        String generated = mmkv.decodeString("UUID");
        assertTrue(generated.matches("[0-9a-f]{32}"));
        a.binding().imgLogin.performClick();
        assertEquals(generated, mmkv.decodeString("UUID"));
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        a.binding().imgLogin.performClick();
        assertEquals("dev-1", mmkv.decodeString("UUID"));
    }
}
