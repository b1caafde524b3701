/*
 * Abstract base screen for a quiz game that ties questions and answers to rewarded, interstitial
 * and native feed ads, to account display and to device checks reported through the view-model.
 * onCreate runs initConfig, which sets up ad permission, EventBus, the status bar, ad ids, the
 * subclass views and the network receiver. It then attaches the load-state observers, then
 * initData requests ads, queries the account and starts the game, and finally initListener wires
 * answer taps. Subclasses must therefore create answerAdapter and questions before initListener
 * runs. A correct answer opens a popup that plays a rewarded video, a claimed reward opens an
 * award popup whose confirmation updates the account and loads an interstitial, and a true
 * continueFlag advances to the next question.
 */
package uni.UNIF42D832.ui.game

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvelix.mvvm.base.activity.BaseActivity
import com.garvelix.mvvm.base.adapter.RecyclerAdapter
import com.czhj.sdk.common.utils.DeviceUtils
import com.kaixinrensheng.kakacaimi.R
import com.tencent.mmkv.MMKV
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo
import kit.ad.feed.render.NativeAdRender
import core.app.base.GameView
import core.app.event.NetworkChangeEvent
import core.app.media.MusicPlayer
import core.app.media.SoundPlayer
import core.app.util.CommonUtil
import common.util.time.DateFormatUtil
import core.app.util.OsUtil
import common.base.util.data.JsonUtils
import app.activity.ToastUtils
import common.bar.immersion.StatusBarHelper
import com.lxj.xpopup.XPopup
import base.common.util.ScreenUtil
import app.core.App
import app.ui.dialog.LoadingDialog
import app.activity.EmptyCheckUtils
import common.tools.log.Logger
import lib.device.info.util.PhoneInfoUtil
import common.security.env.check.DeviceCheck
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import uni.UNIF42D832.dialog.CommonDlg
import uni.UNIF42D832.ui.ResultActivity
import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.bean.AnswerBean
import uni.UNIF42D832.ui.bean.QuestionBean
import uni.UNIF42D832.ui.bean.RewardBean
import uni.UNIF42D832.ui.popup.CustomImagePopup
import uni.UNIF42D832.ui.popup.GetAwardPopup
import uni.UNIF42D832.ui.popup.SingleImagePopup
import uni.UNIF42D832.ui.viewmodel.MainViewModel
import java.lang.reflect.ParameterizedType
import kotlin.math.roundToInt

/**
 * 游戏中心
 */
@Suppress("LeakingThis")
abstract class GameCommonActivity<VB : ViewBinding, VM : MainViewModel> : BaseActivity<VB>(), GameView {

