/*
 * Logs the playback lifecycle of a native ad's video under the game screen's tag and does nothing
 * else; bindNativeAd registers one only for ad items whose pattern type is 4.
 */
package uni.UNIF42D832.ui.game

import android.util.Log
import com.windmill.sdk.WindMillError
import com.windmill.sdk.natives.WMNativeAdData

class VideoAdListener : WMNativeAdData.NativeADMediaListener {

    override fun onVideoLoad() {
        //视频加载完成
        Log.d("GameCommonActivity", "----------onVideoLoad----------")
    }

    /**
     * The error is joined to the message by string concatenation, so its toString text appears in
     * the log.
     */
    override fun onVideoError(error: WindMillError) {
        //视频播放错误
        Log.d("GameCommonActivity", "----------onVideoError----------:" + error)
    }

    override fun onVideoStart() {
        //开始播放
        Log.d("GameCommonActivity", "----------onVideoStart----------")
    }

    override fun onVideoPause() {
        // 暂停播放
        Log.d("GameCommonActivity", "----------onVideoPause----------")
    }

    override fun onVideoResume() {
        // 重新开始播放
        Log.d("GameCommonActivity", "----------onVideoResume----------")
    }

    override fun onVideoCompleted() {
        // 播放结束
        Log.d("GameCommonActivity", "----------onVideoCompleted----------")
    }
}
