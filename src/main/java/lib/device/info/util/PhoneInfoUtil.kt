/*
 * Reads IMSI and IMEI from TelephonyManager; a thrown exception, such as a missing permission, or
 * a null value gives an empty string.
 */
package lib.device.info.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import app.core.App

@SuppressLint("MissingPermission", "HardwareIds")
object PhoneInfoUtil {
    private fun phone() = App.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun getImsi(): String = runCatching { phone().subscriberId }.getOrNull() ?: ""

    fun getImei(): String = runCatching { phone().imei }.getOrNull() ?: ""
}
