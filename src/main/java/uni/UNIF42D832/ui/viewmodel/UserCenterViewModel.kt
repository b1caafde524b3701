/*
 * Loads the account for the user centre and performs logout, publishing the account, a logout
 * signal and HTTP error messages through LiveData.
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

class UserCenterViewModel : BaseViewModel() {
    val accountData = MutableLiveData<AccountBean>()
    val messageData = MutableLiveData("")
    /**
     * Starts false; only logout sets it, and only to true.
     */
    val logoutFlag = MutableLiveData(false)

    fun findAccount(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/findFromApp", json, activity, object : TypeCallback<AccountBean>() {
            override fun onSuccess(bean: AccountBean?, call: Call?, response: Response?) {
                // A null account leaves the last published one in place.
                if (bean != null) accountData.value = bean
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                // Posts the HTTP status message, or null when the request got no response.
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun logout(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/basic/logout", json, activity, object : TypeCallback<AccountBean>() {
            override fun onSuccess(bean: AccountBean?, call: Call?, response: Response?) {
                // Any successful callback counts as logged out; the returned bean is never read.
                logoutFlag.value = true
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    companion object
}
