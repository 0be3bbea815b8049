// Stand-in for the app's sign-in server: a phone number becomes its user, with no password,
// code or network.
package com.example.mhua360.network

import com.example.mhua360.bean.LoginBean

object SignInServer {
    fun login(phone: String) = LoginBean("用户" + phone.takeLast(4), "")
}
