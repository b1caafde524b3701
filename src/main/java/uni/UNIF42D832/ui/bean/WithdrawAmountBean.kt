/*
 * One withdrawal amount entry, whose mutable checked flag can change after construction.
 */
package uni.UNIF42D832.ui.bean

data class WithdrawAmountBean (
    var count: Int,
    var cash: Int,
    var checked: Boolean,
    var isBalance: Boolean
)
