/*
 * Runs the startup requests and reports their results through LiveData while writing login,
 * permission and address data into the shared App.user. uuidLogin and openidLogin take the same
 * path: parse the answer, copy the nested user object's fields, mark the user logged in, store the
 * token, persist, and only then raise loginSuccess. checkUser sets the allowed state and
 * blacklistFlag, and fetchIp stores and publishes the address. Failures go to errorMessage as the
 * HTTP status message, or null when no response arrived; fetchIp ignores its failures.
 */
package uni.UNIF42D832.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import app.core.App
import app.net.ApiRequest
import app.net.TypeCallback
import app.activity.EmptyCheckUtils

import com.garvelix.mvvm.base.viewmodel.BaseViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

/**
 * 启动页 -- ViewModel
 */
class SplashViewModel : BaseViewModel() {
    /**
     * Published only after the address has been stored on App.user and passed to App.saveUser.
     */
    val ipAddress = MutableLiveData("")
    /**
     * Unlike MainViewModel's flag, every successful checkUser outcome writes it, so a later
     * non-blacklist answer clears it again.
     */
    val blacklistFlag = MutableLiveData(false)
    /**
     * Starts false; only the two login calls set it, and only to true.
     */
    val loginSuccess = MutableLiveData(false)
    val errorMessage = MutableLiveData("")

    /**
     * This is the same check as MainViewModel but it reports through blacklistFlag. An empty body
     * denies access.
     */
    fun checkUser(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/user/check", json, activity, object : TypeCallback<JsonElement>() {
            override fun onSuccess(element: JsonElement?, call: Call?, response: Response?) {
                if (element != null && !EmptyCheckUtils.isStringEmpty(element.toString())) {
                    val result = element.asJsonObject.get("data").asString
                    // "YES" allows, "BLACKLIST" denies and sets blacklistFlag, and anything else
                    // denies and keeps the server's "msg" on the user.
                    when (result) {
                        "YES" -> { blacklistFlag.value = false; App.user.setAllowed(true) }
                        "BLACKLIST" -> { blacklistFlag.value = true; App.user.setAllowed(false) }
                        else -> { blacklistFlag.value = false; App.user.setAllowed(false); App.user.setMsg(element.asJsonObject.get("msg").asString); errorMessage.value = response?.message() }
                    }
                } else { blacklistFlag.value = false; App.user.setAllowed(false) }
                App.saveUser()
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                errorMessage.value = response?.message()
            }
            override fun onComplete() {}
        })
    }

    fun fetchIp(activity: Activity) {
        ApiRequest.instance.post("ad/user/getIpII", "", activity, object : TypeCallback<JsonElement>() {
            override fun onSuccess(element: JsonElement?, call: Call?, response: Response?) {
                if (element != null && !EmptyCheckUtils.isStringEmpty(element.toString())) {
                    val ip = element.asJsonObject.get("data").asString
                    App.user.setIp(ip)
                    App.saveUser()
                    // Set after saving, so an observer reacting to the new address already finds
                    // it on App.user.
                    ipAddress.value = ip
                }
            }
            override fun onError(call: Call?, response: Response?, e: Exception?) {}
            override fun onComplete() {}
        })
    }

    /**
     * Posts the login payload; the answer must hold a "token" string and may hold a "user" object
     * whose fields are copied onto App.user.
     */
    fun uuidLogin(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/user/unAuth/uuidLogin", json, activity, object : TypeCallback<JsonObject>() {
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                errorMessage.value = response?.message()
            }
            override fun onSuccess(jsonObject: JsonObject?, call: Call?, response: Response?) {
                if (jsonObject != null) {
                    // Re-parses the Gson object with org.json to use optJSONObject, which yields
                    // null when "user" is absent or not an object; the user fields are then
                    // skipped but login still proceeds.
                    val obj = JSONObject(jsonObject.toString())
                    val userObj = obj.optJSONObject("user")
                    if (userObj != null) {
                        // JSONObject.get throws JSONException on a missing key, and a JSON null
                        // turns into the string "null" through toString, so every listed key must
                        // be present in "user".
                        App.user.setUserId(userObj.get("id").toString())
                        App.user.setAgentId(userObj.get("agentId").toString())
                        App.user.setNickname(userObj.get("nickName").toString())
                        App.user.setAvatarUrl(userObj.get("headImgUrl").toString())
                        App.user.setSex(userObj.get("sex").toString())
                        App.user.setLoginName(userObj.get("loginName").toString())
                        App.user.setName(userObj.get("name").toString())
                    }
                    App.user.setLoggedIn(true)
                    // getString throws JSONException when "token" is absent, so saving and
                    // loginSuccess do not happen in that case.
                    App.user.setToken(obj.getString("token"))
                    App.saveUser()
                    // Raised last so observers find the token and user fields already stored and
                    // saved.
                    loginSuccess.value = true
                } else {
                    // A null body counts as a parse failure and posts this fixed text instead of
                    // the HTTP status message.
                    errorMessage.value = "参数解析错误"
                }
            }
            override fun onComplete() {}
        })
    }

    /**
     * Identical to uuidLogin apart from the endpoint, so any change to the parsing has to be made
     * in both.
     */
    fun openidLogin(activity: Activity, json: String) {
        ApiRequest.instance.post("ad/user/unAuth/openidLogin", json, activity, object : TypeCallback<JsonObject>() {
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                errorMessage.value = response?.message()
            }
            override fun onSuccess(jsonObject: JsonObject?, call: Call?, response: Response?) {
                if (jsonObject != null) {
                    val obj = JSONObject(jsonObject.toString())
                    val userObj = obj.optJSONObject("user")
                    if (userObj != null) {
                        App.user.setUserId(userObj.get("id").toString())
                        App.user.setAgentId(userObj.get("agentId").toString())
                        App.user.setNickname(userObj.get("nickName").toString())
                        App.user.setAvatarUrl(userObj.get("headImgUrl").toString())
                        App.user.setSex(userObj.get("sex").toString())
                        App.user.setLoginName(userObj.get("loginName").toString())
                        App.user.setName(userObj.get("name").toString())
                    }
                    App.user.setLoggedIn(true)
                    App.user.setToken(obj.getString("token"))
                    App.saveUser()
                    loginSuccess.value = true
                } else {
                    errorMessage.value = "参数解析错误"
                }
            }
            override fun onComplete() {}
        })
    }

    companion object
}
