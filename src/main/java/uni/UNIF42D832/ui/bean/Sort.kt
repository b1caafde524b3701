/*
 * Holds three sort-state flags; equality compares all three.
 */
package uni.UNIF42D832.ui.bean

data class Sort(
    val empty: Boolean,
    val unsorted: Boolean,
    val sorted: Boolean
)
