/*
 * Signs a phone number in through SignInServer and hands the returned user to LoginBlock to store.
 */
package com.example.mhua360.vm

import android.content.Context
import com.example.mhua360.LoginBlock
import com.example.mhua360.network.SignInServer

class LoginVM(val context: Context) {
    fun login(phone: String) = LoginBlock.login(SignInServer.login(phone))
}
