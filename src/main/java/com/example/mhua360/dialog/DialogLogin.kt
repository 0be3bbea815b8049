/*
 * Builds a login dialog with one phone field; an empty field only toasts, otherwise LoginVM signs
 * the number in and LoginBlock stores it.
 */
package com.example.mhua360.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.vm.LoginVM

class DialogLogin(activity: BaseActivity) {
    private val phone = EditText(activity).apply {
        hint = "手机号"
        inputType = InputType.TYPE_CLASS_PHONE
    }
    val dialog: Dialog = AlertDialog.Builder(activity)
        .setTitle("登录")
        .setView(phone)
        .setPositiveButton("登录") { _, _ ->
            if (phone.text.isEmpty()) {
                // AlertDialog's button still dismisses the dialog after this toast, so the user
                // has to open it again.
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
            } else {
                LoginVM(activity).login(phone.text.toString())
            }
        }
        .setNegativeButton("取消", null)
        .create()
}
