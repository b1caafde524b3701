package lib.module.sdk.config

import android.content.Context

/** The SDK settings given at start: the application context, the app key and the debug switch. */
object SdkConfig {
    lateinit var context: Context
    var appKey = ""
    var debug = false

    @JvmStatic
    fun init(context: Context, appKey: String, debug: Boolean) {
        this.context = context
        this.appKey = appKey
        this.debug = debug
    }
}
