// Stand-in for the WindMill ad SDK's interstitial: no network; loads and shows at once, reporting on the main Looper.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.windmill.sdk.models.AdInfo;
import java.util.HashMap;

public class WMInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private WMInterstitialAdListener listener;
    private AdInfo ad;
    private boolean destroyed;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        placementId = request.getPlacementId();
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            ad = new AdInfo(placementId);
            listener.onInterstitialAdLoadSuccess(placementId);
        });
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    /**
     * Start, end and close are reported here straight after show, with no click and no play error,
     * while the real SDK reports them as the user watches and closes the ad.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo shown = ad;
        ad = null;
        post(() -> listener.onInterstitialAdPlayStart(shown));
        post(() -> listener.onInterstitialAdPlayEnd(shown));
        post(() -> listener.onInterstitialAdClosed(shown));
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    private void post(Runnable r) {
        if (!destroyed) main.post(r);
    }
}
