/*
 * Lets a debug build choose the server base URL. select attaches a DebugHostHelperFragment under
 * the hostName tag, or reuses one that is already there, stores the listener on it, and starts
 * DebugHostSelectActivity for a result from that fragment.
 */
package debug.host.select

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.core.App
import com.zenlenix.debughoshselect.DebugHostHelperFragment
import com.zenlenix.debughoshselect.DebugHostSelectActivity

object DebugHostSelector {
    const val requestCode = 0x4853
    const val hostName = "hostName"
    /**
     * Computed on every read, so the first entry always follows the current App.baseUrl.
     */
    val hostList get() = listOf(App.baseUrl, "http://127.0.0.1:8080/")
    val currentHost: String? get() = App.baseUrl

    interface OnSelectedListener { fun selected(host: String?) }

    fun select(activity: FragmentActivity, listener: OnSelectedListener) {
        val fm = activity.supportFragmentManager
        // commitNow attaches a new fragment synchronously, which the startActivityForResult call
        // below relies on.
        val fragment = fm.findFragmentByTag(hostName) as DebugHostHelperFragment?
            ?: DebugHostHelperFragment().also { fm.beginTransaction().add(it, hostName).commitNow() }
        fragment.onSelectedListener = listener
        fragment.startActivityForResult(Intent(activity, DebugHostSelectActivity::class.java), requestCode)
    }
}
