/*
 * Shows a share page with dark status bar text, where the back button closes the activity and each
 * share button shows a fixed toast.
 */
package uni.UNIF42D832.ui

import com.garvelix.mvvm.base.activity.BaseVMActivity
import app.activity.ToastUtils
import common.bar.immersion.StatusBarHelper
import uni.UNIF42D832.databinding.ActivityShareBinding
import uni.UNIF42D832.ui.viewmodel.ShareViewModel

class ShareActivity : BaseVMActivity<ActivityShareBinding, ShareViewModel>() {


    override fun initParam() {
        StatusBarHelper
            .with(this, false)
            .statusBarDarkFont(true, 0.5f)
            .init()
    }

    override fun initViewObservable() {

    }

    override fun initView() {
        bodyBinding {
            // Back only finishes this activity, so the user returns to the screen that started it.
            btnBack.setOnClickListener {
                finish()
            }
            // Both share buttons only pass a fixed label to ToastUtils.show; no other action is taken
            // here.
            imgShareWechat.setOnClickListener {
                ToastUtils.show(this@ShareActivity, "微信分享好友")
            }
            imgShareCode.setOnClickListener {
                ToastUtils.show(this@ShareActivity, "分享二维码下载")
            }
        }
    }



}
