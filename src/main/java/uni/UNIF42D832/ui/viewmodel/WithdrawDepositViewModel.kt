/*
 * Backs the withdrawal screen: it loads the account and the list of amounts already cashed, and
 * sends two kinds of cash-out request. balanceCash and cashIngots share cashSuccess, so an
 * observer cannot tell which one succeeded. All failures post the HTTP status message to
 * messageData, null when no response arrived.
 */
package uni.UNIF42D832.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import app.net.ApiRequest
import app.net.TypeCallback

import com.garvelix.mvvm.base.viewmodel.BaseViewModel

import okhttp3.Call
import okhttp3.Response

import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.bean.WithdrawAmountList

class WithdrawDepositViewModel : BaseViewModel() {
    val messageData = MutableLiveData("")
    val accountData = MutableLiveData<AccountBean>()
    val amountList = MutableLiveData<WithdrawAmountList>()
    /**
     * Starts false; both cash-out methods set it to true and nothing here sets it back.
     */
    val cashSuccess = MutableLiveData(false)

    fun balanceCash(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/balanceCash", json, activity, object : TypeCallback<AccountBean>() {
            override fun onSuccess(bean: AccountBean?, call: Call?, response: Response?) {
                // Success comes from the callback alone and the returned account is not read, so
                // accountData changes only when findAccount runs again.
                cashSuccess.value = true
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun findAccount(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/findFromApp", json, activity, object : TypeCallback<AccountBean>() {
            override fun onSuccess(bean: AccountBean?, call: Call?, response: Response?) {
                if (bean != null) accountData.value = bean
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun findCashedAmounts(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/findAlreadyCashII", json, activity, object : TypeCallback<WithdrawAmountList>() {
            override fun onSuccess(list: WithdrawAmountList?, call: Call?, response: Response?) {
                // A null list leaves the previously published amounts in place.
                if (list != null) amountList.value = list
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun cashIngots(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/ingotCash", json, activity, object : TypeCallback<AccountBean>() {
            override fun onSuccess(bean: AccountBean?, call: Call?, response: Response?) {
                // Same outcome handling as balanceCash, differing only in the endpoint.
                cashSuccess.value = true
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    companion object
}
