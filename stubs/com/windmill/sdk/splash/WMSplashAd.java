// Stand-in for the WindMill ad SDK's splash ad: no network; reports loaded, presented and closed on the main Looper.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final WMSplashAdListener listener;
    private AdInfo ad;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        placementId = request.getPlacementId();
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAdAndShow(ViewGroup container) {
        main.post(() -> {
            ad = new AdInfo(placementId);
            listener.onSplashAdSuccessLoad(placementId);
        });
        main.post(() -> listener.onSplashAdSuccessPresent(ad));
        // This stub closes the splash straight after presenting it, with no countdown or skip, and
        // always passes a null splash-eye ad.
        main.post(() -> {
            AdInfo shown = ad;
            ad = null;
            listener.onSplashClosed(shown, null);
        });
    }
}
