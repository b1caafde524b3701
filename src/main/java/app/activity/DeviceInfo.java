/*
 * Returns the device's Android release string and model name straight from the platform Build
 * constants.
 */
package app.activity;

import android.os.Build;

public class DeviceInfo {
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDevice() {
        return Build.MODEL;
    }
}
