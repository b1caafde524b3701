/*
 * Shows a bottom sheet listing DebugHostSelector.hostList above a text field prefilled with the
 * current host. A tapped item or text confirmed with Done becomes an OK result through
 * returnResult, which then dismisses the sheet. Every dismissal, including cancelling by back or
 * an outside touch, finishes the activity, and a cancel sets no result.
 */
package com.zenlenix.debughoshselect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.zenlenix.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import debug.host.select.DebugHostSelector

/**
 * 用于展示可选的主机列表，同时允许用户手动输入指定主机
 */
class DebugHostSelectActivity : AppCompatActivity() {
    override fun finish() {
        super.finish()
        // Turns off the exit transition animation.
        overridePendingTransition(0, 0)
    }

    fun returnResult(hostName: String?) {
        val intent = Intent()
        intent.putExtra(DebugHostSelector.hostName, hostName)
        setResult(Activity.RESULT_OK, intent)
        // The sheet's dismiss listener finishes this activity.
        dialog.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_host_select)
        // The lateinit fields are assigned here, before any listener that reads them can fire.
        dialog = BottomSheetDialog(this,R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.dialog_debug_host_select_bottom_sheet,null)
        this.listView = view.findViewById(R.id.list_view)
        this.editHost = view.findViewById(R.id.edit_host)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_expandable_list_item_1,
            DebugHostSelector.hostList
        )
        listView.adapter = adapter
        // 列表嵌在底部弹窗中，按下时阻止父布局拦截滑动事件
        listView.setOnTouchListener { v, event ->
            when(event?.action){
                MotionEvent.ACTION_DOWN -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Passes the event to the list's own handling so scrolling and item clicks still work,
            // then reports it consumed.
            v?.onTouchEvent(event)
            true
        }
        listView.setOnItemClickListener { parent, view, position, id ->
            returnResult(DebugHostSelector.hostList[position])
        }
        editHost.setText(DebugHostSelector.currentHost)
        editHost.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returns the text exactly as typed, so it may be empty; other editor actions
                // return false and keep their default handling.
                returnResult(editHost.text.toString())
                true
            } else {
                false
            }
        }
        dialog.setOnDismissListener {
            // The only place this activity finishes itself, so it covers both returnResult and a
            // cancelled sheet.
            finish()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Reading any of these before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomSheetDialog
    lateinit var listView: ListView
    lateinit var editHost: TextInputEditText
}
