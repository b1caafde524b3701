/*
 * Receives the host selection screen's result and forwards the chosen host name to
 * onSelectedListener. This happens only when the result is OK and the request code matches
 * DebugHostSelector.requestCode.
 */
package com.zenlenix.debughoshselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import debug.host.select.DebugHostSelector

/**
 * 辅助Fragment，用于接收主机选择页面返回的结果
 */
class DebugHostHelperFragment : Fragment() {
    /**
     * Must be assigned before a result arrives, or reading this lateinit field throws.
     */
    lateinit var onSelectedListener: DebugHostSelector.OnSelectedListener

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
            && requestCode == DebugHostSelector.requestCode){
            // If no Intent came back, the listener receives null.
            onSelectedListener.selected(data?.getStringExtra(DebugHostSelector.hostName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the listener, across configuration changes.
        retainInstance = true
    }
}
