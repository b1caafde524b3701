/*
 * Shows a result screen for a quiz score. initParam reads the score from the intent, styles the
 * status bar and sets the ad placement. initView then fills in the score, stored user id, current
 * time with a number derived from it, and app version; clears any saved quiz progress in MMKV;
 * wires the exit button; and starts loading a native ad. The ad path runs loadAd → onFeedAdLoad,
 * which takes the first returned ad, attaches callbacks through setupAdListeners and binds it into
 * bannerAdContainer. Later callbacks replace or empty that container, and nativeAd and placementId
 * carry state between these steps.
 */
package uni.UNIF42D832.ui

import android.app.ActivityManager
import android.util.Log
import android.view.View
import kit.ad.feed.render.NativeAdRender
import common.util.time.DateFormatUtil
import base.common.util.ScreenUtil
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.czhj.sdk.common.utils.DeviceUtils
import com.tencent.mmkv.MMKV
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest
import app.activity.ToastUtils
import common.bar.immersion.StatusBarHelper
import com.kaixinrensheng.kakacaimi.R
import uni.UNIF42D832.databinding.ActivityResultBinding
import uni.UNIF42D832.ui.viewmodel.ResultViewModel

class ResultActivity : BaseVMActivity<ActivityResultBinding, ResultViewModel>() {

    /**
     * Assigned in initParam and read with !! in onFeedAdLoad, so it must be non-null before an ad
     * finishes loading.
     */
    private var placementId: String? = null

    /**
     * Sent to the ad SDK twice: as the request's user argument and under the "user_id" option.
     */
    private val userId: String = "12345678"

    /**
     * Created in loadAd just before loadAd is called on it; onFeedAdLoad reads the loaded ad list
     * back from this field.
     */
    private var nativeAd: WMNativeAd? = null

    /**
     * Comes from the "score" intent extra, 0 when the extra is absent, and is shown in two text
     * views by initView.
     */
    var score = 0

    /**
     * Derives a number from a "yyyy-MM-dd HH:mm:ss" string: the digit sum of the year
     * plus the month, times the day, plus hours, minutes and seconds.
     */
    private fun computeTimeScore(time: String?): Int {
        // Example: "2024-03-05 10:20:30" gives year digits 2+0+2+4 = 8, plus month 3 = 11, times
        // day 5 = 55, plus 10+20+30 = 115. Null or blank input returns 0.
        var totalSum = 0
        if (!time.isNullOrBlank()) {
            // Non-blank input must hold a date and a time separated by a space, with three
            // dash-separated and three colon-separated numeric parts; otherwise the indexing or
            // toInt calls throw.
            val parts = time.split(" ")
            val dateParts = parts[0].split("-")
            val sum = dateParts[0].toList().sumOf { it.toString().toInt() }

            totalSum += sum
            totalSum += dateParts[1].toInt()
            // The day multiplies the year-digit sum and month together because the month is added
            // first; the time fields added below are not scaled.
            totalSum *= dateParts[2].toInt()

            val timeParts = parts[1].split(":")
            totalSum += timeParts[0].toInt()
            totalSum += timeParts[1].toInt()
            totalSum += timeParts[2].toInt()
        }
        return totalSum
    }


    override fun initParam() {
        score = intent.getIntExtra("score", 0)
        StatusBarHelper
            .with(this, false)
            .statusBarDarkFont(true, 0.5f)
            .init()

        placementId = "YOUR_PLACEMENT_ID"
    }

    override fun initViewObservable() {

    }

    override fun initView() {
        binding().txtScore.text = "$score 分"
        binding().txtResult.text = "恭喜，您的得分数是${score}分！"

        val mmkv = MMKV.defaultMMKV()
        val uuid = mmkv.decodeString("UUID")
        // Stores true under today's date string as the key, a per-day flag in the default MMKV
        // store.
        mmkv.encode(DateFormatUtil.getToday().toString(), true)
        binding().txtUser.text = "用户：$uuid"

        val dateStr = DateFormatUtil.getCurrentDateTime()
        val timeScore = computeTimeScore(dateStr)
        // The derived number is appended after a colon, so the text ends like "10:20:30:115".
        binding().txtTime.text = "当前时间为: $dateStr:$timeScore"

        val appName = resources.getString(R.string.app_name)
        bodyBinding {
            txtVersion.text = "$appName 当前版本：v${ScreenUtil.getVersionName(this@ResultActivity)}"
            txtCode.text = "(${ScreenUtil.getVersionCode(this@ResultActivity)})"
        }

        // Saved quiz progress is cleared once this screen opens: the question list and its index
        // are both removed, but only when a non-empty question list was stored.
        val questionStr = mmkv.decodeString("quiz_questions")
        if (!questionStr.isNullOrEmpty()) {
            mmkv.remove("quiz_questions")
            mmkv.remove("quiz_questionIndex")
        }
        // Closes every task of the app and ends the process
        binding().imgExit.setOnClickListener {
            val appManager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (task in appManager.appTasks) {
                task.finishAndRemoveTask()
            }
            System.exit(0)
            finish()
            super.onBackPressed()
        }
        // The ad is requested after all text is set, so a load failure only adds a toast and
        // leaves the rest of the screen filled.
        loadAd()
    }


