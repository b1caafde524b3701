/*
 * Reads a raw resource fully as UTF-8 text, and use closes the stream even when reading throws.
 */
package app.common.util

import android.content.Context
import androidx.annotation.RawRes

object RawUtils {
    fun readRaw(context: Context, @RawRes id: Int): String =
        context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
