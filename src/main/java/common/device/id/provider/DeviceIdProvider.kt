/*
 * Reads Settings.Secure ANDROID_ID through the application's content resolver; the result may be
 * null.
 */
package common.device.id.provider

import android.provider.Settings
import app.core.App

object DeviceIdProvider {
    fun getDeviceId(): String? = Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
}
