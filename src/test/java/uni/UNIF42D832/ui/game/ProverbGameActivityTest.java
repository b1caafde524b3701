/*
 * Robolectric tests of ProverbGameActivity against a local API server. They cover questions and
 * answer popups, the rewarded-ad award, refused rewards, the header buttons, device checks, saved
 * progress, the result screen and music. The file also holds the package-level helpers tap, popup,
 * watchAdFromRightAnswer and backTwice, which GameScreensTest uses on the other game screens; all
 * of them except popup take any GameCommonActivity. Before each test a server is started, the user
 * logs in as "p-1", is marked allowed, and background music is turned off.
 */
package uni.UNIF42D832.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Frames.idle;
import static support.Frames.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kaixinrensheng.kakacaimi.R;
import com.tencent.mmkv.MMKV;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.core.App;
import app.net.ApiRequest;
import support.Api;
import support.Frames;
import uni.UNIF42D832.databinding.ActivityProverbGameBinding;
import uni.UNIF42D832.ui.ServerUser;
import uni.UNIF42D832.dialog.CommonDlg;
import uni.UNIF42D832.ui.ResultActivity;
import uni.UNIF42D832.ui.ShareActivity;
import uni.UNIF42D832.ui.UserCenterActivity;
import uni.UNIF42D832.ui.WalletActivity;
import uni.UNIF42D832.ui.bean.AnswerBean;
import uni.UNIF42D832.ui.bean.QuestionBean;
import uni.UNIF42D832.ui.popup.CustomImagePopup;
import uni.UNIF42D832.ui.popup.GetAwardPopup;
import uni.UNIF42D832.ui.popup.SingleImagePopup;
import uni.UNIF42D832.view.RPEarnCashEntranceView;

