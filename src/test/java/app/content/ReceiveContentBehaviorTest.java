/*
 * Checks that ReceiveContentBehavior.instance returns the received clipboard text as the very same
 * object. Returning the payload from onReceiveContent means none of it was consumed, which leaves
 * it to the view's default handling.
 */
package app.content;

import static org.junit.Assert.assertSame;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveContentBehaviorTest {
    @Test
    public void thePayloadComesBackUnchanged() {
        ContentInfoCompat payload = new ContentInfoCompat.Builder(ClipData.newPlainText("", "text"), ContentInfoCompat.SOURCE_CLIPBOARD).build();
        assertSame(payload, ReceiveContentBehavior.instance.onReceiveContent(payload));
    }
}
