/*
 * Receives download and install progress callbacks from a native ad item, and each callback only
 * writes its state name to the debug log under the game screen's tag. It keeps no state between
 * calls. bindNativeAd attaches a new instance only when the ad item's interaction type is 1.
 */
package uni.UNIF42D832.ui.game

import android.util.Log
import com.windmill.sdk.natives.WMNativeAdData

/**
 * Each callback ignores the byte counts, file name and app name it is given, and none of them
 * returns data to the SDK or changes the game's state.
 */
class DownloadListener : WMNativeAdData.AppDownloadListener {

    /**
     * 开始下载时会被调用
     */
    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        //开始下载
        Log.d("GameCommonActivity", "----------onDownloadActive----------")
    }

    /**
     * 处于初始状态时会被调用
     */
    override fun onIdle() {
        // 未开始下载或停止下载
        Log.d("GameCommonActivity", "----------onIdle----------")
    }

    /**
     * 下载暂停时会被调用
     */
    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        //暂停下载
        Log.d("GameCommonActivity", "----------onDownloadPaused----------")
    }

    /**
     *下载失败时会被调用
     */
    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        //下载失败
        Log.d("GameCommonActivity", "----------onDownloadFailed----------")

    }

    /**
     * 下载完成时会被调用
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        //下载完成
        Log.d("GameCommonActivity", "----------onDownloadFinished----------")

    }

    /**
     * 在安装完成后会被调用
     */
    override fun onInstalled(fileName: String?, appName: String?) {
        //下载完成最后
        Log.d("GameCommonActivity", "----------onInstalled----------")
    }
}
