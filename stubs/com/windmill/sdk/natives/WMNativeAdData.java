// Stand-in for the WindMill ad SDK's native ad data: an image ad that the app's renderer draws into the container.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.view.View;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private final WMNativeAd owner;
    private final AdInfo adInfo;
    private final int number;
    private NativeAdInteractionListener interactionListener;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    WMNativeAdData(WMNativeAd owner, AdInfo adInfo, int number) {
        this.owner = owner;
        this.adInfo = adInfo;
        this.number = number;
    }

    public String getTitle() {
        return "Ad " + number;
    }

    public String getDesc() {
        return "Stand-in ad for placement " + adInfo.getPlacementId();
    }

    public int getAdPatternType() {
        return 2;
    }

    public int getInteractionType() {
        return 0;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The media, download and dislike listeners are dropped in this stub, so none of their
     * callbacks ever fire, while the real SDK reports video, download and dislike events through
     * them.
     */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.removeAllViews();
        container.addView(view);
        owner.post(() -> {
            interactionListener.onADRenderSuccess(adInfo, container, container.getWidth(), container.getHeight());
            interactionListener.onADExposed(adInfo);
        });
    }
}
