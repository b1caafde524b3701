/*
 * Shows the protocol consent dialog: a title, a body built from an HTML string resource with two
 * tappable spans, and confirm and cancel buttons. Tapping a span opens WebViewActivity on a URL
 * from the user model, with the app name appended and an empty title. Tapping a button dismisses
 * the dialog first and then tells the ProtocolListener, if one was set through
 * setProtocolListener. Confirm reports onResult(true) and the second button reports onCancel, so
 * this class never sends false.
 */
package uni.UNIF42D832.dialog

import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.garvelix.mvvm.base.dialog.BaseDialogFragment
import com.kaixinrensheng.kakacaimi.R

import base.common.util.ScreenUtil

import app.core.App

import uni.UNIF42D832.ui.WebViewActivity

class UserProtocolDialog : BaseDialogFragment(), DialogInterface {

    /**
     * Stays null until setProtocolListener is called; until then the buttons only dismiss the
     * dialog.
     */
    private var listener: ProtocolListener? = null

    lateinit var tvTitle: TextView
    lateinit var tvDlgContent: TextView
    lateinit var btnMain: Button
    lateinit var btnSecond: Button

    interface ProtocolListener {
        fun onResult(isConfirm: Boolean)

        fun onCancel()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
        listener?.onCancel()
    }

    private fun onConfirmClick(view: View?) {
        dismiss()
        listener?.onResult(true)
    }

    fun setProtocolListener(listener: ProtocolListener) {
        this.listener = listener
    }

    override fun cancel() {
        dismiss()
    }

    override fun initView() {
        disableCancel()
        mContentView.run {
            tvTitle = findViewById(R.id.tv_dlg_title)
            tvDlgContent = findViewById(R.id.tv_dlg_content)
            btnMain = findViewById(R.id.btn_main)
            btnSecond = findViewById(R.id.btn_second)
        }


    }

    override fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth(requireActivity()) - ScreenUtil.dp2px(requireActivity(), 32F)
    }

    override fun initData() {
        // Wrapping the parsed HTML in a SpannableString makes it mutable, so the clickable spans
        // can be added. The span offsets below are fixed character positions in this rendered
        // text, so they must be moved whenever the string resource changes. setSpan throws
        // IndexOutOfBoundsException if the text is shorter than an end offset.
        val protocolText =  SpannableString(Html.fromHtml(this.getString(R.string.mos_login_protocol_content)))
        // 内容中的两段协议文字设为可点击链接
        protocolText.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val link = App.getUserModel().getAgreementUrl() + resources.getString(R.string.app_name)
                WebViewActivity.start(activity,"",link)
            }

            // Context.getColor needs API 23. The span draws without an underline and in the
            // color_333333 link color.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.linkColor = requireContext().getColor(R.color.color_333333)
            }
        },115,121,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val link = App.getUserModel().getPrivacyUrl() + resources.getString(R.string.app_name)
                WebViewActivity.start(activity,"",link)
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.linkColor = requireContext().getColor(R.color.color_333333)
            }
        },122,128,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvDlgContent.text = protocolText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvDlgContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The main button confirms and the second button cancels, which is the reverse of their
     * left-to-right naming only in meaning, not in layout.
     */
    override fun initListener() {
        btnMain.setOnClickListener { onConfirmClick(it) }
        btnSecond.setOnClickListener { onCancelClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_protocol_dialog
    }
}
