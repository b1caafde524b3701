/*
 * Reports device traits as 0/1 flags or a small code, reading settings, Build fields or files on
 * each call and keeping no state.
 */
package common.security.env.check

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import app.core.App
import java.io.File

object DeviceCheck {
    private fun global(name: String) = Settings.Global.getInt(App.getInstance().contentResolver, name, 0)

    /**
     * Returns 1 when developer options or USB debugging is on; a missing setting counts as 0
     * through global's default.
     */
    fun getDeveloperModeFlag(): Int =
        if (global(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) == 1 || global(Settings.Global.ADB_ENABLED) == 1) 1 else 0

    /**
     * Returns 1 for a test-keys build, or when su exists in any of five /system subfolders, for
     * example /system/xbin/su.
     */
    fun getRootFlag(): Int = if (Build.TAGS?.contains("test-keys") == true ||
        arrayOf("bin", "xbin", "sbin", "sd/xbin", "bin/failsafe").any { File("/system/$it/su").exists() }) 1 else 0

    fun getEmulatorFlag(): Int {
        // Six Build fields are joined and lowercased so that one substring search covers them all;
        // a HARDWARE value of ranchu gives 1.
        val build = arrayOf(Build.FINGERPRINT, Build.MODEL, Build.HARDWARE, Build.PRODUCT, Build.DEVICE, Build.BRAND).joinToString(" ").lowercase()
        return if (arrayOf("generic", "emulator", "goldfish", "ranchu", "sdk_gphone", "android sdk built for").any { it in build }) 1 else 0
    }

    fun getNetworkType(): Int {
        val info = (App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Returns 0 for no network or a network that is not connected, 1 for Wi-Fi, and 2 for any
        // other connected type.
        return if (info == null || !info.isConnected) 0 else if (info.type == ConnectivityManager.TYPE_WIFI) 1 else 2
    }
}
