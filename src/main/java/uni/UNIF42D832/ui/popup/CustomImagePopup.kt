/*
 * Shows a centred popup with a tappable image, two looping ripple rings, and a native ad slot. The
 * popup library inflates the layout named by getImplLayoutId and then calls onCreate. onCreate
 * binds the views, starts the animations, wires the close and content taps, and requests a native
 * ad for the placement set earlier through setPlacementId. When the ad loads, its first entry gets
 * interaction, media, download and dislike listeners, is connected to a fresh ad container, and is
 * placed into adContainer. The render-success and dislike callbacks later swap or clear that same
 * container.
 */
package uni.UNIF42D832.ui.popup

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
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
import app.core.App
import kit.ad.feed.render.NativeAdRender

class CustomImagePopup(context: Context) : CenterPopupView(context) {

    /**
     * These view references stay null until initViews runs inside onCreate; later code
     * dereferences them with !!.
     */
    private var cancelView: ImageView? = null
    private var contentView: ImageView? = null
    private var waveView: ImageView? = null
    private var wave1View: ImageView? = null
    private var wave2View: ImageView? = null
    private var adContainer: RelativeLayout? = null

    /**
     * Kept so that onFeedAdLoad can read the loaded data list from the same instance that issued
     * the request.
     */
    private var nativeAd: WMNativeAd? = null
    /**
     * Must be set through setPlacementId before the popup is created, because onCreate starts the
     * ad request and the load callback dereferences it with !!.
     */
    private var nativePlacementId: String? = null

