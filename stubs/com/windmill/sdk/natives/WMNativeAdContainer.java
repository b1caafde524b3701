// Stand-in for the WindMill ad SDK's native ad container: a FrameLayout holding the rendered ad view.
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
