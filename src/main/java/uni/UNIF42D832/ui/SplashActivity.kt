/*
 * Runs the launch screen: it requests phone and storage permissions, shows a user agreement dialog
 * until accepted, and signs the user in either through WeChat or by posting a stored UUID. After
 * login, or at once if already signed in, checkDeviceAndProceed saves the version marker, resolves
 * the UUID, asks the view model for the IP and rejects developer-mode, rooted or emulator devices.
 * If none of those checks fail, it loads a splash ad. Login results, errors, IP and blacklist
 * arrive as view-model LiveData. Ad failure opens ProverbGameActivity directly; ad close goes
 * through navigateWhenReady, which uses the resumed flag with onPause and onResume so the switch
 * happens only in the foreground.
 */
package uni.UNIF42D832.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.main.ad.splash.SplashEyeHolder
import app.main.ad.splash.SplashEyeManager
import app.core.AppConfig
import app.main.event.WechatEvent
import app.main.utils.ClickUtils
import common.util.time.DateFormatUtil
import app.main.utils.PermissionUtils
import base.common.util.ScreenUtil
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.kaixinrensheng.kakacaimi.R
import com.tencent.mmkv.MMKV
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest
import common.bar.immersion.StatusBarHelper
import app.ui.dialog.LoadingDialog
import app.listener2.ActionListener
import common.base.permission.PermissionRequester
import app.core.App
import app.activity.Analytics
import app.activity.EmptyCheckUtils
import common.device.id.provider.DeviceIdProvider
import common.security.env.check.DeviceCheck
import common.tools.log.Logger
import app.activity.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import uni.UNIF42D832.MyApplication
import uni.UNIF42D832.databinding.ActivitySplashBinding
import uni.UNIF42D832.dialog.CommonDlg
import uni.UNIF42D832.dialog.UserProtocolDialog
import uni.UNIF42D832.ui.game.ProverbGameActivity
import uni.UNIF42D832.ui.viewmodel.SplashViewModel
import uni.UNIF42D832.wxapi.WXEntryActivity

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>(), ActionListener {
    companion object {
        private const val TAG = "SplashActivity"
    }

    private var userProtocolDialog: UserProtocolDialog? = null
    /**
     * Also acts as a pending-navigation flag: when the ad closes while paused, navigateWhenReady
     * sets it true, so the next onResume sees true and navigates. The very first onResume sees
     * false and only sets it.
     */
    private var resumed = false
    /**
     * Assigned only in loadSplashAd; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var splashAd: WMSplashAd
    private var adContainer: ViewGroup? = null
    private var placementId: String? = null
    private lateinit var mmkv: MMKV
    private var permissionGranted = true
    private var loadingDialog: LoadingDialog? = null

    /**
     * Registering here pairs with the unregister in onDestroy and is what lets
     * onWechatMessageEvent receive WeChat login codes. The permission result is reported back to
     * this activity through the ActionListener methods below.
     */
    override fun initParam() {
        EventBus.getDefault().register(this)
        //设置沉浸式
        StatusBarHelper.with(this, false).apply {
            statusBarDarkFont(true, 0.5f)
            init()
        }
        // The field starts as null, so on every creation this sets the id passed to
        // WMSplashAdRequest.
        if (TextUtils.isEmpty(placementId)) {
            placementId = "YOUR_SPLASH_PLACEMENT_ID"
        }
        // initView reads mmkv straight away, so this assignment has to come before it or the
        // lateinit access throws.
        mmkv = MMKV.defaultMMKV()
        // 请求权限
        PermissionRequester.getInstance()
            .with(this@SplashActivity)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(this)
    }

    /**
     * 权限监听
     */
    override fun onDenied() {
        // Records the denial and hands the follow-up to PermissionUtils.dispatch.
        permissionGranted = false
        PermissionUtils.dispatch(this)
    }

    override fun onFinish() {
        Log.e(TAG, "授权成功")
        permissionGranted = true
    }

    override fun onBegin() {}

    override fun initView() {
        // Any stored version not starting with "2.0.0", including the empty default, signs the
        // user out. For example, "1.9.5" clears the token, while "2.0.0" keeps the session.
        // checkDeviceAndProceed writes "2.0.0", so this reset happens only before that point is
        // reached.
        val version = mmkv.decodeString("VERSION", "")
        if (EmptyCheckUtils.isStringEmpty(version) ||
            !version.startsWith("2.0.0")
        ) {
            App.user.isLoggedIn = false
            App.user.token = ""
            App.saveUser()
        }

        bodyBinding {
            splashHolder.setImageResource(R.mipmap.splash_bg_proverb)
            // Signed-in users get no login row, because checkUserProtocol continues for them
            // without a tap.
            if (App.user.isLoggedIn) {
                lnlLogin.visibility = View.GONE
            } else {
                lnlLogin.visibility = View.VISIBLE
            }
            // Opens the page with an empty title; the URL is the stored base URL with the app name
            // appended.
            txtXy.setOnClickListener {
                WebViewActivity.start(
                    this@SplashActivity, "",
                    App.user.agreementUrl + resources.getString(R.string.app_name)
                )
            }
            txtZc.setOnClickListener {
                WebViewActivity.start(
                    this@SplashActivity, "",
                    App.user.privacyUrl + resources.getString(R.string.app_name)
                )
            }
            // The same flag later decides whether a tap starts WeChat login or UUID login, so the
            // image and the action always match.
            if (AppConfig.PERMISSION_LOGIN) {
                imgLogin.setImageResource(R.mipmap.login_btn)
            } else {
                imgLogin.setImageResource(R.mipmap.btn_start)
            }
            imgLogin.setOnClickListener {
                // Runs before the checkbox and fast-click tests, so a UUID is already stored in
                // MMKV when submitUuid reads it back.
                initUuid()
                if (cbAgree.isChecked) {
                    if (ClickUtils.isFastClick(it, ClickUtils.DEFAULT_INTERVAL_MILLIS.toLong())) {
                        return@setOnClickListener
                    }
                    showLoading()
                    if (AppConfig.PERMISSION_LOGIN) {
                        // The WeChat result comes back as a WechatEvent, handled in
                        // onWechatMessageEvent.
                        WXEntryActivity.launch(this@SplashActivity, MyApplication.getInstance().wxApi)
                    } else {
                        submitUuid()
                    }
                } else {
                    ToastUtils.show(this@SplashActivity, "请先阅读并同意用户协议与隐私政策")
                }
            }
        }

        checkUserProtocol()
        observeData()
    }

    /**
     * Keeps one dialog instance: it is created with the "登录中..." text on first use and only shown
     * again afterwards.
     */
    private fun showLoading() {
        if (null != loadingDialog) {
            loadingDialog?.show()
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "登录中...")
            }
            loadingDialog!!.show()
        }
    }


    private fun submitUuid() {
        // Reads the UUID that initUuid stored; if nothing was stored, the empty default is sent.
        val uuid = mmkv.decodeString("UUID", "")
        val params = JSONObject()
        params.put("uuid", uuid)
        params.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        viewModel().uuidLogin(this, params.toString())
    }

    /**
     * 监听登录或注册成功
     */
    private fun observeData() {
        // The IP arrives after checkDeviceAndProceed calls fetchIp; a non-empty value triggers the
        // device report.
        viewModel().ipAddress.observe(this) {
            if (EmptyCheckUtils.isStringNotEmpty(it)) {
                submitDeviceInfo()
            }
        }

        // The dialog's confirm button finishes the activity, so a blacklisted user cannot continue
        // past the splash.
        viewModel().blacklistFlag.observe(this) {
            if (it == true) {
                showErrorDialog("数据异常")
            }
        }

        // The loading dialog is closed on either outcome; only true continues to the device checks
        // and the ad.
        viewModel().loginSuccess.observe(this) {
            dismissLoading()
            if (it == true) {
                checkDeviceAndProceed()
            }
        }

        // A blank message still closes the loading dialog but shows no toast.
        viewModel().errorMessage.observe(this) {
            dismissLoading()
            if (!it.isNullOrBlank()) {
                ToastUtils.show(this@SplashActivity, it)
            }
        }


    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private fun dismissLoading() {
        if (null != loadingDialog) {
            if (loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initParam(). Without it, the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        // Dismissing before dropping the reference keeps the dialog window from staying attached
        // to the destroyed activity.
        dismissLoading()
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // The first resume only arms the flag. A later resume navigates only if navigateWhenReady
        // marked a closed ad while paused, because onPause resets the flag to false.
        if (resumed) {
            navigateWhenReady()
        }
        resumed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatMessageEvent(event: WechatEvent) {
        // Runs on the main thread; the openid login result comes back through the loginSuccess
        // observer.
        val wechatCode = event.code
        val params = JSONObject()
        params.put("code", wechatCode)
        params.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        viewModel().openidLogin(this, params.toString())
    }

    private fun checkUserProtocol() {
        // A missing key decodes as false, so the dialog appears on first launch. Any onResult
        // call, whatever isConfirm holds, stores agreement and continues for signed-in users.
        if (!mmkv.decodeBool("appUserProtocolAgree")) {
            userProtocolDialog = UserProtocolDialog()
            userProtocolDialog?.setProtocolListener(object : UserProtocolDialog.ProtocolListener {
                override fun onResult(isConfirm: Boolean) {
                    initUuid()
                    mmkv.encode("appUserProtocolAgree", true)
                    if (App.user.isLoggedIn) {
                        checkDeviceAndProceed()
                    }
                }

                override fun onCancel() {
                    // Declining the agreement closes the splash screen.
                    finish()
                }
            })
            userProtocolDialog?.show(supportFragmentManager, "")
        } else {
            if (App.user.isLoggedIn) {
                checkDeviceAndProceed()
            }
        }
    }

    /**
     * The UUID comes from the device id first, then the stored UUID, then a generated id. When a
     * device id exists and today's key is set, the error dialog is shown, the UUID is not saved
     * and false is returned.
     */
    private fun initUuid(): Boolean {
        // The per-day key is the value from DateFormatUtil.getToday() as a string; this method
        // only reads it.
        var uuid = DeviceIdProvider.getDeviceId()
        if (TextUtils.isEmpty(uuid)) {
            uuid = mmkv.decodeString("UUID", "")
            if (TextUtils.isEmpty(uuid)) {
                uuid = ScreenUtil.getUniqueId()
            }
        } else {
            val currentDay = DateFormatUtil.getToday()
            if (mmkv.decodeBool(currentDay.toString())) {
                showErrorDialog("今日的答题次数已用完，请明日再来！")
                return false
            }
        }
        // When a device id exists, it replaces any earlier stored UUID on every call.
        mmkv.encode("UUID", uuid)
        return true
    }


    private fun checkDeviceAndProceed() {

        // Written before any check can stop the flow, so initView keeps the session on the next
        // launch even if a device check fails below.
        mmkv.encode("VERSION", "2.0.0")

        // The daily-limit dialog has already been shown by initUuid, so this only stops the flow.
        if (!initUuid()) return

        // Sent before the device checks, so the IP request and the device report that follows it
        // are already under way if a check below stops the flow.
        viewModel().fetchIp(this)
        binding().lnlLogin.visibility = View.GONE

        //进入开发者模式
        if (DeviceCheck.getDeveloperModeFlag() > 0) {
            showErrorDialog("您当前开启了开发者模式，请关闭开发者模式后重新打开")
            return
        }
        //是否被root
        if (DeviceCheck.getRootFlag() > 0) {
            showErrorDialog("您的设备已经被ROOT，请更换设备后重新打开")
            return
        }

        //是否模拟器
        if (DeviceCheck.getEmulatorFlag() > 0) {
            showErrorDialog("您当前使用的是模拟器，请更换设备后重新打开")
            return
        }
        loadSplashAd()
    }

    /**
     * 加载开屏
     */
    private fun loadSplashAd() {
        // The ad is sized to the full screen minus 100dp at the bottom. For example, a real height
        // of 2400px at density 3 gives 2400 - 300 = 2100px, and the width is the full real width.
        val options: MutableMap<String, Any> = HashMap()
        options["user_id"] = App.user.userId
//        获取广告图高
        options["ad_key_height"] = getRealMetrics(this).heightPixels - dpToPx(100f, this)
//        获取广告图宽
        options["ad_key_width"] = getRealMetrics(this).widthPixels

        val wmSplashAdRequest =
            WMSplashAdRequest(placementId, App.user.userId, options)
        //是否禁用自动倒计时跳过广告
        wmSplashAdRequest.isDisableAutoHideAd = true
        //设置应用名
        wmSplashAdRequest.setAppTitle(resources.getString(R.string.app_name))
        wmSplashAdRequest.setAppDesc("让世界充满快乐")

        // 创建开屏广告对象
        splashAd = WMSplashAd(this, wmSplashAdRequest, object : WMSplashAdListener {
            override fun onSplashAdSuccessLoad(placementId: String) {
                Logger.getInstance().log(
                    TAG,
                    "------onSplashAdSuccessLoad------" + splashAd.isReady + ":" + placementId
                )
                //开屏广告数据加载成功回调
                Analytics.track(TAG, "加载成功时间：" + DateFormatUtil.getCurrentTime())
            }

            override fun onSplashAdFailToLoad(windMillError: WindMillError, placementId: String) {
                Logger.getInstance().log(
                    TAG,
                    "------onSplashAdFailToLoad------$windMillError:$placementId"
                )
                //从日志中可以检查开屏广告数据加载失败错误信息。
                navigateToGame()
            }

            override fun onSplashAdSuccessPresent(adInfo: AdInfo) {
                Logger.getInstance().log(
                    TAG,
                    "------onSplashAdSuccessPresent------" + adInfo.placementId
                )
                //开屏广告展示成功回调
            }

            override fun onSplashAdClicked(adInfo: AdInfo) {
                Logger.getInstance().log(TAG, "------onSplashAdClicked------" + adInfo.placementId)
                //开屏广告点击回调
            }

            override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
                Logger.getInstance().log(TAG, "------onSplashClosed------" + adInfo?.placementId)
                //开屏广告关闭回调
                SplashEyeHolder.splashEyeAd = splashEyeAd
                navigateWhenReady()
            }
        })
        // 加载并展示开屏广告
        splashAd.loadAdAndShow(adContainer)
        Analytics.track(TAG, "开始时间：" + DateFormatUtil.getCurrentTime())
    }

    /**
     * Navigates at once when the activity is in the foreground. Otherwise it marks the navigation
     * so the next onResume performs it.
     */
    private fun navigateWhenReady() {
        if (resumed) {
            navigateToGame()
        } else {
            resumed = true
        }
    }

    private fun navigateToGame() {
        // Any Throwable from showing the eye ad is printed and navigation still continues.
        if (SplashEyeHolder.splashEyeAd != null) {
            try {
                val instance =
                    SplashEyeManager.getInstance(applicationContext)
                //编码写法，传入开屏广告实例对象。
                instance.show(SplashEyeHolder.splashEyeAd!!.splashView, window.decorView)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        startActivity(Intent(this@SplashActivity, ProverbGameActivity::class.java))
        // Removes the transition animation, and finish drops the splash from the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun dpToPx(dp: Float, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 33dp at density 1.5 gives 49.5 + 0.5 = 50.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Real metrics include the system bar areas that the usual display metrics leave out. If the
     * reflective call fails, the fields stay 0, so the ad size is computed from zeros.
     */
    private fun getRealMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        val display = windowManager.getDefaultDisplay()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            try {
                val displayClass = Class.forName("android.view.Display")
                val method = displayClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
                method.invoke(display, displayMetrics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return displayMetrics
    }

    /**
     * The IP comes from App.user.ip; the ipAddress observer only triggers this call. Wi-Fi details
     * are sent only on a Wi-Fi connection, otherwise an empty string.
     */
    private fun submitDeviceInfo() {
        val params = JSONObject()
        val uuid = mmkv.decodeString("UUID", "")
        params.put("uuid", uuid)
        params.put("appUniqueId", "YOUR_APP_UNIQUE_ID")
        params.put("ip", App.user.ip)
        if (DeviceCheck.getNetworkType() == ConnectivityManager.TYPE_WIFI) {
            params.put("wifi", ScreenUtil.getWifiInfo(this))
        } else {
            params.put("wifi", "")
        }
        viewModel().checkUser(this, params.toString())
    }

    /**
     * The message is shown as the title, and the main button finishes the activity, so every error
     * shown here ends the splash screen.
     */
    private fun showErrorDialog(message: String) {
        CommonDlg.Builder()
            .setSecondButton("提示")
            .setTitle(message)
            .setMainButton(
                getString(R.string.mos_main_vsa_confirm),
                DialogInterface.OnClickListener { dialog, which -> finish() },
                true
            )
            .build()
            .show(
                getSupportFragmentManager(),
                ""
            )
    }
}
