/*
 * A centered popup that shows an award amount, plays two looping ripple animations, loads one
 * native ad into its container and runs a three-second countdown. onCreate calls initViews, which
 * binds the views, starts the animations, requests the ad and then starts the timer. The award
 * reaches the listener either when the claim button is tapped or when the countdown finishes, and
 * both paths dismiss the popup. onDismiss stops the timer and destroys the ad. setAmount,
 * setPlacementId and setOnClickListener must be called before the popup is created, because
 * initViews and the ad callback read their values.
 */
package uni.UNIF42D832.ui.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.App
import kit.ad.feed.render.NativeAdRender
import com.czhj.sdk.common.utils.DeviceUtils
import com.kaixinrensheng.kakacaimi.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest

class GetAwardPopup (context: Context) : CenterPopupView(context) {
    companion object {

    }

    var cancelImage: ImageView? = null
    var amountText: TextView? = null
    var claimButton: TextView? = null

    var waveImage: ImageView? = null
    var waveImage1: ImageView? = null
    var waveImage2: ImageView? = null

    var adContainer: RelativeLayout? = null
    /**
     * Read only once, in initViews, so changing it after the popup is created does not update the
     * shown text.
     */
    private var amount: Int = 0
    /**
     * Passed to the ad request and force-unwrapped in onFeedAdLoad, so it has to be set through
     * setPlacementId before the popup is shown.
     */
    private var placementId: String? = null

    /**
     * Created in loadAd and destroyed in onDismiss, so the ad lives exactly as long as the popup.
     */
    var nativeAd: WMNativeAd? = null


    interface AwardClickListener {
        fun onAwarded(content:String)
    }

    /**
     * lateinit, so a grant from the button or the timer before setOnClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: AwardClickListener

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Runs for 3000 ms in total and calls onTick about once per second.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

            // Integer division truncates the remainder: 2400 ms left gives 2 and the label reads
            // "2s", while anything under 1000 ms gives 0 and leaves the label as it was.
            val secondsRemaining = millisUntilFinished/ 1000
            if (secondsRemaining> 0) {
                // While counting down, hide the close button and show the remaining seconds
                cancelImage!!.visibility = View.INVISIBLE
                claimButton!!.setTextColor(Color.GRAY)
                claimButton!!.text = "开心收下 ${secondsRemaining}s"
            }
        }

        override fun onFinish() {
            // Countdown over: show the close button, grant the award and dismiss
            cancelImage!!.visibility = View.VISIBLE
            claimButton!!.setTextColor(Color.parseColor("#A26739"))
            claimButton!!.text = "立即领取"
            onClickListener.onAwarded("")
            dismiss()
        }
    }

    /**
     * Cancelling here stops a pending onFinish from calling onAwarded and dismiss() after this override
     * has run; the native ad is released with the popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer.cancel()
        nativeAd?.destroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_get_award
    }

    /**
     * An overload of View.setOnClickListener that differs only by parameter type; it stores the
     * award listener and does not make the popup view clickable.
     */
    fun setOnClickListener(listener: AwardClickListener) {
        onClickListener = listener
    }


    fun initViews() {
        cancelImage = findViewById(R.id.img_cancel)
        amountText = findViewById(R.id.tv_amount)
        // For an amount of 50 this shows "+ 50".
        amountText!!.text = "+ ${amount}"


        claimButton = findViewById(R.id.btn_get)

        waveImage = findViewById(R.id.iv_wave)
        waveImage1 = findViewById(R.id.iv_wave_1)
        waveImage2 = findViewById(R.id.iv_wave_2)
        // The two animations run independently on their own image views and loop until the popup
        // is torn down.
        startWave1Animation()
        startWave2Animation()


        adContainer = findViewById(R.id.ad_container)


        // Closing does not call onAwarded, and onDismiss then cancels the timer, so its onFinish
        // cannot grant the award afterwards.
        cancelImage!!.setOnClickListener {
            dismiss()
        }

        claimButton!!.setOnClickListener {
            // Stopped first, so the countdown's onFinish cannot grant the award a second time.
            countDownTimer.cancel()
            onClickListener.onAwarded("")
            dismiss()
        }
        // The ad load is asynchronous, so the countdown starts at once and does not wait for the
        // ad to arrive.
        loadAd()
        countDownTimer.start()
    }


