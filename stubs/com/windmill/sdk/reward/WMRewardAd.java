// Stand-in for the WindMill ad SDK's rewarded video: no network; loads and plays at once, reporting on the main Looper.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.windmill.sdk.models.AdInfo;
import java.util.HashMap;

public class WMRewardAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private WMRewardAdListener listener;
    private AdInfo ad;
    private boolean destroyed;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        placementId = request.getPlacementId();
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            ad = new AdInfo(placementId);
            listener.onVideoAdLoadSuccess(placementId);
        });
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo shown = ad;
        ad = null;
        post(() -> listener.onVideoAdPlayStart(shown));
        // Every show in this stub grants the reward at once, with isReward true. A real rewarded
        // video reports the reward only after the viewer meets the reward condition.
        post(() -> listener.onVideoRewarded(shown, new WMRewardInfo(true)));
        post(() -> listener.onVideoAdPlayEnd(shown));
        post(() -> listener.onVideoAdClosed(shown));
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    private void post(Runnable r) {
        if (!destroyed) main.post(r);
    }
}
