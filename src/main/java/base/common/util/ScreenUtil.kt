/*
 * Static helpers for display metrics, number formatting, the Wi-Fi name, the package version and
 * random IDs. Each one reads fresh values on every call.
 */
package base.common.util

import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.content.pm.PackageInfoCompat
import java.text.DecimalFormat
import java.util.Locale
import java.util.UUID

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Always keeps two decimals and uses the US locale, so 3.5 becomes 3.50 whatever the device's
     * decimal separator is.
     */
    fun formatFloat(value: Float): String = String.format(Locale.US, "%.2f", value)

    /**
     * Unlike formatFloat, this drops trailing zeros and uses the default locale: 3.50 gives 3.5,
     * and 2.0 gives 2.
     */
    fun formatAmount(value: Float): String = DecimalFormat("0.##").format(value)

    fun getWifiInfo(context: Context): String {
        val ssid = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.ssid
        // The platform reports the SSID wrapped in double quotes, or as <unknown ssid> when it is
        // not available. The unknown case becomes an empty string, and the quotes are stripped.
        return if (ssid == null || ssid == "<unknown ssid>") "" else ssid.removeSurrounding("\"")
    }

    fun getVersionName(context: Context): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersionCode(context: Context): Long = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /**
     * A random UUID with its hyphens removed, which leaves 32 hex characters; each call gives a
     * new value.
     */
    fun getUniqueId(): String = UUID.randomUUID().toString().replace("-", "")
}
