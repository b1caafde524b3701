/*
 * Holds one reward record. For both balance and ingot it keeps an old value, a new value and a
 * change amount, alongside fields naming who created and last updated it.
 */
package uni.UNIF42D832.ui.bean

data class RewardBean(
    var id               :String,
    var createBy         :String,
    var createById       :Int,
    var createTime       :String,
    var lastUpdateBy     :String,
    var lastUpdateById   :Int,
    var lastUpdateTime   :String,
    var userId           :Int,
    var appUniqueId      :String,
    var transId          :String,
    var changeBalance    :Int,
    var oldBalance       :Int,
    var newBalance       :Int,
    var changeIngot      :Int,
    var oldIngot         :Int,
    var newIngot         :Int,
    var changeType       :String,
    var isContinue        :String,
    var msg              :String
)
