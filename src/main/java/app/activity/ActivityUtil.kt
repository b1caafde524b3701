/*
 * Builds explicit intents aimed at a class name in the app's own package and launches them from a
 * caller's activity. startActivityByName passes request code 0 and no extras to
 * startActivityWithExtras. That method builds the intent with createIntent, copies any extras into
 * it and hands it to startIntent. startIntent catches launch exceptions and sends their message to
 * Analytics rather than rethrowing them.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.core.App
import java.io.Serializable

object ActivityUtil {


    /**
     * 创建我们的intent
     * @param className
     */
    fun createIntent(className: String?): Intent {

        val intent = Intent()
        intent.setClassName(App.getInstance().packageName, className)
        // This is an assignment, not an addition, so the intent carries NEW_TASK and no other
        // flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun startIntent(intent: Intent?, activity: Activity?, requestCode: Int) {
        try {
            if (activity != null) {
                // Only a positive code asks for a result; 0, as startActivityByName passes, or a
                // negative value starts the activity plainly. A null activity launches nothing.
                if (requestCode > 0) {
                    activity.startActivityForResult(intent, requestCode)
                } else {
                    activity.startActivity(intent)
                }
            }


        } catch (e: Exception) {
            Analytics.track("ActivityUtil.startActivity()", e.message)
        }
    }

    /**
     * 通过类名启动Activity
     *
     * @param className
     */
    fun startActivityByName(activity: Activity?, className: String) {
        startActivityWithExtras(activity, className, 0, null)
    }

    fun startActivityWithExtras(
            activity: Activity?,
            className: String,
            requestCode: Int,
            extras: Map<String?, Any?>?) {
        val intent: Intent = createIntent(className)
        // A null or empty map leaves the intent with no extras.
        if (extras != null && !extras.isEmpty()) {
            for (entry in extras.entries) {
                // A Serializable value such as a string or number goes in as itself; any other must
                // be a Parcelable (a Bundle, say) or null.
                when (val value = entry.value) {
                    is Serializable -> intent.putExtra(entry.key, value)
                    else -> intent.putExtra(entry.key, value as Parcelable?)
                }
            }
        }
        startIntent(intent, activity, requestCode)
    }
}
