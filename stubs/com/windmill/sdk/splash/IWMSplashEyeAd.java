// Stand-in for the WindMill ad SDK's splash-eye (small after-splash) ad.
package com.windmill.sdk.splash;

import android.view.View;

public interface IWMSplashEyeAd {
    View getSplashView();
}
