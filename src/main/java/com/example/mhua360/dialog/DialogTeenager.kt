/*
 * Confirms a flip of the teenager_model preference: the message follows its value as read at
 * construction, and confirming writes the opposite.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.utils.PreferencesUtils
import org.greenrobot.eventbus.EventBus

class DialogTeenager(activity: Activity) {
    private val on = PreferencesUtils.getBoolean(activity, "teenager_model")
    val dialog: Dialog = AlertDialog.Builder(activity)
        .setTitle("青少年模式")
        .setMessage(if (on) "确定关闭青少年模式？" else "确定开启青少年模式？")
        .setPositiveButton("确定") { _, _ ->
            PreferencesUtils.putBoolean(activity, "teenager_model", !on)
            // The login event doubles as the redraw signal, so pages listening for it refresh the
            // teenager status too.
            EventBus.getDefault().post(LoginStatusEvent())
        }
        .setNegativeButton("取消", null)
        .create()
}
