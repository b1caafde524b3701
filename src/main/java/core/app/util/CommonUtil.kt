/*
 * Reads locale and Build values as text; getOsInfo gives the SDK level as a number string.
 */
package core.app.util

import android.os.Build
import java.util.Locale

object CommonUtil {
    fun getLanguage(): String = Locale.getDefault().language

    fun getDeviceBrand(): String = Build.BRAND

    fun getOsInfo(): String = Build.VERSION.SDK_INT.toString()

    fun getDeviceName(): String = Build.DEVICE

    fun getDeviceModel(): String = Build.MODEL

    /**
     * An ecpm of 350 with loadId x gives _350_x, and a null loadId gives _350_.
     */
    fun formatBidInfo(ecpm: Int, loadId: String?): String = "_${ecpm}_${loadId.orEmpty()}"
}
