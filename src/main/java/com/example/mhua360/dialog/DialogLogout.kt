/*
 * Confirmation dialog: the positive button calls LoginBlock.logout, which empties the stored login
 * and posts LoginStatusEvent; cancel only closes it.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.example.mhua360.LoginBlock

class DialogLogout(activity: Activity) {
    val dialog: Dialog = AlertDialog.Builder(activity)
        .setMessage("注销后账号信息将被清除，确定注销？")
        .setPositiveButton("注销") { _, _ -> LoginBlock.logout() }
        .setNegativeButton("取消", null)
        .create()
}
