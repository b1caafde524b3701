/*
 * Subclasses give a layout and a width. The layout is inflated into mContentView, and then
 * initView, initData and initListener run in that order.
 */
package com.garvelix.mvvm.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var mContentView: View

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()
    abstract fun getDialogWidth(): Int
    fun disableCancel() { isCancelable = false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mContentView is assigned before the hooks run, so they can find views in it.
        mContentView = inflater.inflate(getLayoutId(), container, false)
        initView()
        initData()
        initListener()
        return mContentView
    }

    override fun onStart() {
        super.onStart()
        // The width is applied in onStart because the dialog's window exists by then; the height
        // wraps the content.
        dialog?.window?.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
