/*
 * Checks what creating MyApplication sets up: both instance accessors return it, the user model
 * and wxApi exist, MMKV stores and reads a value, and lifecycle callbacks keep ActivityStack in
 * step with activities.
 */
package uni.UNIF42D832;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.App;
import app.stack.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startingTheAppSetsUpItsServices() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, App.getInstance());
        assertNotNull(App.getUserModel());
        assertNotNull(app.wxApi);
        // defaultMMKV works only once MMKV has been initialized, so this round trip shows that the
        // application did it.
        MMKV.defaultMMKV().encode("UUID", "u-1");
        assertEquals("u-1", MMKV.defaultMMKV().decodeString("UUID"));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // An activity enters the stack when it is set up and leaves it when it is destroyed.
        assertTrue(ActivityStack.getInstance().getActivities().contains(controller.get()));
        controller.destroy();
        assertFalse(ActivityStack.getInstance().getActivities().contains(controller.get()));
    }
}