    /**
     * A tap on the content image before setOnClickListener has been called throws
     * UninitializedPropertyAccessException, since this is lateinit.
     */
    private lateinit var onClickListener: ImageClickListener

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * CenterPopupView inflates this layout before onCreate, so every id looked up in initViews has
     * to be present in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_answer_right
    }

    /**
     * The single callback the host receives when the content image is tapped.
     */
    interface ImageClickListener {
        fun onClick(content: String)
    }

    // 设置监听器
    fun setOnClickListener(listener: ImageClickListener) {
        this.onClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()

        // 初始化视图
        initViews()

    }


    private fun initViews() {
        cancelView = findViewById(R.id.img_cancel)
        contentView = findViewById(R.id.img_content)
        waveView = findViewById(R.id.iv_wave)
        wave1View = findViewById(R.id.iv_wave_1)
        wave2View = findViewById(R.id.iv_wave_2)

        // 开始波纹动画
        startWave1Animation()
        // The two rings form one continuing ripple. wave1 grows from 1.0 to 1.6 while fading from
        // 1.0 to 0.5, and wave2 picks up at 1.6 to 2.3 while fading from 0.5 to 0.1, both on the
        // same 800 ms cycle.
        startWave2Animation()

        // 内容图片缩放动画
        val animScale = AnimationUtils.loadAnimation(context, R.anim.scale)
        contentView!!.startAnimation(animScale)

        // 广告容器
        adContainer = findViewById(R.id.ad_container);

        // Closing only dismisses; the image listener is not notified.
        cancelView!!.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss() and always receives an empty string.
        contentView!!.setOnClickListener {
            // 执行回调
            onClickListener.onClick("")
            dismiss()
        }

        // Runs last so that the ad callbacks find adContainer already bound.
        loadNativeAd();
    }

    /**
     * Scale is pivoted at the view's centre (0.5 of its own size on each axis), so the ring
     * expands evenly outward.
     */
    private fun startWave1Animation() {
        // 缩放动画
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.6f, // startX, endX
            1.0f, 1.6f, // startY, endY
            Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
            Animation.RELATIVE_TO_SELF, 0.5f // pivotY
        ).apply {
            duration = 800
            repeatCount = Animation.INFINITE
        }

        // 透明度动画
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f).apply {
            repeatCount = Animation.INFINITE
        }

        // 组合动画
        val animationSet = AnimationSet(true).apply {
            // Setting the duration on the set applies 800 ms to both children, which is why the
            // alpha animation sets none of its own. Passing true shares one interpolator, keeping
            // scale and fade in step.
            duration = 800
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
        }

        wave1View!!.startAnimation(animationSet)
    }

    private fun startWave2Animation() {
        // 缩放动画
        val scaleAnimation = ScaleAnimation(
            1.6f, 2.3f, // startX, endX
            1.6f, 2.3f, // startY, endY
            Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
            Animation.RELATIVE_TO_SELF, 0.5f // pivotY
        ).apply {
            duration = 800
            repeatCount = Animation.INFINITE
        }

        // 透明度动画
        val alphaAnimation = AlphaAnimation(0.5f, 0.1f).apply {
            repeatCount = Animation.INFINITE
        }

        // 组合动画
        val animationSet = AnimationSet(true).apply {
            duration = 800
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
        }

        wave2View!!.startAnimation(animationSet)
    }

    /**
     * Returns the popup typed as BasePopupView so a caller can chain show() directly. It must be
     * called before creation, because loadNativeAd reads the id once during onCreate.
     */
    fun setPlacementId(nativePlacementId: String): BasePopupView {
        this.nativePlacementId = nativePlacementId;
        return this
    }

    private fun loadNativeAd() {
        val customSettings = HashMap<String, Any>()

        // 获取设备分辨率
        val metrics = DeviceUtils.getRealMetrics(context)
        // Width is the real screen width in pixels, for example 1080 on a 1080×2400 display;
        // height is passed as 0.
        val screenWidth = metrics.widthPixels

        customSettings["ad_key_width"] = screenWidth
        customSettings["ad_key_height"] = 0
        // 用户唯一标识
        customSettings["user_id"] = App.getUserModel().userId

        // Builds the request from the placement id, the user id and the settings map; the same
        // user id is also stored inside the map.
        val request = WMNativeAdRequest(
            this@CustomImagePopup.nativePlacementId, App.getUserModel().userId,
            3, customSettings
        )
        this.nativeAd = WMNativeAd(this@CustomImagePopup.context, request)
        this.nativeAd!!.loadAd(object : WMNativeAd.NativeAdLoadListener {
            // A failure is only logged, so adContainer keeps whatever it held and the popup stays
            // usable without an ad.
            override fun onError(error: WindMillError, placementId: String) {
                Log.d(
                    "CustomImagePopup",
                    "onError:" + error + ":" + placementId
                )
            }

            override fun onFeedAdLoad(placementId: String) {
                val adDataList = nativeAd!!.nativeADDataList
                // A null or empty list leaves the container untouched. Only the first entry is
                // ever shown, even when several are returned.
                if (adDataList != null && adDataList.size > 0) {

                    // 广告数据加载成功
                    setupAdData(adDataList[0], nativePlacementId!!)

                    val nativeAdContainer =
                        WMNativeAdContainer(
                            context
                        )


                    val adRender =
                        NativeAdRender()
                    // The popup's context is cast to Activity here and again for the dislike
                    // callback, so the popup must be built from an Activity context or a
                    // ClassCastException follows.
                    adDataList[0]
                        .connectAdToView(
                            context as Activity, nativeAdContainer,
                            adRender
                        )

                    // 显示广告容器
                    if (adContainer!!.visibility == View.INVISIBLE) {
                        adContainer!!.visibility = View.VISIBLE
                    }
                    // 清除旧的广告视图
                    adContainer!!.removeAllViews();
                    // 添加新的广告视图
                    adContainer!!.addView(nativeAdContainer)

                }
            }
        })
    }

    /**
     * Attaches every per-ad listener. Apart from render success and a dislike selection, the
     * interaction events only log.
     */
    private fun setupAdData(data: WMNativeAdData, placementId: String) {
        data.setInteractionListener(object :WMNativeAdData.NativeAdInteractionListener{
            override fun onADClicked(adInfo: AdInfo) {
                Log.d("CustomImagePopup", "----------onADClicked----------")
            }

            override fun onADError(adInfo: AdInfo?, error: WindMillError) {
                Log.d("CustomImagePopup", "----------onADError----------:"+error)
            }

            override fun onADExposed(adInfo: AdInfo) {
                Log.d("CustomImagePopup", "----------onADExposed----------")
            }

            override fun onADRenderSuccess(adInfo: AdInfo, view: View, width: Float, height: Float) {
                Log.d("CustomImagePopup", "----------onADRenderSuccess----------:"+width+":"+height)
                if (adContainer!!.visibility == View.INVISIBLE) {
                    adContainer!!.visibility = View.VISIBLE
                }
                // Replaces whatever the container holds, including the container added in
                // onFeedAdLoad, so at most one ad view is shown at a time.
                adContainer!!.removeAllViews()
                adContainer!!.addView(view)
            }
        })


        // 监听
        if (data.adPatternType == 4) {
            data.setMediaListener(MediaListener())
        }
        // 下载监听
        if (data.interactionType == 1) {
            data.setDownloadListener(DownloadListener())
        }

        // 设置不喜欢反馈回调(例如:信息流场景)，返回不感兴趣的类别
        data.setDislikeInteractionCallback(
            context as Activity,
            object : WMNativeAdData.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String, isDislike: Boolean) {
                    Log.d("CustomImagePopup", "----------onSelected----------:"+position+":"+value+":"+isDislike)
                    // Hides with INVISIBLE rather than GONE, which keeps the container's space in
                    // the layout. Both the load and render-success paths check for exactly this
                    // state when showing it again.
                    adContainer!!.visibility = View.INVISIBLE
                    // 处理选择不喜欢的反馈，移除广告
                    adContainer!!.removeAllViews()
                }

                override fun onShow() {
                    Log.d("CustomImagePopup", "----------onShow----------")
                }

                override fun onCancel() {
                    Log.d("CustomImagePopup", "----------onCancel----------")
                }
            })

    }

    // 媒体监听器
    class MediaListener : WMNativeAdData.NativeADMediaListener {
        /**
         * This is nested rather than inner, so its instances hold no reference to the popup; every
         * callback only logs under the popup's tag.
         */
        override fun onVideoCompleted() {
            Log.d("CustomImagePopup", "----------onVideoCompleted----------")
        }

        override fun onVideoError(error: WindMillError) {
            Log.d("CustomImagePopup", "----------onVideoError----------:"+error)
        }

        override fun onVideoLoad() {
            Log.d("CustomImagePopup", "----------onVideoLoad----------")
        }

        override fun onVideoPause() {
            Log.d("CustomImagePopup", "----------onVideoPause----------")
        }

        override fun onVideoResume() {
            Log.d("CustomImagePopup", "----------onVideoResume----------")
        }

        override fun onVideoStart() {
            Log.d("CustomImagePopup", "----------onVideoStart----------")
        }
    }

    // 下载监听器
    class DownloadListener : WMNativeAdData.AppDownloadListener {
        /**
         * The byte counts and names are received but not logged; only the event name is written.
         */
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("CustomImagePopup", "----------onDownloadActive----------")
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("CustomImagePopup", "----------onDownloadFailed----------")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Log.d("CustomImagePopup", "----------onDownloadFinished----------")
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Log.d("CustomImagePopup", "----------onDownloadPaused----------")
        }

        override fun onIdle() {
            Log.d("CustomImagePopup", "----------onIdle----------")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            Log.d("CustomImagePopup", "----------onInstalled----------")
        }
    }


}
