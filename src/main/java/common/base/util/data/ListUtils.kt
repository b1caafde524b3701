/*
 * Shuffles a mutable list in place, using Collections' default random source.
 */
package common.base.util.data

import java.util.Collections

object ListUtils {
    fun shuffle(list: MutableList<*>) = Collections.shuffle(list)
}
