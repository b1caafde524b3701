/*
 * Shows a confirm-style dialog with an optional title, optional content and up to three buttons,
 * all driven by one DialogParam. Callers fill the param through Builder, and build() passes it in
 * through the secondary constructor. The view callbacks then read dlgParam to hide empty views,
 * set texts and sizes, and send each button click to its dismiss flag and listener.
 * GlobalLayoutGravityListener picks the content alignment after layout, because the line count is
 * only known once the text is measured. Dismissal passes through onDismiss, which tells the
 * param's dismiss listener.
 */
package uni.UNIF42D832.dialog

import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import com.garvelix.mvvm.base.dialog.BaseDialogFragment
import com.kaixinrensheng.kakacaimi.R

import app.activity.EmptyCheckUtils

import base.common.bean.DialogParam
import base.common.util.ScreenUtil

import java.lang.ref.WeakReference

class CommonDlg() : BaseDialogFragment(), DialogInterface {
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView

    /** Empty when the system recreates the dialog through the no-argument constructor. */
    var dlgParam = DialogParam()

    lateinit var btnMain: Button
    lateinit var btnSecond: Button
    lateinit var btnThird: Button

    constructor(builder: Builder) : this() {
        // build() hands its param in through this constructor, before the view callbacks read it.
        dlgParam = builder.getParam()
    }


    /**
     * Runs once, because it unregisters itself on the first layout. It then picks the content
     * gravity from the measured line count: three wrapped lines give START, and one line gives
     * CENTER. A positive contentGravity in the param overrides either choice, while 0 keeps the
     * computed value.
     */
    class GlobalLayoutGravityListener(private val view: View, private val dlg: CommonDlg) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val lineCount = dlg.tvContent.lineCount
            // 多行内容左对齐，单行居中
            if (lineCount > 1) {
                dlg.tvContent.gravity = Gravity.START
            } else {
                dlg.tvContent.gravity = Gravity.CENTER
            }
            dlg.tvContent.gravity = if (dlg.dlgParam.contentGravity > 0) dlg.dlgParam.contentGravity else dlg.tvContent.gravity
        }

    }

    /**
     * When dismissOnMain is set, the dialog is dismissed before the listener runs; when it is
     * false, the dialog stays open. All three button handlers pass BUTTON_NEUTRAL as the which
     * argument, so a listener shared between buttons cannot tell them apart by that value.
     */
    private fun onMainClick(view: View?) {
        if (dlgParam.dismissOnMain) {
            dismiss()
        }
        dlgParam.mainListener?.onClick(WeakReference(this).get(), DialogInterface.BUTTON_NEUTRAL)
    }

    private fun onSecondClick(view: View?) {
        if (dlgParam.dismissOnSecond) {
            dismiss()
        }
        dlgParam.secondListener?.onClick(WeakReference(this).get(), DialogInterface.BUTTON_NEUTRAL)
    }

    private fun onThirdClick(view: View?) {
        if (dlgParam.dismissOnThird) {
            dismiss()
        }
        dlgParam.thirdListener?.onClick(WeakReference(this).get(), DialogInterface.BUTTON_NEUTRAL)
    }


    /**
     * There is no separate cancel path: DialogInterface.cancel goes through dismiss().
     */
    override fun cancel() {
        dismiss()
    }

    override fun initView() {
        btnMain = mContentView.findViewById(R.id.btn_main)
        btnSecond = mContentView.findViewById(R.id.btn_second)
        btnThird = mContentView.findViewById(R.id.btn_third)
        tvTitle = mContentView.findViewById(R.id.tv_dlg_title)
        tvContent = mContentView.findViewById(R.id.tv_dlg_content)
    }

    /**
     * The base dismissal runs before the param's dismissListener is told, and that listener
     * receives the same DialogInterface.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dlgParam.dismissListener?.onDismiss(dialog)
    }

    /**
     * Screen width less 32dp, so on a 1080px screen at density 3 the dialog is 1080 - 96 = 984px
     * wide.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth(requireActivity()) - ScreenUtil.dp2px(requireActivity(), 32F)
    }

    /**
     * Title gravity and line spacing are applied only when a title is shown. A null or empty
     * content is hidden the same way. textSize is applied in sp only when it is positive;
     * otherwise the layout's size stays.
     */
    override fun initData() {
        if (EmptyCheckUtils.isEmpty(dlgParam.title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = dlgParam.title
            tvTitle.gravity = dlgParam.titleGravity
            tvTitle.setLineSpacing(0F, dlgParam.lineSpacingMultiplier)
        }


        if (dlgParam.content == null || EmptyCheckUtils.isEmpty(dlgParam.content.toString())) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.text = dlgParam.content
        }

        if (dlgParam.textSize > 0) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, dlgParam.textSize)
        }

        bindButton(btnMain, dlgParam.mainText)
        bindButton(btnSecond, dlgParam.secondText)
        bindButton(btnThird, dlgParam.thirdText)

        dlgParam.number?.toInt()

    }

    override fun initListener() {
        btnMain.setOnClickListener { onMainClick(it) }
        btnSecond.setOnClickListener { onSecondClick(it) }
        btnThird.setOnClickListener { onThirdClick(it) }

        // Alignment waits for layout because lineCount only reflects the text once tvContent has
        // been measured.
        tvContent.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutGravityListener(tvContent, this))
    }


    fun bindButton(view: Button, label: String?) {
        // A button whose label is empty is set to GONE, so it takes no space.
        if (EmptyCheckUtils.isEmpty(label)) {
            view.visibility = View.GONE
        } else {
            view.text = label
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_normal_dialog
    }


    /**
     * These setters cover the title, the main button and the second button's label. Every other
     * DialogParam field keeps its default, including the second button's listener and dismiss
     * flag.
     */
    class Builder {
        private val param: DialogParam = DialogParam()

        fun build(): CommonDlg {
            return CommonDlg(this)
        }

        fun getParam(): DialogParam {
            return param
        }

        fun setTitle(title: CharSequence?): Builder {
            param.title = title
            return this
        }

        fun setMainButton(label: String?, listener: DialogInterface.OnClickListener?, dismiss: Boolean): Builder {
            param.mainText = label
            param.mainListener = listener
            param.dismissOnMain = dismiss
            return this
        }

        fun setSecondButton(label: String?): Builder {
            param.secondText = label
            return this
        }

    }
}
