/*
 * Checks that ActivityUtil.startActivityWithExtras copies a string, an int and a Bundle from one
 * map onto the intent for the named class. Robolectric records started intents instead of
 * launching them, so getNextStartedActivity reads the intent back.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilTest {
    @Test
    public void extrasOfAnyKindReachTheStartedScreen() {
        // setup drives the activity through to resumed before it is used to start another screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Map<String, Object> extras = new HashMap<>();
        extras.put("title", "钱包");
        extras.put("type", 2);
        extras.put("more", bundle);
        ActivityUtil.INSTANCE.startActivityWithExtras(activity, "uni.UNIF42D832.ui.WalletActivity", 0, extras);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("uni.UNIF42D832.ui.WalletActivity", started.getComponent().getClassName());
        assertEquals("钱包", started.getStringExtra("title"));
        assertEquals(2, started.getIntExtra("type", 0));
        // The nested Bundle must arrive as a Bundle extra, readable with getBundleExtra.
        assertEquals("v", started.getBundleExtra("more").getString("k"));
    }
}
