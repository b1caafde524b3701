/*
 * Requests one page of operation records with the caller's JSON and publishes it to recordPage,
 * replacing any earlier page; failures go to messageData.
 */
package uni.UNIF42D832.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import app.net.ApiRequest
import app.net.TypeCallback

import com.garvelix.mvvm.base.viewmodel.BaseViewModel

import okhttp3.Call
import okhttp3.Response

import uni.UNIF42D832.ui.bean.OperationRecordBean
import uni.UNIF42D832.ui.bean.PageBean

class WithdrawRecordViewModel : BaseViewModel() {
    /**
     * Replaced wholesale by each non-null result, never appended to.
     */
    val recordPage = MutableLiveData<PageBean<OperationRecordBean>>()
    /**
     * Starts empty; it becomes null only when there is neither a response nor an exception
     * message.
     */
    val messageData = MutableLiveData("")

    fun findRecords(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/account/findRecordFromApp", json, activity, object : TypeCallback<PageBean<OperationRecordBean>>() {
            override fun onSuccess(bean: PageBean<OperationRecordBean>?, call: Call?, response: Response?) {
                // A null page leaves the last published page in place. Failures post the HTTP
                // status message, else the exception's when no response arrived.
                if (bean != null) recordPage.value = bean
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message() ?: e?.message
            }
            override fun onComplete() {}
        })
    }

    companion object
}
