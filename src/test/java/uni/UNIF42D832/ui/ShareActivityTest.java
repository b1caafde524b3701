/*
 * Opens ShareActivity under Robolectric, taps each share icon and checks the toast it shows, then
 * checks that the back button finishes the screen.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uni.UNIF42D832.databinding.ActivityShareBinding;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void shareButtonsShowTheirMessages() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ActivityShareBinding b = activity.binding();
        // Each assertion reads only the latest toast, so it has to follow its own click before the
        // next click replaces that toast.
        b.imgShareWechat.performClick();
        assertEquals("微信分享好友", ShadowToast.getTextOfLatestToast());
        b.imgShareCode.performClick();
        assertEquals("分享二维码下载", ShadowToast.getTextOfLatestToast());
        b.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
