/*
 * Fetches the account and a page of operation records for the wallet screen, publishing each
 * non-null result to its own LiveData and each failure's HTTP status message to messageData. The
 * two requests are independent and may be called in any order.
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
import uni.UNIF42D832.ui.bean.OperationRecordBean
import uni.UNIF42D832.ui.bean.PageBean

class WalletViewModel : BaseViewModel() {
    /**
     * Holds only the latest page; findRecords replaces it rather than appending, and a null result
     * keeps the previous page.
     */
    val recordPage = MutableLiveData<PageBean<OperationRecordBean>>()
    val accountData = MutableLiveData<AccountBean>()
    /**
     * Starts empty; an error without a response sets it to null.
     */
    val messageData = MutableLiveData("")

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

    fun findRecords(activity: Activity, json: String) {
        // The request JSON is passed through unchanged, so any paging parameters come from the
        // caller.
        ApiRequest.instance.post("ad/account/findRecordFromApp", json, activity, object : TypeCallback<PageBean<OperationRecordBean>>() {
            override fun onSuccess(bean: PageBean<OperationRecordBean>?, call: Call?, response: Response?) {
                if (bean != null) recordPage.value = bean
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    companion object
}
