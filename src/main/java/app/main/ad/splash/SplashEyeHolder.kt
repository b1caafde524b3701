/*
 * Keeps one nullable IWMSplashEyeAd reference in a process-wide object.
 */
package app.main.ad.splash

import com.windmill.sdk.splash.IWMSplashEyeAd

object SplashEyeHolder {
    var splashEyeAd: IWMSplashEyeAd? = null
}
