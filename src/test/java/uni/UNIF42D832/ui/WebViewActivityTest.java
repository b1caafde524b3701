/*
 * Starts WebViewActivity through its start helper from a plain activity and opens the intent that
 * helper fired. It then checks the title, the loaded URL, that JavaScript is enabled and that the
 * cancel view finishes the page.
 */
package uni.UNIF42D832.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.kaixinrensheng.kakacaimi.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void pageOpensTheGivenUrlUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "《隐私政策》", "http://127.0.0.1/privacy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The title is expected without the 《》 marks that were passed to start.
        assertEquals("隐私政策", page.getTitle().toString());
        assertEquals("http://127.0.0.1/privacy", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }
}
