package com.example.mhua360.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.example.mhua360.LoginBlock
import com.example.mhua360.event.LoginStatusEvent
import org.greenrobot.eventbus.EventBus

class DialogQuit(activity: Activity) {
    val d: Dialog = AlertDialog.Builder(activity)
        .setMessage("确定退出登录？")
        .setPositiveButton("确定") { _, _ ->
            LoginBlock.logout()
            EventBus.getDefault().post(LoginStatusEvent())
        }
        .setNegativeButton("取消", null)
        .create()
}
