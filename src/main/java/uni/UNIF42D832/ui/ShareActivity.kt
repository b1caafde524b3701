package uni.UNIF42D832.ui

import com.garvelix.mvvm.base.activity.BaseVMActivity
import app.snackbar.b_2
import d.g.a.h_2
import uni.UNIF42D832.databinding.ActivityShareBinding
import uni.UNIF42D832.ui.viewmodel.ShareViewModel

class ShareActivity : BaseVMActivity<ActivityShareBinding, ShareViewModel>() {


    override fun h() {
        h_2
            .m0(this, false)
            .e0(true, 0.5f)
            .E()
    }

    override fun a() {

    }

    override fun g() {
        n {
            btnBack.setOnClickListener {
                // Closes only this screen and returns to the previous one.
                finish()
            }
            // Both share buttons only pass a fixed label to b_2.a.a; no other action is taken
            // here.
            imgShareWechat.setOnClickListener {
                b_2.a.a(this@ShareActivity, "微信分享好友")
            }
            imgShareCode.setOnClickListener {
                b_2.a.a(this@ShareActivity, "分享二维码下载")
            }
        }
    }



}
