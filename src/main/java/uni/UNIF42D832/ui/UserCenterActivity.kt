package uni.UNIF42D832.ui

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.core.App
import com.garvelix.mvvm.base.activity.BaseVMActivity
import com.kaixinrensheng.kakacaimi.R
import org.json.JSONObject
import uni.UNIF42D832.databinding.ActivityUserCenterBinding
import uni.UNIF42D832.ui.bean.AccountBean
import uni.UNIF42D832.ui.viewmodel.UserCenterViewModel

class UserCenterActivity :
    BaseVMActivity<ActivityUserCenterBinding, UserCenterViewModel>() {

    private var account: AccountBean? = null
    override fun a() {

    }

    override fun h() {
        d.g.a.h_2.m0(this, false).apply { e0(true, 0.5f) }.E()
    }


    /**
     * Open system Application Details settings page.
     */
    private fun openAppDetailsSettings(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 9) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        } else if (sdk <= 8) {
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
        y().message.observe(this) {
            if (it.isNullOrBlank()) return@observe

            d.e.b.a.b.b_2.a.a(this, it)
        }
       y().logoutFlag.observe(this){
           if (!it){
           }
        }
        y().accountData.observe(this) {
            if (null != it) {
                account = it
                bodyBinding {
                    tvCoin.text = it.balance.toString()
                    tvYb.text = it.ingot.toString()
                }

            }
        }
    }

    private fun clearLoginAndExit(){
        App.user.run {
            loggedIn = false
            userId = "0"  //默认用户ID为“0”
            agentId = "0" //默认代理ID为“0”
            avatarUrl = ""
            nickname = ""
            token = ""
            secret = ""
        }
        //保存用户信息
        App.saveUser()
        val tasks = (applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager).appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
        System.exit(0)
        finish()
        super.onBackPressed()
    }

    override fun g() {
        val obj = JSONObject()
        obj.put("appUniqueId", "")
        y().findAccount(this@UserCenterActivity, obj.toString())
        bodyBinding {
            d.c.a.b_2.u(this@UserCenterActivity)
                .p(App.user.avatarUrl)
                .g(R.mipmap.default_head_portrait)
                .p0(imgUserHead)
            tvNickname.text = App.user.nickname

            val userId = App.user.userId
            val agentId = App.user.agentId
            tvUuid.text = "$agentId _ $userId"


            btnBack.setOnClickListener {
                finish()
            }
            tvCopy.setOnClickListener {
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("label", "$agentId" + "_" + "$userId")
                cm.setPrimaryClip(mClipData)
                d.e.b.a.b.b_2.a.a(this@UserCenterActivity, "")
            }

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
                WebViewActivity.start(
                    this@UserCenterActivity,
                    "",
                    "${App.user.webBaseUrl}" + resources.getString(R.string.app_name)
                )
            }

            lnlLogout.setOnClickListener { view ->
                d.j.b.a.a_2(this@UserCenterActivity)
                    .d(true)
                    .a(
                        "",
                        "确定退出登录吗？",
                        "", "",
                        {
                            val obj = JSONObject()
                            y().logout(this@UserCenterActivity, obj.toString())
                            clearLoginAndExit()
                        },
                        {
                        }, false
                    )
                    .E()
            }

            if (App.user.bgMusicOn) {
                btnBgMusic.setImageResource(R.mipmap.icon_on)
            } else {
                btnBgMusic.setImageResource(R.mipmap.icon_off)
            }

            btnBgMusic.setOnClickListener {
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
        observeViewModel()
    }
}
