/*
 * Groups withdrawal amount entries into two separate lists, balance and ingot.
 */
package uni.UNIF42D832.ui.bean

data class WithdrawAmountList (
    var balance:ArrayList<WithdrawAmountBean>,
    var ingot:ArrayList<WithdrawAmountBean>
)
