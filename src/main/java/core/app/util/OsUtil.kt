/*
 * Returns a vendor ROM version for a few brands by reading a system property, falling back to
 * Build.DISPLAY.
 */
package core.app.util

import android.os.Build

object OsUtil {
    fun getCustomOSVersion(brand: String): String {
        // The brand is matched in lowercase, and unknown brands return Build.DISPLAY before any
        // reflection is attempted.
        val key = when (brand.lowercase()) {
            "xiaomi", "redmi" -> "ro.miui.ui.version.name"
            "huawei", "honor" -> "ro.build.version.emui"
            "oppo", "realme", "oneplus" -> "ro.build.version.opporom"
            "vivo" -> "ro.vivo.os.version"
            else -> return Build.DISPLAY
        }
        // SystemProperties is hidden, so its static get is called by reflection with a null
        // receiver; any failure yields null.
        val value = runCatching { Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String }.getOrNull()
        return if (value.isNullOrEmpty()) Build.DISPLAY else value
    }
}
