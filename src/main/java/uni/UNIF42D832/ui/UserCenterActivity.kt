/*
 * Shows the signed-in user's profile and account totals, and lets them copy their id pair, open
 * wallet screens, app settings or the privacy page, toggle three sound and vibration preferences,
 * and log out. initView requests the account from the view model, fills the header from App.user,
 * wires the click listeners, then registers observers. accountData fills the cached account that
 * the balance and ingot listeners read, so those taps do nothing until a non-null account arrives.
 * Each preference toggle writes App.user and persists it at once through App.saveUser, and logout
 * sends its request, wipes stored credentials and ends the process.
 */
package uni.UNIF42D832.ui

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.activity.ToastUtils
import app.core.App
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import common.bar.immersion.StatusBarHelper
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.kaixinrensheng.kakacaimi.R
import org.json.JSONObject
import uni.UNIF42D832.databinding.ActivityUserCenterBinding
import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.viewmodel.UserCenterViewModel

class UserCenterActivity :
    BaseVMActivity<ActivityUserCenterBinding, UserCenterViewModel>() {

    /**
     * Last non-null account received from accountData; it stays null until the first one arrives,
     * and while null the wallet listeners do nothing.
     */
    private var account: AccountBean? = null
    override fun initViewObservable() {

    }

    override fun initParam() {
        // Requests a dark status-bar font in the helper's configuration before init() applies it.
        StatusBarHelper.with(this, false).apply { statusBarDarkFont(true, 0.5f) }.init()
    }


    /**
     * Open system Application Details settings page.
     */
    private fun openAppDetailsSettings(context: Context) {
        // NEW_TASK is added because startActivity is called on a plain Context, which requires a
        // new task when that context is not an Activity.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val sdk = Build.VERSION.SDK_INT
        // From API 9 onward the standard details action is used with a URI of the form
        // package:<own package name>.
        if (sdk >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        } else if (sdk <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }
        context.startActivity(intent)
    }

    private fun observeViewModel() {
        viewModel().messageData.observe(this) {
            // Null or blank messages are skipped so no empty toast appears.
            if (it.isNullOrBlank()) return@observe

            ToastUtils.show(this, it)
        }
       viewModel().logoutFlag.observe(this){
           if (!it){
           }
        }
        // Null emissions are ignored, so the previous account and labels stay in place.
        viewModel().accountData.observe(this) {
            if (null != it) {
                account = it
                bodyBinding {
                    tvCoin.text = it.balance.toString()
                    tvYb.text = it.ingot.toString()
                }

            }
        }
    }

    /**
     * Resets the stored user to the defaults and saves it before the process is killed, so the
     * logged-out state is written before System.exit runs.
     */
    private fun clearLoginAndExit(){
        App.user.run {
            isLoggedIn = false
            userId = "0"  //默认用户ID为“0”
            agentId = "0" //默认代理ID为“0”
            avatarUrl = ""
            nickname = ""
            token = ""
            secret = ""
        }
        //保存用户信息
        App.saveUser()
        // appTasks lists only this app's own tasks, and each is finished and removed from recents.
        val tasks = (applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager).appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
        System.exit(0)
        finish()
        super.onBackPressed()
    }

    override fun initView() {
        // Builds the request body {"appUniqueId": ...} that findAccount receives as a string.
        val obj = JSONObject()
        obj.put("appUniqueId", "")
        viewModel().findAccount(this@UserCenterActivity, obj.toString())
        bodyBinding {
            Glide.with(this@UserCenterActivity)
                .load(App.user.avatarUrl)
                .placeholder(R.mipmap.default_head_portrait)
                .into(imgUserHead)
            tvNickname.text = App.user.nickname

            val userId = App.user.userId
            val agentId = App.user.agentId
            // The label puts spaces around the underscore, so agentId "0" and userId "0" show "0 _
            // 0", while the clipboard copy has no spaces and holds "0_0".
            tvUuid.text = "$agentId _ $userId"


            btnBack.setOnClickListener {
                finish()
            }
            tvCopy.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Uses the ids captured when initView ran, not values re-read at tap time.
                val clipData = ClipData.newPlainText("label", "$agentId" + "_" + "$userId")
                clipboard.setPrimaryClip(clipData)
                ToastUtils.show(this@UserCenterActivity, "")
            }

            // Type 1 sends the balance; the ingot listener below sends type 2 with the ingot value
            // under the same "balance" key.
            lnlBalance.setOnClickListener {
                account?.let {
                    startActivity(
                        Intent(
                            this@UserCenterActivity,
                            WalletActivity::class.java
                        ).putExtra("type", 1).putExtra("balance", it.balance)
                    )
                }
            }

            lnlIngot.setOnClickListener {
                account?.let {
                    startActivity(
                        Intent(
                            this@UserCenterActivity,
                            WalletActivity::class.java
                        ).putExtra("type", 2).putExtra("balance", it.ingot)
                    )
                }
            }
            lnlRevokeAuthority.setOnClickListener {
                openAppDetailsSettings(this@UserCenterActivity)
            }

            lnlPrivacySummary.setOnClickListener {
                // The app's display name is appended directly to privacyUrl with no separator.
                WebViewActivity.start(
                    this@UserCenterActivity,
                    "",
                    App.user.privacyUrl + resources.getString(R.string.app_name)
                )
            }

            lnlLogout.setOnClickListener { view ->
                XPopup.Builder(this@UserCenterActivity)
                    .hasShadowBg(true)
                    .asConfirm(
                        "",
                        "确定退出登录吗？",
                        "", "",
                        {
                            // Logout is sent with an empty JSON object, "{}".
                            val obj = JSONObject()
                            viewModel().logout(this@UserCenterActivity, obj.toString())
                            // Runs as soon as the logout() call returns, so local credentials are
                            // cleared and the process ends without waiting on any response.
                            clearLoginAndExit()
                        },
                        {
                        }, false
                    )
                    .show()
            }

            // The icon starts from the stored flag; the same pattern repeats for game music and
            // shake.
            if (App.user.bgMusicOn) {
                btnBgMusic.setImageResource(R.mipmap.icon_on)
            } else {
                btnBgMusic.setImageResource(R.mipmap.icon_off)
            }

            btnBgMusic.setOnClickListener {
                // Flips the flag, persists it, then redraws the icon from the new value.
                App.user.bgMusicOn = !App.user.bgMusicOn
                App.saveUser()
                if (App.user.bgMusicOn) {
                    btnBgMusic.setImageResource(R.mipmap.icon_on)
                } else {
                    btnBgMusic.setImageResource(R.mipmap.icon_off)
                }
            }

            if (App.user.gameMusicOn) {
                btnGameMusic.setImageResource(R.mipmap.icon_on)
            } else {
                btnGameMusic.setImageResource(R.mipmap.icon_off)
            }

            btnGameMusic.setOnClickListener {
                App.user.gameMusicOn = !App.user.gameMusicOn
                App.saveUser()
                if (App.user.gameMusicOn) {
                    btnGameMusic.setImageResource(R.mipmap.icon_on)
                } else {
                    btnGameMusic.setImageResource(R.mipmap.icon_off)
                }
            }

            if (App.user.gameShakeOn) {
                btnGameShake.setImageResource(R.mipmap.icon_on)
            } else {
                btnGameShake.setImageResource(R.mipmap.icon_off)
            }

            btnGameShake.setOnClickListener {
                App.user.gameShakeOn = !App.user.gameShakeOn
                App.saveUser()
                if (App.user.gameShakeOn) {
                    btnGameShake.setImageResource(R.mipmap.icon_on)
                } else {
                    btnGameShake.setImageResource(R.mipmap.icon_off)
                }
            }
        }
        // Observers are attached only after findAccount has been requested and all listeners are
        // set.
        observeViewModel()
    }
}
