/*
 * One page of results: its items, with last marking the final page.
 */
package uni.UNIF42D832.ui.bean

data class PageBean<T>(val content: List<T>, val last: Boolean)
