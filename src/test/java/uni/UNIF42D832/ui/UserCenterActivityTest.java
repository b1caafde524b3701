/*
 * Robolectric tests of UserCenterActivity against the local ApiServer. Each test logs a user in
 * through ServerUser with one reward and opens the screen. The tests check the shown balances and
 * links, that the music and shake switches persist in the stored user, and that logout clears the
 * login and exits. tapReachesExit is also used by ResultActivityTest to detect a tap that ends in
 * System.exit.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

import apiserver.ApiServer;
import app.core.App;
import com.kaixinrensheng.kakacaimi.R;
import support.Api;
import uni.UNIF42D832.databinding.ActivityUserCenterBinding;

@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {
    private ApiServer server;
    private ActivityController<UserCenterActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = Api.start();
        ServerUser.login("centre");
        // One reward at eCPM 300 gives 300 * 10 = 3000 balance and 100 ingots, the values the
        // profile test waits for.
        ServerUser.reward(1, 300);
        screen = Robolectric.buildActivity(UserCenterActivity.class).setup();
    }

    @After
    public void tearDown() {
        screen.destroy();
        server.stop();
    }

    /** Taps a view whose path ends in System.exit, and returns whether the exit was reached. */
    static boolean tapReachesExit(View view) {
        SecurityManager old = System.getSecurityManager();
        // This manager permits every check except exit, which throws; the exception escapes
        // performClick, so catching it means the click's path called System.exit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkPermission(Permission perm, Object context) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            view.performClick();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            // The previous manager is restored even when the click throws, so later tests run
            // without the exit trap.
            System.setSecurityManager(old);
        }
    }

    private Intent next() {
        // Pops the next intent the screen started; each call consumes one.
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    @Test
    public void profileBalancesAndLinks() throws Exception {
        ActivityUserCenterBinding b = screen.get().binding();
        // The balance arrives from the server asynchronously, so it is polled.
        Api.waitFor(() -> b.tvCoin.getText().toString().equals("3000"));
        assertEquals("100", b.tvYb.getText().toString());
        assertEquals(App.user.getNickname(), b.tvNickname.getText().toString());
        // The id is shown with spaces around the underscore, while the text copied to the
        // clipboard below has none.
        assertEquals("1 _ 10001", b.tvUuid.getText().toString());
        assertEquals(R.mipmap.default_head_portrait, shadowOf(b.imgUserHead.getDrawable()).getCreatedFromResId());
        b.tvCopy.performClick();
        ClipboardManager cm = (ClipboardManager) screen.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1_10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        b.lnlIngot.performClick();
        Intent wallet = next();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // Tapping the ingot row opens the wallet as type 2, passing the ingot count 100 as its
        // balance extra.
        assertEquals(2, wallet.getIntExtra("type", 0));
        assertEquals(100, wallet.getIntExtra("balance", 0));
        b.lnlRevokeAuthority.performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.get().getPackageName(), settings.getDataString());
        b.lnlPrivacySummary.performClick();
        assertEquals(App.user.getPrivacyUrl() + screen.get().getString(R.string.app_name), next().getStringExtra("url"));
    }

    @Test
    public void switchesAreSavedWithTheUser() {
        ActivityUserCenterBinding b = screen.get().binding();
        ImageView[] buttons = {b.btnBgMusic, b.btnGameMusic, b.btnGameShake};
        for (int i = 0; i < buttons.length; i++) {
            boolean was = saved(i);
            buttons[i].performClick();
            // Reloads the user from storage, so the assertion checks the saved value and not only
            // the in-memory one.
            App.loadUser();
            assertEquals(!was, saved(i));
            // A switch that was on now shows the off icon, and a switch that was off shows the on
            // icon.
            assertEquals(was ? R.mipmap.icon_off : R.mipmap.icon_on, shadowOf(buttons[i].getDrawable()).getCreatedFromResId());
        }
    }

    private static boolean saved(int i) {
        return i == 0 ? App.user.getBgMusicOn() : i == 1 ? App.user.getGameMusicOn() : App.user.getGameShakeOn();
    }

    @Test
    public void logoutClearsTheLoginAndEndsTheApp() throws Exception {
        screen.get().binding().lnlLogout.performClick();
        // The logout row opens a confirmation whose button is found by its text in the window's
        // view tree; tapping that button must reach System.exit.
        assertTrue(tapReachesExit(find(screen.get().getWindow().getDecorView(), "确定")));
        // Reloading proves that the cleared login, the empty token and user id 0 were all saved.
        App.loadUser();
        assertFalse(App.user.isLoggedIn());
        assertEquals("", App.user.getToken());
        assertEquals("0", App.user.getUserId());
        Api.waitFor(() -> screen.get().viewModel().getLogoutFlag().getValue());
    }

    /**
     * Depth-first search for a Button with exactly this text; returns the first match found, or
     * null.
     */
    private static Button find(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = find(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }
}