    fun loadAd() {
        var parameters = hashMapOf<String, Any>()
        parameters["ad_key_width"] = DeviceUtils.getRealMetrics(context).widthPixels
        parameters["ad_key_height"] = 0
        parameters["user_id"] = App.getUserModel().userId

        nativeAd = WMNativeAd(
            context,
            WMNativeAdRequest(placementId, App.getUserModel().userId, 3, parameters)
        )

        // Both callbacks arrive later. Success fills adContainer, and failure is only logged, so
        // the container keeps whatever the layout gave it.
        nativeAd!!.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onFeedAdLoad(placementId: String) {
                var adList = nativeAd!!.nativeADDataList
                // Only the first ad in the list is used, and an empty or null list leaves the
                // container untouched.
                if (adList != null && adList.size > 0) {

                    // this@GetAwardPopup selects the popup's own placementId, because the
                    // callback's parameter of the same name shadows it.
                    setupAd(adList[0], this@GetAwardPopup.placementId!!)

                    // The SDK binds the ad to a fresh container with NativeAdRender, and that
                    // container then replaces the contents of adContainer.
                    val container = WMNativeAdContainer(context)
                    val adRender = NativeAdRender()
                    // 开发者可通过这种方式，将视图添加到自己的容器
                    adList[0].connectAdToView(
                        context as Activity,
                        container,
                        adRender
                    )
                    adContainer!!.let {
                        // Restores the container if a dislike selection hid it, and clearing it
                        // first ensures only one ad view is shown.
                        if (it.visibility== INVISIBLE){
                            it.visibility = View.VISIBLE
                        }
                        it.removeAllViews()
                        it.addView(container)
                    }

                }
            }

            override fun onError(error: WindMillError, placementId: String) {
                Log.d("GetAwardPopup", "onError:"+error+":"+placementId)

            }

        }
        )
    }


    /**
     * Returns the popup so the call can be chained, and it must run before creation for the amount
     * to appear.
     */
    fun setAmount(amount: Int):GetAwardPopup{
        this.amount = amount
        return this
    }


    private fun startWave1Animation() {
        // With true, the child animations share this set's interpolator, and the 800 ms duration
        // set below is applied to both of them.
        val animationSet = AnimationSet(true)

        // Grows the first ripple from 1x to 1.6x around its center.
        val scaleAnimation = ScaleAnimation(
            1f, 1.6f, 1f, 1.6f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        val fadeAnimation = AlphaAnimation(1f, 0.5f)

        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = Animation.INFINITE

        fadeAnimation.repeatCount = Animation.INFINITE

        animationSet.duration = 800
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(fadeAnimation)

        waveImage1!!.startAnimation(animationSet)
    }

    private fun startWave2Animation() {
        val animationSet = AnimationSet(true)

        // Starts at 1.6x, where the first ripple ends, and grows to 2.3x, while its alpha
        // continues from 0.5 down to 0.1. The two views together therefore read as one ripple
        // spreading outward and fading.
        val scaleAnimation = ScaleAnimation(
            1.6f, 2.3f, 1.6f,2.3f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f
        )

        val fadeAnimation = AlphaAnimation(0.5f, 0.1f)

        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = Animation.INFINITE

        fadeAnimation.repeatCount = Animation.INFINITE

        animationSet.duration = 800
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(fadeAnimation)

        waveImage2!!.startAnimation(animationSet)
    }

    /**
     * Returns BasePopupView, unlike setAmount, so a chain that continues after this call can only
     * reach base-class methods.
     */
    fun setPlacementId(nativePlacementId: String):BasePopupView{
        placementId = nativePlacementId
        return this
    }

    private fun setupAd( nativeAdData: WMNativeAdData, placementId: String) {
        /**
         * Add listeners
         * Listener WMNativeAdData.NativeAdInteractionListener listen to ad show and click callback
         */
        nativeAdData.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
            /** Advertising exposure  */
            override fun onADExposed(adInfo: AdInfo) {
                Log.d("GetAwardPopup", "----------onADExposed----------")
            }

            // The view rendered by the SDK replaces the container's contents, and the container is
            // made visible again in the same way as in onFeedAdLoad.
            override fun onADRenderSuccess(adInfo: AdInfo, view: View, width: Float, height: Float) {
                Log.d("GetAwardPopup", "----------onADRenderSuccess----------:"+width+":"+height)
                if (adContainer!!.visibility== INVISIBLE){
                    adContainer!!.visibility = View.VISIBLE
                }
                adContainer!!.removeAllViews()
                adContainer!!.addView(view)

            }

            override fun onADClicked(adInfo: AdInfo) {
                Log.d("GetAwardPopup", "----------onADClicked----------")
            }

            /**
             * Ad show error
             */
            override fun onADError(adInfo: AdInfo?, adError: WindMillError) {
                Log.d("GetAwardPopup", "----------onADError----------:"+adError)
            }
        })

        /**
         * If is video ad, set external listener
         */
        if (nativeAdData.getAdPatternType() == 4) {
            // MediaListener only logs, so video events do not change any popup state.
            nativeAdData.setMediaListener(MediaListener())
        }

        /** Monitored download status of app download ad  */
        if (nativeAdData.getInteractionType() == 1) {
            nativeAdData.setDownloadListener(DownloadListener())
        }

        /** Configure the dislike Api */
        nativeAdData.setDislikeInteractionCallback(
            context as Activity,
            object : WMNativeAdData.DislikeInteractionCallback {
                override fun onShow() {
                    Log.d("GetAwardPopup", "----------onShow----------")
                }

                override fun onSelected(
                    position: Int,
                    value: String,
                    enforce: Boolean
                ) {
                    Log.d(
                        "GetAwardPopup",
                        "----------onSelected----------:" + position + ":" + value + ":" + enforce
                    )
                    // Hides and empties the container, and a later load or render success makes it
                    // visible again because both check for INVISIBLE.
                    adContainer!!.visibility = INVISIBLE
                    adContainer!!.removeAllViews()
                }

                override fun onCancel() {
                    Log.d("GetAwardPopup", "----------onCancel----------")
                }
            })
    }

    /**
     * A nested class, not an inner one, so it cannot reach the popup's views. Each of its
     * callbacks writes a log line under the popup's tag.
     */
    class MediaListener : WMNativeAdData.NativeADMediaListener {
        // The video is loaded successfully and can be played.
        override fun onVideoLoad() {
            Log.d("GetAwardPopup", "----------onVideoLoad----------")
        }

        // Video playback completed
        override fun onVideoCompleted() {
            Log.d("GetAwardPopup", "----------onVideoCompleted----------")
        }

        // Video start playing
        override fun onVideoStart() {
            Log.d("GetAwardPopup", "----------onVideoStart----------")
        }

        // Video pause
        override fun onVideoPause() {
            Log.d("GetAwardPopup", "----------onVideoPause----------")
        }

        // Video recovery play
        override fun onVideoResume() {
            Log.d("GetAwardPopup", "----------onVideoResume----------")
        }

        // Video playback error
        override fun onVideoError(error: WindMillError) {
            Log.d("GetAwardPopup", "----------onVideoError----------:"+error)
        }
    }


    //下载监听
    class DownloadListener : WMNativeAdData.AppDownloadListener {
        // Download box displayed
        override fun onIdle() {
            // Like MediaListener, every download callback only logs and leaves the popup and the
            // ad container unchanged.
            Log.d("GetAwardPopup", "----------onIdle----------")
        }

        // Download beginning
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("GetAwardPopup", "----------onDownloadActive----------")
        }

        // Download pause
        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("GetAwardPopup", "----------onDownloadPaused----------")
        }

        // Download failed
        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("GetAwardPopup", "----------onDownloadFailed----------")
        }

        // Download finished
        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Log.d("GetAwardPopup", "----------onDownloadFinished----------")
        }

        // Install the complete
        override fun onInstalled(fileName: String?, appName: String?) {
            Log.d("GetAwardPopup", "----------onInstalled----------")
        }
    }

}