@RunWith(RobolectricTestRunner.class)
public class ProverbGameActivityTest {
    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        server = Api.start();
        ServerUser.login("p-1");
        Frames.pause();
        App.user.setAllowed(true);
        App.user.setBgMusicOn(false);
        MMKV.defaultMMKV().encode("UUID", "p-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only after the account has loaded, so every test starts from a screen with its
     * account in place.
     */
    private ProverbGameActivity start() throws InterruptedException {
        ProverbGameActivity act = Robolectric.buildActivity(ProverbGameActivity.class).setup().get();
        waitFor(() -> act.getAccount() != null);
        return act;
    }

    /**
     * Clicks an option of the current question. It idles 100 ms so the answer list is laid out,
     * clicks the first option whose key equals the answer (right true) or differs from it (right
     * false), then idles again so the click's follow-up work runs.
     */
    static void tap(GameCommonActivity<?, ?> act, boolean right) {
        idle(100);
        QuestionBean q = act.getQuestions().get(act.getQuestionIndex());
        List<AnswerBean> options = q.getOptions();
        // For options A and B with answer B, right picks position 1 and wrong picks 0; if no
        // option fits, pos runs past the list and get throws.
        int pos = 0;
        while (options.get(pos).getKey().equals(q.getAnswer()) != right) pos++;
        ((RecyclerView) act.getAnswerAdapter().parentView()).findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle(100);
    }

    /**
     * Popups are looked for among the direct children of the content frame: the first child of the
     * wanted type is returned, or null when none is there.
     */
    static <P extends View> P popup(Activity act, Class<P> type) {
        ViewGroup content = act.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        return null;
    }

    /**
     * Clicking the image of the popup that a right answer opens is what starts the rewarded ad.
     */
    static void watchAdFromRightAnswer(GameCommonActivity<?, ?> act) {
        tap(act, true);
        popup(act, CustomImagePopup.class).findViewById(R.id.img_content).performClick();
    }

    @Test
    public void questionAndOptionsShowAndAnswersOpenTheirPopups() throws Exception {
        ProverbGameActivity act = start();
        ActivityProverbGameBinding b = act.binding();
        assertEquals(200, act.getQuestions().size());
        assertEquals("1", b.tvNum.getText().toString());
        assertEquals(act.getQuestions().get(0).getText(), b.tvQuestion.getText().toString());
        assertEquals(act.getQuestions().get(0).getOptions().size(), b.rvAnswer.getAdapter().getItemCount());
        // A wrong answer opens a SingleImagePopup, and clicking its image removes it; a right
        // answer opens a CustomImagePopup instead.
        tap(act, false);
        popup(act, SingleImagePopup.class).findViewById(R.id.img_content).performClick();
        assertNull(popup(act, SingleImagePopup.class));
        tap(act, true);
        assertNotNull(popup(act, CustomImagePopup.class));
    }

    @Test
    public void rewardedAdAwardsCountsUpAndMovesOn() throws Exception {
        // Every MediaPlayer made from here on is recorded, and each source reports a length of 100
        // seconds so players can start and report isPlaying.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ProverbGameActivity act = start();
        ActivityProverbGameBinding b = act.binding();
        watchAdFromRightAnswer(act);
        // After the ad, the award popup shows "+ 1500" while the counter has already moved to 2.
        // The popup is gone after 3.1 s, and 1.5 s later tvCoin reads the same 1500 and tvYb reads
        // 100.
        waitFor(() -> popup(act, GetAwardPopup.class) != null);
        assertEquals("+ 1500", ((TextView) popup(act, GetAwardPopup.class).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("2", b.tvNum.getText().toString());
        idle(3100);
        assertNull(popup(act, GetAwardPopup.class));
        idle(1500);
        assertEquals("1500", b.tvCoin.getText().toString());
        assertEquals("100", b.tvYb.getText().toString());
        // The coin view is taken as the last child of rlMain.
        RPEarnCashEntranceView coins = (RPEarnCashEntranceView) b.rlMain.getChildAt(b.rlMain.getChildCount() - 1);
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == R.raw.game_music && p.isPlaying()));
        float farthest = 0;
        // Steps 188 frames of 16 ms, about three seconds, tracking the farthest any coin in
        // coinsRain gets from x = 0; the coins must stay within two screen widths of it.
        for (int t = 0; t < 3000; t += 16) {
            idle(16);
            for (int i = 0; i < coins.coinsRain.getChildCount(); i++) farthest = Math.max(farthest, Math.abs(coins.coinsRain.getChildAt(i).getX()));
        }
        assertTrue("coins hop near their spot", farthest < 2 * coins.screenWidth);

        // A later ad closed before its reward pays nothing.
        Field ad = GameCommonActivity.class.getDeclaredField("rewardAd"), listener = WMRewardAd.class.getDeclaredField("listener");
        ad.setAccessible(true);
        listener.setAccessible(true);
        ((WMRewardAdListener) listener.get(ad.get(act))).onVideoAdClosed(new AdInfo(""));
        // The real-time sleep lets any request started by the close finish on its own thread
        // before the main looper is idled.
        Thread.sleep(300);
        idle(100);
        assertNull(popup(act, GetAwardPopup.class));
    }

    @Test
    public void refusedRewardShowsItsMessageAndStopsAds() throws Exception {
        // Set before the screen opens so that the first reward is refused; the test expects the
        // daily-limit message as the toast.
        server.rewardLimit = 0;
        ProverbGameActivity act = start();
        watchAdFromRightAnswer(act);
        // Once the refusal arrives, canContinue turns false and the counter stays at 1.
        waitFor(() -> !App.user.getCanContinue());
        idle(100);
        assertEquals("今日奖励次数已达上限，请明日再来", ShadowToast.getTextOfLatestToast());
        assertEquals("1", act.binding().tvNum.getText().toString());
        idle(4500);
        // The toasts are cleared after 4.5 s, so the single toast counted below comes only from
        // tapping bubble1, which must repeat the limit message.
        ShadowToast.reset();
        act.binding().bubble1.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("今日奖励次数已达上限，请明日再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balancesAndHeaderShowAndOpenTheirScreens() throws Exception {
        // A reward is claimed directly with eCPM 20 and loadId "seed" before the screen opens,
        // using as context an Activity that is built but never set up. The screen must then show
        // 200 in tvCoin and 100 in tvYb.
        Api.Got<JsonObject> seed = new Api.Got<JsonObject>() {};
        ApiRequest.instance.post("ad/toBid/findReward", "{\"eCPM\":\"20\",\"loadId\":\"seed\"}", Robolectric.buildActivity(Activity.class).get(), seed);
        waitFor(() -> seed.done);
        ProverbGameActivity act = start();
        ActivityProverbGameBinding b = act.binding();
        idle(2500);
        assertEquals("200", b.tvCoin.getText().toString());
        assertEquals("100", b.tvYb.getText().toString());
        assertEquals("用户：" + App.user.getNickname(), b.tvUsername.getText().toString());
        b.lnlUser.performClick();
        // Each header view opens its screen. The user area opens UserCenterActivity, tvCoin opens
        // WalletActivity with type 1 and balance 200, tvYb passes balance 100, and the share image
        // opens ShareActivity.
        assertEquals(UserCenterActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        b.tvCoin.performClick();
        Intent wallet = shadowOf(act).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(1, wallet.getIntExtra("type", 0));
        assertEquals(200, wallet.getIntExtra("balance", 0));
        b.tvYb.performClick();
        assertEquals(100, shadowOf(act).getNextStartedActivity().getIntExtra("balance", 0));
        b.imgShare.performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkChangeRechecksTheDeviceAndBlacklistShowsTheExitDialog() throws Exception {
        ProverbGameActivity act = start();
        // Clearing the IP lets the wait tell a fresh lookup from the old value. The id is
        // blacklisted before the connectivity broadcast so that the recheck it triggers finds it.
        App.user.setIp("");
        server.blacklist.add("p-1");
        act.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> "127.0.0.1".equals(App.user.getIp()) && act.getSupportFragmentManager().findFragmentByTag("") != null);
        assertFalse(App.user.getCanContinue());
    }

    @Test
    public void developerModeOnResumeShowsTheExitDialog() throws Exception {
        // Developer settings are switched on before the screen is built, so its first resume
        // already sees them; only the dialog is checked, so there is no account wait.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ProverbGameActivity act = Robolectric.buildActivity(ProverbGameActivity.class).setup().get();
        idle(100);
        CommonDlg dialog = (CommonDlg) act.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("您当前开启了开发者模式，请关闭开发者模式后重新打开", ((TextView) dialog.mContentView.findViewById(R.id.tv_dlg_title)).getText().toString());
    }

    /** Two backs save the progress and exit; the exit is stopped here. */
    static void backTwice(GameCommonActivity<?, ?> act) {
        act.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            // Every other permission check is let through, since the default checks could refuse
            // later calls such as restoring the previous manager in the finally block.
            @Override public void checkPermission(java.security.Permission perm) {}
        });
        try {
            act.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally so that later tests run without the exit trap.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void backTwiceSavesProgressAndTheNextStartResumesIt() throws Exception {
        ProverbGameActivity act = start();
        // The wrong pick stores a selection on question 0, which must survive the save.
        tap(act, false);
        popup(act, SingleImagePopup.class).findViewById(R.id.img_content).performClick();
        String chosen = act.getQuestions().get(0).getSelect();
        String third = act.getQuestions().get(3).getText();
        act.setQuestionIndex(3);
        backTwice(act);
        assertEquals(3, MMKV.defaultMMKV().decodeInt("proverb_questionIndex"));
        ProverbGameActivity again = start();
        // The next start must resume at index 3, show "4" and the same question text, and keep
        // question 0's selection.
        assertEquals(3, again.getQuestionIndex());
        assertEquals("4", again.binding().tvNum.getText().toString());
        assertEquals(third, again.binding().tvQuestion.getText().toString());
        assertEquals(chosen, again.getQuestions().get(0).getSelect());
    }

    @Test
    public void lastAnswerOpensTheResultWithTheRoundedShareOfRightAnswers() throws Exception {
        // Three questions, all with answer A, whose selections are A, B and none; the saved index
        // points at the last one.
        String q = "{\"text\":\"q\",\"answer\":\"A\",\"select\":\"%s\",\"options\":[{\"key\":\"A\",\"value\":\"a\"},{\"key\":\"B\",\"value\":\"b\"}]}";
        MMKV.defaultMMKV().encode("proverb_questions", "[" + String.format(q, "A") + "," + String.format(q, "B") + "," + String.format(q, "") + "]");
        MMKV.defaultMMKV().encode("proverb_questionIndex", 2);
        ProverbGameActivity act = start();
        watchAdFromRightAnswer(act);
        // Answering the last question right and watching the ad opens ResultActivity. With two of
        // three right, 66.7% rounds to a score of 67.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent result = shadowOf(act).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(67, result.getIntExtra("score", 0));
    }

    @Test
    public void musicPlaysOnResumeWhenOnAndPausesWithTheScreen() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Music is switched on for this test only; the bg_music player must be playing after setup
        // and must stop playing once the screen pauses.
        App.user.setBgMusicOn(true);
        ActivityController<ProverbGameActivity> screen = Robolectric.buildActivity(ProverbGameActivity.class).setup();
        MediaPlayer music = players.stream().filter(p -> shadowOf(p).getSourceResId() == R.raw.bg_music).findFirst().get();
        assertTrue(music.isPlaying());
        screen.pause();
        assertFalse(music.isPlaying());
    }
}
