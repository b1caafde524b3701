package com.garvelix.mvvm.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var mContentView: View

    abstract fun s(): Int
    abstract fun g()
    abstract fun t()
    abstract fun u()
    abstract fun p(): Int
    fun v() { isCancelable = false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentView = inflater.inflate(s(), container, false)
        g()
        t()
        u()
        return mContentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(p(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
