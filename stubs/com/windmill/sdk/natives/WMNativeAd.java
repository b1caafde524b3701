// Stand-in for the WindMill ad SDK's native (feed) ad: no network; loads the requested number of ads on the main Looper.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> ads = new ArrayList<>();
    private boolean destroyed;

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    /**
     * Loading never fails in this stub, so onError never fires, while the real SDK reports failed
     * loads through it.
     */
    public void loadAd(NativeAdLoadListener listener) {
        post(() -> {
            ads.clear();
            for (int i = 0; i < request.getAdCount(); i++) ads.add(new WMNativeAdData(this, new AdInfo(request.getPlacementId()), i + 1));
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    void post(Runnable r) {
        if (!destroyed) main.post(r);
    }
}
