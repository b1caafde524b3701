/*
 * Writes messages to Logcat at debug level; getInstance returns this same object.
 */
package common.tools.log

import android.util.Log

object Logger {
    fun getInstance() = this

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
