/*
 * Drives the main screen's server calls through ApiRequest and turns each answer into LiveData for
 * the screen and into fields on the shared App.user. checkUser and findReward both decide whether
 * the user is allowed, write that decision and any server message to App.user, then call
 * App.saveUser, so whichever answers last decides the stored state. findAccount publishes the
 * account, fetchIp stores the address without publishing it, and submitBidInit only reports
 * failures. Every onError posts the HTTP status message, which is null when no response arrived.
 */
package uni.UNIF42D832.ui.viewmodel

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.core.App
import app.net.ApiRequest
import app.net.TypeCallback
import app.activity.EmptyCheckUtils

import com.garvelix.mvvm.base.viewmodel.BaseViewModel
import com.google.gson.JsonElement

import okhttp3.Call
import okhttp3.Response

import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.bean.RewardBean

class MainViewModel : BaseViewModel() {
    /**
     * Receives the bean exactly as returned, null included, since findReward assigns it without a
     * check.
     */
    val rewardData = MutableLiveData<RewardBean>()
    /**
     * Starts false; only findReward sets it, and only ever to true, so nothing here resets it.
     */
    val continueFlag = MutableLiveData(false)
    /**
     * Starts as an empty string; error paths set it to null when the request got no response.
     */
    val messageData = MutableLiveData("")
    val accountData = MutableLiveData<AccountBean>()
    /**
     * Set only by checkUser's BLACKLIST branch and never cleared in this class, so once true it
     * stays true for this view model's lifetime.
     */
    val blacklistFlag = MutableLiveData(false)

    /**
     * Sends the bid-init payload with the caller's token through the GET variant; a successful
     * answer is ignored and only failures reach messageData.
     */
    fun submitBidInit(activity: Activity, json: String, token: String) {
        ApiRequest.instance.get(token, "ad/toBidInit/add", json, activity, object : TypeCallback<JsonElement>() {
            override fun onSuccess(element: JsonElement?, call: Call?, response: Response?) {}
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun checkUser(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/user/check", json, activity, object : TypeCallback<JsonElement>() {
            override fun onSuccess(element: JsonElement?, call: Call?, response: Response?) {
                if (element != null && !EmptyCheckUtils.isStringEmpty(element.toString())) {
                    // The body's "data" field carries the verdict, matched as an exact string:
                    // "YES" allows, "BLACKLIST" also raises blacklistFlag, and anything else
                    // denies, posts the HTTP status message and keeps the body's "msg" on the
                    // user.
                    val result = element.asJsonObject.get("data").asString
                    when (result) {
                        "YES" -> App.user.setAllowed(true)
                        "BLACKLIST" -> { blacklistFlag.value = true; App.user.setAllowed(false) }
                        else -> {
                            messageData.value = response?.message()
                            App.user.setAllowed(false)
                            App.user.setMsg(element.asJsonObject.get("msg").asString)
                        }
                    }
                } else { App.user.setAllowed(false) }
                // Runs after every branch, the empty-body denial included, so the allowed state
                // just written always goes to App.saveUser.
                App.saveUser()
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

    fun findReward(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/toBid/findReward", json, activity, object : TypeCallback<RewardBean>() {
            override fun onSuccess(bean: RewardBean?, call: Call?, response: Response?) {
                Log.d("MainViewModel", "------查询结果o=" + bean.toString() + "， data=" + bean + "------")
                // Assigned before the check, so a null bean is published to observers too.
                rewardData.value = bean
                // Only an exact "YES" in isContinue lets the user continue. A missing or different
                // value, or no bean, denies access and shows bean.msg.
                if (EmptyCheckUtils.isStringNotEmpty(bean?.isContinue) && "YES" == bean?.isContinue) {
                    App.user.setAllowed(true)
                    continueFlag.value = true
                } else {
                    messageData.value = bean?.msg
                    App.user.setAllowed(false)
                    App.user.setMsg(bean?.msg)
                }
                App.saveUser()
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                messageData.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun fetchIp(activity: Activity) {
        ApiRequest.instance.post("ad/user/getIpII", "", activity, object : TypeCallback<JsonElement>() {
            override fun onSuccess(element: JsonElement?, call: Call?, response: Response?) {
                if (element != null && !EmptyCheckUtils.isStringEmpty(element.toString())) {
                    // Only a non-empty body updates the IP; failures are dropped silently and,
                    // unlike SplashViewModel's version, nothing is published.
                    App.user.setIp(element.asJsonObject.get("data").asString)
                    App.saveUser()
                }
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {}
            override fun onComplete() {}
        })
    }

    companion object
}
