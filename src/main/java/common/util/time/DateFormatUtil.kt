/*
 * Formats the current time, or reformats a stored date-time text, in the US locale so that digits
 * stay ASCII. A new SimpleDateFormat is made on each call, so no formatter is shared between
 * threads.
 */
package common.util.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())

    fun getToday(): String = now("yyyy-MM-dd")

    fun getCurrentTime(): String = now("HH:mm:ss.SSS")

    fun getCurrentDateTime(): String = now(DATE_TIME)

    /**
     * Input must match DATE_TIME. Null or unparsable text comes back unchanged, and null comes
     * back as an empty string.
     */
    fun format(dateText: String?, pattern: String): String = runCatching {
        SimpleDateFormat(pattern, Locale.US).format(SimpleDateFormat(DATE_TIME, Locale.US).parse(dateText!!)!!)
    }.getOrDefault(dateText ?: "")
}
