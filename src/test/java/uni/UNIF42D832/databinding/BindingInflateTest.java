/*
 * Inflates the splash binding from the application's packaged resources with no parent. lnlLogin
 * is visible by default, and splashHolder's root view matching the binding root shows it sits
 * inside that one inflated tree.
 */
package uni.UNIF42D832.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void splashLayoutInflatesFromThePackagedResources() {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, binding.lnlLogin.getVisibility());
        assertEquals(binding.getRoot(), binding.splashHolder.getRootView());
    }
}
