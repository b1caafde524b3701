package uni.UNIF42D832.ui.popup

import android.content.Context
import android.widget.ImageView
import com.kaixinrensheng.kakacaimi.R
import com.lxj.xpopup.core.CenterPopupView

class SingleImagePopup (context: Context) : CenterPopupView(context) {

    var contentImage: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_answer_wrong
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * The whole popup is one image from popup_answer_wrong. Tapping it calls dismiss(), and no other
     * control is bound.
     */
    fun initViews(){
        contentImage = findViewById(R.id.img_content)
        contentImage!!.setOnClickListener{
            dismiss()
        }
    }
}
