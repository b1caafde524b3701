/*
 * Debounces taps per view by keeping each view's last accepted click time in a weak map, so an
 * entry goes away once its view is collected.
 */
package app.main.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object ClickUtils {
    const val DEFAULT_INTERVAL_MILLIS = 500
    private val lastClicks = WeakHashMap<View, Long>()

    fun isFastClick(view: View, interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A rejected tap does not update the stored time, so the window counts from the last
        // accepted click. With an interval of 500 ms, taps at 0, 300 and 600 return false, true
        // and false.
        if (lastClicks[view]?.let { now - it < interval } == true) return true
        lastClicks[view] = now
        return false
    }
}
