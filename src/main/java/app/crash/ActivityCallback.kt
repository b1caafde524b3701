/*
 * Declares a single callback that takes an Activity, with its behavior left to implementers.
 */
package app.crash

import android.app.Activity

interface ActivityCallback {


    fun onActivityReady(activity: Activity)

}
