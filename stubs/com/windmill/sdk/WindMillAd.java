// Stand-in for the WindMill ad SDK entry point: no network; settings are accepted and nothing else happens.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public static void requestPermission(Activity activity) {
    }

    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
    }

    public void startWithAppId(Context context, String appId, WMAdConfig config) {
    }
}
