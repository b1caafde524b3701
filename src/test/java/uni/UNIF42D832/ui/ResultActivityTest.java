/*
 * Robolectric tests of ResultActivity. The first test seeds MMKV with a user id and quiz progress,
 * then opens the screen with a score extra. It checks the score texts, the version line built from
 * PackageManager, the day marked as used, the cleared quiz, the banner ad and the exit tap. The
 * second test parses the time line and recomputes the number that follows it.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.kaixinrensheng.kakacaimi.R;
import common.util.time.DateFormatUtil;
import support.Api;
import uni.UNIF42D832.databinding.ActivityResultBinding;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void resultShowsScoreUserTimeVersionAndAd() throws Exception {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("UUID", "u-9");
        // Quiz state is seeded so the null check further down shows that the result screen removes
        // it, rather than that it never existed.
        mmkv.encode("quiz_questions", "[]");
        mmkv.encode("quiz_questionIndex", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("score", 87);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ActivityResultBinding b = activity.binding();
        assertEquals("87 分", b.txtScore.getText().toString());
        assertEquals("恭喜，您的得分数是87分！", b.txtResult.getText().toString());
        assertEquals("用户：u-9", b.txtUser.getText().toString());
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals(activity.getString(R.string.app_name) + " 当前版本：v" + info.versionName, b.txtVersion.getText().toString());
        assertEquals("(" + info.getLongVersionCode() + ")", b.txtCode.getText().toString());
        // The result screen stores true under today's date key, which is the same flag
        // SplashActivityTest sets to trigger the daily limit dialog.
        assertTrue(mmkv.decodeBool(DateFormatUtil.INSTANCE.getToday()));
        assertNull(mmkv.decodeString("quiz_questions"));
        // The banner is added asynchronously, so its child count is polled instead of being read
        // once.
        Api.waitFor(() -> b.bannerAdContainer.getChildCount() == 1);
        assertTrue(UserCenterActivityTest.tapReachesExit(b.imgExit));
    }

    @Test
    public void timeIsFollowedByItsDerivedNumber() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        Matcher m = Pattern.compile("当前时间为: (\\d+)-(\\d+)-(\\d+) (\\d+):(\\d+):(\\d+):(\\d+)").matcher(activity.binding().txtTime.getText());
        assertTrue(m.matches());
        // Only the year is reduced to the sum of its digits; every other field is used as a plain
        // number.
        int year = m.group(1).chars().map(c -> c - '0').sum();
        // The array has 8 slots so each index matches its regex group number; slots 0 and 1 stay
        // unused.
        int[] n = new int[8];
        for (int i = 2; i <= 7; i++) n[i] = Integer.parseInt(m.group(i));
        // For example, a year digit sum of 8 with month 5, day 3 and time 10:20:30 gives (8 + 5) *
        // 3 + 10 + 20 + 30 = 99.
        assertEquals((year + n[2]) * n[3] + n[4] + n[5] + n[6], n[7]);
    }
}