    private fun loadAd() {
        // Width is the device's real screen width in pixels; height is passed as 0.
        val options = HashMap<String, Any>()
        options["ad_key_width"] = DeviceUtils.getRealMetrics(this).widthPixels
        options["ad_key_height"] = 0
        options["user_id"] = userId
        val windMillAdRequest = WMNativeAdRequest(placementId, userId, 3, options)
        nativeAd = WMNativeAd(this, windMillAdRequest)
        val loadListener = object : WMNativeAd.NativeAdLoadListener {
            override fun onFeedAdLoad(placementId: String) {
                // nativeAd was assigned before loadAd was called on it, which the !! relies on.
                val adDataList = nativeAd!!.nativeADDataList
                // A null or empty list leaves the banner container as it was.
                if (adDataList == null || adDataList.size <= 0) {
                    return
                }
                // Only the first ad is shown; any others in the list are ignored.
                val nativeAdData = adDataList[0]
                nativeAdData.let {
                    // Callbacks are attached before connectAdToView binds the ad into a fresh
                    // WMNativeAdContainer.
                    setupAdListeners(it, this@ResultActivity.placementId!!)
                    val rootView = WMNativeAdContainer(this@ResultActivity)
                    val adRender = NativeAdRender()
                    nativeAdData.connectAdToView(this@ResultActivity, rootView, adRender)
                    bodyBinding {
                        // Clearing first keeps at most one ad view in the container.
                        bannerAdContainer.removeAllViews()
                        bannerAdContainer.addView(rootView)
                    }
                }
            }

            override fun onError(error: WindMillError, placementId: String) {
                Log.d("ResultActivity", "onError:$error:$placementId")
                // Failures are logged and shown to the user as a toast carrying the SDK's message.
                ToastUtils.show(this@ResultActivity, error.message)
            }

        }
        nativeAd!!.loadAd(loadListener)
    }

    /**
     * Registers interaction, optional video and download, and dislike callbacks on one ad. Of
     * these, only render success and dislike selection change the UI; the rest only log.
     */
    private fun setupAdListeners(nativeAdData: WMNativeAdData, placementId: String) {
        nativeAdData.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADExposed(adInfo: AdInfo) {
                Log.d("ResultActivity", "----------onADExposed----------")
            }

            override fun onADRenderSuccess(adInfo: AdInfo, view: View, adWidth: Float, adHeight: Float) {
                Log.d("ResultActivity", "----------onADRenderSuccess----------:$adWidth:$adHeight")
                // The rendered view supplied by the SDK replaces whatever onFeedAdLoad placed in
                // the container.
                bodyBinding {
                    bannerAdContainer.removeAllViews()
                    bannerAdContainer.addView(view)
                }
            }

            override fun onADError(adInfo: AdInfo?, error: WindMillError) {
                Log.d("ResultActivity", "----------onADError----------:$error")
            }

            override fun onADClicked(adInfo: AdInfo) {
                Log.d("ResultActivity", "----------onADClicked----------")
            }
        })

        // Video callbacks are registered only when adPatternType is 4, and each only logs.
        if (nativeAdData.adPatternType == 4) {
            nativeAdData.setMediaListener(object : WMNativeAdData.NativeADMediaListener {
                override fun onVideoLoad() {
                    Log.d("ResultActivity", "----------onVideoLoad----------")
                }

                override fun onVideoError(error: WindMillError) {
                    Log.d("ResultActivity", "----------onVideoError----------:$error")
                }

                override fun onVideoStart() {
                    Log.d("ResultActivity", "----------onVideoStart----------")
                }

                override fun onVideoPause() {
                    Log.d("ResultActivity", "----------onVideoPause----------")
                }

                override fun onVideoResume() {
                    Log.d("ResultActivity", "----------onVideoResume----------")
                }

                override fun onVideoCompleted() {
                    Log.d("ResultActivity", "----------onVideoCompleted----------")
                }
            })
        }

        // Download callbacks are registered only when interactionType is 1, and each only logs.
        if (nativeAdData.interactionType == 1) {
            nativeAdData.setDownloadListener(object : WMNativeAdData.AppDownloadListener {
                override fun onIdle() {
                    Log.d("ResultActivity", "----------onIdle----------")
                }

                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.d("ResultActivity", "----------onDownloadActive----------")
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.d("ResultActivity", "----------onDownloadPaused----------")
                }

                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.d("ResultActivity", "----------onDownloadFailed----------")
                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    Log.d("ResultActivity", "----------onDownloadFinished----------")
                }

                override fun onInstalled(fileName: String?, appName: String?) {
                    Log.d("ResultActivity", "----------onInstalled----------")
                }
            })
        }

        nativeAdData.setDislikeInteractionCallback(
            this@ResultActivity,
            object : WMNativeAdData.DislikeInteractionCallback {
                override fun onShow() {
                    Log.d("ResultActivity", "----------onShow----------")
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    Log.d("ResultActivity", "----------onSelected----------:$position:$value:$enforce")
                    // Picking a dislike option removes the ad from the screen, while onCancel
                    // leaves it shown.
                    bodyBinding {
                        bannerAdContainer.removeAllViews()
                    }
                }

                override fun onCancel() {
                    Log.d("ResultActivity", "----------onCancel----------")
                }

            })
    }

    companion object

}
