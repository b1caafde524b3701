/*
 * An account snapshot holding balance and ingot counts, both mutable.
 */
package uni.UNIF42D832.ui.bean

data class AccountBean(var balance: Int, var ingot: Int)
