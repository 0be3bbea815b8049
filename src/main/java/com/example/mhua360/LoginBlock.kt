package com.example.mhua360

import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.LoginBean
import com.example.mhua360.utils.PreferencesUtils
import com.google.gson.Gson

/**
 * The logged-in user, kept as JSON in preferences; an empty value means logged out.
 */
object LoginBlock {
    private const val LOGIN_INFO = "login_info"

    fun isLogin() = PreferencesUtils.getString(App.getInstance(), LOGIN_INFO).isNotEmpty()

    fun getLoginInfo(): LoginBean =
        Gson().fromJson(PreferencesUtils.getString(App.getInstance(), LOGIN_INFO), LoginBean::class.java)

    fun login(info: LoginBean) = PreferencesUtils.putString(App.getInstance(), LOGIN_INFO, Gson().toJson(info))

    fun logout() = PreferencesUtils.putString(App.getInstance(), LOGIN_INFO, "")

    fun getConfigInfo(): AppConfigBean =
        App.getInstance().assets.open("config.json").reader().use { Gson().fromJson(it, AppConfigBean::class.java) }
}
