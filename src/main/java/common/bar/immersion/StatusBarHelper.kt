/*
 * Makes an activity's status bar transparent. Callers get an instance through with, record the
 * font choice with statusBarDarkFont, then call init, which applies that choice to the window.
 */
package common.bar.immersion

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import app.activity.StatusBarUtils

class StatusBarHelper private constructor(private val activity: Activity) {
    private var darkFont = false

    fun statusBarDarkFont(darkFont: Boolean, statusAlpha: Float): StatusBarHelper = apply { this.darkFont = darkFont }

    fun init() {
        val window = activity.window
        // statusBarColor is only drawn once translucent status is cleared and the window draws
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Dark font is handed to StatusBarUtils; otherwise systemUiVisibility is overwritten with
        // LAYOUT_FULLSCREEN alone, so content lays out under the bar.
        if (darkFont) StatusBarUtils.setDarkModeCompat(activity)
        else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity, isOnly: Boolean) = StatusBarHelper(activity)
    }
}
