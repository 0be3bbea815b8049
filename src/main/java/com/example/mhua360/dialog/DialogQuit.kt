/*
 * Works like DialogLogout with other wording: confirming calls LoginBlock.logout, emptying the
 * stored login and posting LoginStatusEvent.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.example.mhua360.LoginBlock

class DialogQuit(activity: Activity) {
    val dialog: Dialog = AlertDialog.Builder(activity)
        .setMessage("确定退出登录？")
        .setPositiveButton("确定") { _, _ -> LoginBlock.logout() }
        .setNegativeButton("取消", null)
        .create()
}