    /**
     * Lazily built from the runtime subclass's simple name, so each concrete game gets its own
     * value.
     */
    private val tag by lazy {
        this.javaClass.simpleName + "_GameCommonActivity"
    }

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        // Reads the second type argument of the direct generic superclass, so a concrete subclass
        // must extend GameCommonActivity<SomeBinding, SomeViewModel> with concrete classes; a
        // generic intermediate subclass would make the cast to ParameterizedType or to Class fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // NewInstanceFactory builds VM reflectively, so the view-model class needs a public
        // no-argument constructor; being lazy, it is first touched no later than the addObserver
        // call in onCreate.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(type as Class<VM>)
    }
    /**
     * Created when the activity is constructed, so MMKV must already be initialised by then; it is
     * read for the stored UUID and written by saveProgress.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Window in milliseconds for the double back press: a second press within 2000 ms of the
        // toast saves progress and exits.
        private const val exitTime = 2000L
    }

    /**
     * Set when the user asks for a reward video before one is ready; the next successful load
     * consumes it and shows the video.
     */
    private var isPendingReward = false
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always fall outside the window.
     */
    private var backPressedTime = 0L

    /**
     * 信息流广告对象
     */
    private var nativeAd: WMNativeAd? = null

    /**
     * 视频广告对象
     */
    private var rewardAd: WMRewardAd? = null

    /**
     * 插屏广告对象
     */
    private var interstitialAd: WMInterstitialAd? = null

    /**
     * 广告位id
     */
    private var bannerId: String? = null
    /**
     * Filled once by initAdIds during initConfig, before any ad object is built.
     */
    private var nativeId: String? = null
    private var rewardId: String? = null
    private var interstitialId: String? = null

    //--------------------- 游戏固定逻辑-----------------
    var questionIndex = 0
    /** Key prefix under which saveProgress stores this game's questions and index. */
    open val progressKey = "proverb"
    /**
     * Supplied by the subclass; initListener and showQuestion dereference it with !!, so it must
     * be set before initListener runs at the end of onCreate.
     */
    var answerAdapter: RecyclerAdapter<AnswerBean, ViewBinding>? = null
    /**
     * Filled from accountData; handleReward updates its balance and ingot in place, and while it
     * is null that update is skipped.
     */
    var account: AccountBean? = null


    //--------------------- 网络切换广播-----------------
    private lateinit var intentFilter: IntentFilter
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Registered in initConfig for connectivity changes; it posts a NetworkChangeEvent only when
     * getNetworkType reports a value above 0, so losing the network posts nothing, and the default
     * EventBus delivers the event to onNetworkChangedEvent.
     */
    class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //判断当前是否有网络
            if (DeviceCheck.getNetworkType() > 0) {
                Logger.log("GameCommonActivity", "")
                EventBus.getDefault().post(NetworkChangeEvent())
            }
        }
    }


    /**
     * Set by onNetworkChangedEvent so the next loadRewardAd destroys and rebuilds the reward ad
     * with fresh device parameters even if one exists; cleared when that rebuild starts.
     */
    private var needsRefresh = false

    /**
     * Created lazily by showLoading and reused; onDestroy dismisses it and drops the reference.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun initAdIds() {
        // Takes the first entry of the banner id array resource, so the array needs at least one
        // entry or indexing throws.
        bannerId = resources.getStringArray(R.array.banner_id_value)[0]
        rewardId = ""
        interstitialId = ""
        nativeId = ""
    }

    /**
     * Non-null only between onVideoRewarded and the following onVideoAdClosed, so a video closed
     * before the reward is earned requests nothing.
     */
    private var rewardAdInfo: AdInfo? = null

    /**
     * Filled by the subclass; questionIndex indexes into it, so it must not be empty whenever an
     * answer is tapped or a question is shown.
     */
    var questions: ArrayList<QuestionBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initConfig()
        lifecycle.addObserver(viewModel)
        observeLoadState()
        initData()
        initListener()
    }

    /**
     * 加载视频广告
     */
    private fun loadRewardAd() {
        // When the user model forbids continuing, no request is built: the user sees continueMsg
        // and any existing reward ad is destroyed and released.
        if (App.getUserModel().canContinue) {
            // A new request is built only the first time or after a network change; otherwise the
            // existing ad object is reused and simply reloaded below.
            if (rewardAd == null || needsRefresh) {
                // Kotlin's toString on a null result turns a missing UUID into the text "null"
                // instead of failing.
                val uuid = kv.decodeString("UUID").toString()
                val hashMap = HashMap<String, Any>()
                hashMap["uuid"] = uuid
                hashMap["appUniqueId"] =""
                hashMap["osLanguage"] =
                    CommonUtil.getLanguage()
                hashMap["osVersion"] =
                    OsUtil.getCustomOSVersion(CommonUtil.getDeviceBrand())
                hashMap["osAndroidAPILevel"] =
                    CommonUtil.getOsInfo()
                hashMap["osName"] =
                    CommonUtil.getDeviceName()
                hashMap["deviceModel"] =
                    CommonUtil.getDeviceModel()
                hashMap["deviceBrand"] =
                    CommonUtil.getDeviceBrand()
                hashMap["appName"] =
                    getString(R.string.app_name)
                hashMap["packageName"] =
                    packageName
                val imsi = PhoneInfoUtil.getImsi()
                // A missing or empty IMSI or IMEI is stored as an empty string, so the map always
                // holds both keys.
                if (EmptyCheckUtils.isStringNotEmpty(imsi)) {
                    hashMap["imsi"] = imsi
                } else {
                    hashMap["imsi"] = ""
                }
                val imei =
                    PhoneInfoUtil.getImei()
                if (EmptyCheckUtils.isStringNotEmpty(imei)) {
                    hashMap["imei"] = imei
                } else {
                    hashMap["imei"] = ""
                }
                //判断当前是否使用WIFI
                if (DeviceCheck.getNetworkType() == 1) {
                    val wifi =
                        ScreenUtil.getWifiInfo(this)
                    hashMap["wifi"] = wifi
                } else {
                    hashMap["wifi"] = ""
                }

                val ip = App.getUserModel().ip
                hashMap[""] = ip

                // The flag is cleared before the old ad is destroyed and replaced, so each network
                // change causes at most one rebuild.
                needsRefresh = false
                rewardAd?.destroy()
                rewardAd = WMRewardAd(this, WMRewardAdRequest(rewardId, App.getUserModel().userId, hashMap))
            }
            // The listener is attached again on every call, including when an existing ad object
            // is reused.
            rewardAd?.setRewardedAdListener(object : WMRewardAdListener {
                override fun onVideoAdLoadSuccess(rewardedPlacementId: String) {
                    Log.e("GameCommonActivity", "加载完成时间：" + DateFormatUtil.getCurrentTime())
                    Log.d("GameCommonActivity", "------onVideoAdLoadSuccess------$rewardedPlacementId")

                    // Closes the waiting dialog opened by showRewardAd; dismissLoading checks
                    // isShowing, so it does nothing when no dialog is up.
                    dismissLoading()

                    // Only a load started from showRewardAd's not-ready branch plays the video
                    // automatically; the preload from initData just leaves the ad ready.
                    if (isPendingReward) {
                        isPendingReward = false
                        showRewardAd()
                    }
                }

                override fun onVideoAdLoadError(error: WindMillError?, placementId: String?) {
                    // 视频加载失败
                    Log.d("GameCommonActivity", "------onVideoAdLoadError------" + error + ":" + placementId)
                    // A failed load only closes the dialog; isPendingReward stays true, so a later
                    // successful load still plays the video.
                    dismissLoading()

                }

                override fun onVideoAdPlayStart(adInfo: AdInfo) {
                    //在此处处理激励视频的开始播放逻辑
                    Log.d("GameCommonActivity", "------onVideoAdPlayStart------" + adInfo.placementId)
                    // The bid string joins the open id with formatBidInfo's text for the eCPM and
                    // load id, and it is sent with the ad info text as soon as playback starts,
                    // before any reward is earned.
                    val openId =
                        App.getUserModel().openId
                    val eCPM = adInfo.geteCPM()
                    val bidInfo = openId + CommonUtil.formatBidInfo(
                        eCPM.toInt(), adInfo.loadId
                    )

                    viewModel.submitBidInit(
                        this@GameCommonActivity, adInfo.toString(), bidInfo
                    )
                }


                override fun onVideoAdPlayError(error: WindMillError?, placementId: String?) {
                    // 视频播放失败
                    Log.d("GameCommonActivity", "------onVideoAdPlayError------" + error + ":" + placementId)
                }

                override fun onVideoAdPlayEnd(adInfo: AdInfo) {
                    // 视频播放完成
                    Log.d("GameCommonActivity", "------onVideoAdPlayEnd------" + adInfo.placementId)
                }

                override fun onVideoRewarded(adInfo: AdInfo, rewardInfo: WMRewardInfo) {
                    // 视频播放完成，用户应该得到奖励
                    Log.d(
                        "GameCommonActivity",
                        "------onVideoRewarded------adInfo: " + adInfo + "====rewardInfo: " + rewardInfo
                    )
                    // Only records that the reward was earned; the server request waits for
                    // onVideoAdClosed.
                    rewardAdInfo = adInfo
                }

                override fun onVideoAdClosed(adInfo: AdInfo) {
                    Log.d("GameCommonActivity", "------onVideoAdClosed------" + adInfo.placementId)
                    // Claims the reward once per earned video: the info is cleared before
                    // findReward, so a second close callback sends no second request.
                    if (rewardAdInfo != null) {
                        rewardAdInfo = null
                        viewModel.findReward(this@GameCommonActivity, adInfo.toString())
                    }
                }

                override fun onVideoAdClicked(adInfo: AdInfo) {
                    // 视频广告点击
                    Log.d("GameCommonActivity", "------onVideoAdClicked------" + adInfo.placementId)
                }
            })
            Log.e("GameCommonActivity", "开始加载时间：" + DateFormatUtil.getCurrentTime())
            rewardAd?.loadAd()
        } else {
            ToastUtils.show(this, App.getUserModel().continueMsg)
            rewardAd?.destroy()
            rewardAd = null
        }
    }

    /**
     * 加载插屏广告
     */
    private fun loadInterstitialAd() {
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = App.getUserModel().userId

        // The interstitial object is created once and reused; handleReward calls this after each
        // claimed award, and a fresh listener is attached before every load.
        if (interstitialAd == null) {
            interstitialAd =
                WMInterstitialAd(this, WMInterstitialAdRequest(interstitialId, App.getUserModel().userId, hashMap))
        }
        //设置插屏广告监听器
        interstitialAd?.setInterstitialAdListener(object : WMInterstitialAdListener {
            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                Log.d("GameCommonActivity", "------onInterstitialAdLoadSuccess------" + interstitialId)
                // A loaded interstitial is shown immediately, so every successful load here leads
                // straight to display.
                showInterstitialAd()
            }

            override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                Log.d("GameCommonActivity", "------onInterstitialAdLoadError------" + error + ":" + placementId)
            }

            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                Log.d("GameCommonActivity", "------onInterstitialAdPlayStart------" + adInfo!!.placementId)
            }

            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                Log.d("GameCommonActivity", "------onInterstitialAdPlayEnd------" + adInfo!!.placementId)
            }

            override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                Log.d("GameCommonActivity", "------onInterstitialAdPlayError------" + error + ":" + placementId)
            }

            override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                Log.d("GameCommonActivity", "------onInterstitialAdClicked------" + adInfo!!.placementId)
            }

            override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                Log.d("GameCommonActivity", "------onInterstitialAdClosed------" + adInfo!!.placementId)
            }
        })

        //加载插屏广告
        interstitialAd?.loadAd()
    }

    /**
     * 加载信息流广告
     */
    private fun loadNativeAd() {
        val hashMap = HashMap<String, Any>()
        val displayMetrics = DeviceUtils.getRealMetrics(this)
        // Requests an ad as wide as the full real screen in pixels.
        hashMap["ad_key_width"] = displayMetrics.widthPixels
        hashMap["ad_key_height"] = 0
        hashMap["user_id"] = App.getUserModel().userId

        // Created once and reused; every call, including each question change with loadAdImg true,
        // reloads it with a new listener.
        if (nativeAd == null) {
            nativeAd = WMNativeAd(this, WMNativeAdRequest(nativeId, App.getUserModel().userId, 2, hashMap))
        }

        nativeAd?.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onFeedAdLoad(placementId: String) {
                // A successful load renders the first returned item at once.
                showNativeAd()
            }

            override fun onError(error: WindMillError, placementId: String) {
                Log.d("GameCommonActivity", "onError:$error:$placementId")
            }
        })
    }

    private fun showNativeAd() {
        // nativeAd is non-null here because only its own load listener calls this; a null or empty
        // list leaves the current ad view as it is.
        val nativeAdDataList: List<WMNativeAdData>? = nativeAd!!.nativeADDataList
        if (nativeAdDataList != null && nativeAdDataList.isNotEmpty()) {
            val nativeAdData: WMNativeAdData = nativeAdDataList[0]

            // Listeners are set before the item is connected to its container, so render, video,
            // download and dislike events are handled from the start.
            bindNativeAd(nativeAdData, nativeId!!)

            //创建一个ViewGroup来容纳需要渲染广告数据的View
            val wmNativeAdContainer = WMNativeAdContainer(this)
            val adRender = NativeAdRender()
            //连接广告与ViewContainer,以便SDK可以操作用于点击交互和展示
            nativeAdDataList[0].connectAdToView(this, wmNativeAdContainer, adRender)

            // The subclass puts the container into its layout; onADRenderSuccess later calls the
            // same hook again with the rendered view.
            this.removeNativeAdViewWithAdd(wmNativeAdContainer)
        }
    }

    /**
     * Must replace any previous native ad view with the given one, because it is called first with
     * the container and then with the rendered template view.
     */
    abstract fun removeNativeAdViewWithAdd(view: View)
    abstract fun initViews()
    abstract fun startGame()
    abstract fun showAccount()
    /**
     * Called from handleReward before the local account copy takes the new balance and ingot.
     */
    abstract fun onRewardReceived(reward: RewardBean)
    /**
     * Called at the start of showQuestion, before the adapter receives the new options.
     */
    abstract fun onQuestionChanged()
    /**
     * Called after the user picks a dislike reason for the native ad.
     */
    abstract fun onNativeAdDislike()
    /**
     * Optional hook run from initData after the account query is sent and before startGame.
     */
    open fun getAdConfigInfo() {}

    /**
     * 绑定信息流广告
     */
    private fun bindNativeAd(nativeAdData: WMNativeAdData, placementId: String) {
        //设置信息流广告相关的监听，View渲染处理
        nativeAdData.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADExposed(adInfo: AdInfo) {
                //广告已曝光
                Log.d("GameCommonActivity", "----------onADExposed----------")
            }

            override fun onADClicked(adInfo: AdInfo) {
                //广告已经点击
                Log.d("GameCommonActivity", "----------onADClicked----------")
            }

            override fun onADRenderSuccess(adInfo: AdInfo, view: View, width: Float, height: Float) {
                //广告模版渲染成功
                Log.d(
                    "GameCommonActivity", "----------onADRenderSuccess----------:" + width + ":" + height
                )
                removeNativeAdViewWithAdd(view)
            }

            override fun onADError(adInfo: AdInfo?, error: WindMillError) {
                //广告展示错误
                Log.d("GameCommonActivity", "" + error)
            }
        })

        //注册视频播放监听器
        if (nativeAdData.adPatternType == 4) {
            nativeAdData.setMediaListener(VideoAdListener())
        }

        //注册下载监听器
        if (nativeAdData.interactionType == 1) {
            nativeAdData.setDownloadListener(DownloadListener())

        }

        //注册dislike监听器
        nativeAdData.setDislikeInteractionCallback(
            this, object : WMNativeAdData.DislikeInteractionCallback {
                override fun onShow() {
                    //广告不喜欢弹窗展示
                    Log.d("GameCommonActivity", "----------onShow----------")
                }

                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    //选择了不喜欢的原因
                    Log.d(
                        "GameCommonActivity", "----------onSelected----------:" + position + ":" + value + ":" + enforce
                    )
                    onNativeAdDislike()
                }

                override fun onCancel() {
                    //取消了不喜欢的选择
                    Log.d("GameCommonActivity", "----------onCancel----------")
                }
            })
    }
    //---------------------------------------------------------------------------

    override fun initData() {
        // Remote WebView debugging follows the app's debuggable flag, so it is on only for
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // Ads are requested first, then the account query and optional ad config, then the
        // subclass starts the game, and the result observers attach last; LiveData still delivers
        // any latest value when they attach.
        loadNativeAd()

        loadRewardAd()

        submitAppInfo()

        getAdConfigInfo()

        startGame()

        observeEvents()
    }

    /**
     * 选中答案的点击事件
     */
    override fun initListener() {
        // Every tap clears all options before marking the tapped one, so exactly one option is
        // selected and the whole list redraws.
        answerAdapter!!.setOnItemClickListener { _, position ->
            for (answer in answerAdapter!!.getData()) {
                answer.selected = false
            }
            answerAdapter!!.getData()[position].selected = true
            answerAdapter!!.notifyDataSetChanged()
            val question = questions[questionIndex]
            // A question already marked hasSee keeps its first choice: taps still move the
            // highlight but change neither select nor open a popup.
            if (!question.hasSee) {
                // The chosen key is stored even when wrong, and calcScore later compares it with
                // answer.
                question.select = answerAdapter!!.getData()[position].key
                // A correct choice opens the reward popup; a wrong one opens the plain image
                // popup, which touching outside cannot dismiss.
                if (answerAdapter!!.getData()[position].key == question.answer) {
                    showImagePopup(true)
                } else {
                    showImagePopup(false)
                }
            }
        }
    }

    /**
     * 查询账号信息
     */
    fun submitAppInfo() {
        val json = JSONObject()
        json.put("appUniqueId", "")
        // The result comes back through accountData, which observeEvents handles.
        viewModel.findAccount(this, json.toString())
    }

    /**
     * 观察加载状态
     */
    private fun observeLoadState() {
        viewModel.loadingState().observe(this) {
            // The loading, empty and content pages react only to true; a false value leaves the
            // current page as it is.
            if (it) {
                showLoadingPage()
            }
        }

        viewModel.emptyState().observe(this) {
            if (it) {
                showEmptyPage()
            }
        }

        viewModel.contentState().observe(this) {
            if (it) {
                showContentPage()
            }
        }

        viewModel.toastMessage().observe(this) {
            // A null message is ignored.
            it?.let { ToastUtils.show(this, it) }
        }

        viewModel.dialogState().observe(this) {
            // Unlike the page states, the dialog state reacts to both values: true shows the
            // loading view and false hides it.
            if (it) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }

    }

    private fun observeEvents() {

        viewModel.continueFlag.observe(this) {
            // When true and adWatched is false, the current question is marked seen and the next
            // one is shown with a new native ad request; every emission, true or false, then
            // resets adWatched.
            if (it) {
                //广告成功
                //自动跳转下一题
                if (!adWatched) {
                    questions[questionIndex].hasSee = true
                    nextQuestion(true)
                }
            }
            adWatched = false
        }

        viewModel.messageData.observe(this) {
            if (!it.isNullOrBlank()) {
                ToastUtils.show(this, it)
            }
        }
        //获取奖励
        viewModel.rewardData.observe(this) {
            // A non-null reward opens the award popup; the reward is applied only when the user
            // confirms in that popup.
            if (it != null) {
                showGetAwardPopup(it)
            }
        }

        //获取账号信息
        viewModel.accountData.observe(this) {
            it?.let {
                account = it
                showAccount()
            }
        }

        viewModel.blacklistFlag.observe(this) {
            // A true flag shows the dialog whose main button exits the app.
            if (it) {
                showMessageDialog("")
            }
        }

    }

    fun showRewardAd() {
        // canContinue is checked again at show time; if it no longer holds, the user sees
        // continueMsg and the reward ad is destroyed and released.
        if (App.getUserModel().canContinue) {
            val hashMap = HashMap<String, String>()
            hashMap["scene_id"] = "567"
            hashMap["scene_desc"] = ""
            // When no video is ready, the request is remembered, a loading dialog opens and a load
            // starts, and onVideoAdLoadSuccess then plays it; for example, a tap before the
            // preload from initData finishes lands here.
            if (rewardAd?.isReady == true) {
                rewardAd?.show(this, hashMap)
                Log.d("GameCommonActivity", "------Ad is playing------")
            } else {
                Log.d("GameCommonActivity", "------Ad is not Ready------")
                //等待看广告
                isPendingReward = true
                showLoading()
                loadRewardAd()
            }
        } else {
            ToastUtils.show(this, App.getUserModel().continueMsg)
            rewardAd?.destroy()
            rewardAd = null
        }
    }

    /**
     * Checked and reset by the continueFlag observer; while it is true, a continue signal neither
     * marks the question seen nor advances.
     */
    var adWatched = false

    /**
     * 初始化
     */
    override fun initConfig() {
        WindMillAd.requestPermission(this)
        // Both this EventBus registration and the receiver registration below are undone in
        // onDestroy.
        EventBus.getDefault().register(this)

        val titleBar = StatusBarHelper.with(this, false)
        titleBar.statusBarDarkFont(true, 0.5f)
        titleBar.init()

        // Ad ids are set here, before initData builds any ad request.
        initAdIds()

        // The subclass views, including answerAdapter, should exist before onCreate reaches
        // initListener.
        initViews()

        // 注册网络变化广播接收器
        intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        networkChangeReceiver = NetworkChangeReceiver()
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Releases the dialog and all three ad objects and clears their references, then removes
        // the EventBus subscription and the network receiver.
        super.onDestroy()
        dismissLoading()
        loadingDialog = null
        nativeAd?.destroy()
        nativeAd = null

        rewardAd?.destroy()
        rewardAd = null

        interstitialAd?.destroy()
        interstitialAd = null
        EventBus.getDefault().unregister(this)

        //注销广播
        unregisterReceiver(networkChangeReceiver)
    }

    /**
     * 观察到网络切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(event: NetworkChangeEvent) {
        Logger.log("GameCommonActivity", "接收到事件，网络状态改变")
        // A regained connection marks the reward ad for rebuild, asks the view-model to fetch the
        // IP again and re-sends the device info with the new network state.
        needsRefresh = true
        viewModel.fetchIp(this)
        DeviceCheck.getNetworkType()
        submitDeviceInfo()
    }

    override fun onPause() {
        super.onPause()
        // Background music pauses and plays with the screen only while the user's music setting is
        // on.
        if (App.getUserModel().bgMusicOn) {
            MusicPlayer.pause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (App.getUserModel().bgMusicOn) {
            MusicPlayer.play(this, R.raw.bg_music)
        }
        // Device info is re-sent on every resume, so the developer-mode check runs again each time
        // the screen returns.
        submitDeviceInfo()
    }

    /**
     * 提交设备信息
     */
    private fun submitDeviceInfo() {
        // While the developer-mode flag is above 0, the exit dialog is shown and nothing is sent
        // to checkUser.
        if (DeviceCheck.getDeveloperModeFlag() > 0) {
            showMessageDialog("您当前开启了开发者模式，请关闭开发者模式后重新打开")
            return
        }
        val params = JSONObject()
        params.put("uuid", kv.decodeString("UUID", ""))
        params.put("appUniqueId", "")
        params.put("", App.getUserModel().ip)
        //判断当前是否使用WIFI
        if (DeviceCheck.getNetworkType() == 1) {
            params.put("wifi", ScreenUtil.getWifiInfo(this))
        } else {
            params.put("wifi", "")
        }
        viewModel.checkUser(this, params.toString())
    }

    private fun showMessageDialog(message: String) {
        // Its main button exits the whole app rather than only closing the dialog.
        CommonDlg.Builder().setSecondButton("").setTitle(message).setMainButton(getString(R.string.mos_main_vsa_confirm), DialogInterface.OnClickListener { _, _ ->
            exitApp()
        }, true).build().show(supportFragmentManager, "")
    }

    private fun showInterstitialAd() {
        val hashMap = HashMap<String, String>()
        hashMap["scene_id"] = "567"
        hashMap["scene_desc"] = ""

        // Shown only if the ad is ready; otherwise this call only logs and does not retry.
        if (interstitialAd?.isReady == true) {
            interstitialAd?.show(this, hashMap)
        } else {
            Log.d("GameCommonActivity", "------Ad is not Ready------")
        }
    }

    private fun handleReward(rewardBean: RewardBean) {
        // Runs when the award popup is confirmed: the subclass hook first, then the account
        // update, then an optional sound, then an interstitial load that shows itself once ready.
        onRewardReceived(rewardBean)
        account?.let {
            it.balance = rewardBean.newBalance
            it.ingot = rewardBean.newIngot
        }

        if (App.getUserModel().gameMusicOn) {
            SoundPlayer.play(this, R.raw.game_music)
        }
        loadInterstitialAd()
    }

    override fun onBackPressed() {
        // Example: presses at 0 ms and 1500 ms save progress and exit, while presses at 0 ms and
        // 2500 ms each show the toast and restart the window.
        if (System.currentTimeMillis() - backPressedTime > exitTime) {
            ToastUtils.show(this, "")
            backPressedTime = System.currentTimeMillis()
        } else {
            saveProgress()
            exitApp()
        }
    }

    private fun exitApp() {
        val am = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Each of the app's tasks is finished and removed before System.exit ends the process.
        val tasks = am.appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
        System.exit(0)
        finish()
        super.onBackPressed()
    }

    private fun showImagePopup(isCorrect: Boolean) {
        if (isCorrect) {
            val pop = CustomImagePopup(this)
            pop.setPlacementId("")
            pop.setOnClickListener(object : CustomImagePopup.ImageClickListener {
                override fun onClick(content: String) {
                    Log.d("GameCommonActivity", "")
                    // Tapping the correct-answer popup starts the reward video flow, loading the
                    // video first if needed.
                    showRewardAd()
                }
            })
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(pop).show()
        } else {
            val pop = SingleImagePopup(this)
            XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(pop).show()
        }

    }

    /**
     * 显示获得奖励弹窗
     */
    private fun showGetAwardPopup(rewardBean: RewardBean) {
        val contentView = GetAwardPopup(this)
        // The popup shows changeBalance, while handleReward applies newBalance and newIngot.
        contentView.setAmount(rewardBean.changeBalance)
        contentView.setPlacementId("")
        contentView.setOnClickListener(object : GetAwardPopup.AwardClickListener {
            override fun onAwarded(content: String) {
                handleReward(rewardBean)
            }
        })
        // The back key cannot close the award popup.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).asCustom(contentView).show()
    }

    /**
     * 转到下一题
     */
    fun nextQuestion(loadAdImg: Boolean) {
        // Advances until the last question; from the last one it opens ResultActivity with the
        // score and finishes this screen, so with 10 questions, index 9 leads to the result.
        if (questionIndex < questions.size - 1) {
            questionIndex++
            showQuestion(loadAdImg)
        } else {

            val intent = Intent(this, ResultActivity::class.java)
            intent.putExtra("score", calcScore())
            startActivity(intent)
            finish()
        }
    }

    /**
     * 计算得分
     */
    private fun calcScore(): Int {
        // Each question whose select equals answer adds 100 divided by the count, and the total is
        // rounded: 2 right out of 3 gives 66.67, reported as 67; an empty list adds nothing and
        // yields 0.
        val fraction = 100f / questions.size
        var score = 0f
        questions.forEach {
            if (it.select == it.answer) {
                score += fraction
            }
        }
        return score.roundToInt()
    }

    /**
     * Returns the key of the first option marked selected in the current question, or the initial
     * empty text if none is marked, and shows it in a toast on every read.
     */
    val selectedKey: String get() {
        val optionBeans = questions[questionIndex].options
        var select = ""
        for (answer in optionBeans) {
            if (answer.selected) {
                select = answer.key
                break
            }
        }
        ToastUtils.show(this, "" + select)
        return select
    }

    fun showQuestion(loadAdImg: Boolean) {
        // The subclass is told first, then the adapter switches to the new question's options; a
        // new native ad is requested only when loadAdImg is true.
        onQuestionChanged()
        val answerBeans = questions[questionIndex].options

        answerAdapter!!.setData(answerBeans)
        answerAdapter!!.notifyDataSetChanged()
        if (loadAdImg) {
            loadNativeAd()
        }
    }


    /**
     * 保存当前进度回答结果
     */
    private fun saveProgress() {
        // Nothing is written for an empty list, so older saved progress stays; with the default
        // prefix the keys are proverb_questions and proverb_questionIndex.
        if (questions.isNotEmpty()) {
            kv.encode("${progressKey}_questions", JsonUtils.toJson(questions))
            kv.encode("${progressKey}_questionIndex", questionIndex)
        }
    }

    /**
     * 显示加载进度条
     */
    private fun showLoading() {
        // The dialog is created once and shown again on later calls.
        if (loadingDialog != null) {
            loadingDialog?.let {
                it.show()
            }
        } else {
            loadingDialog = LoadingDialog(this, "")
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏进度条
     */
    fun dismissLoading() {
        // Does nothing when no dialog has been created or it is already hidden.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
