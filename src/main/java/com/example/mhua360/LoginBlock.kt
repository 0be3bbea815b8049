package com.example.mhua360

import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.LoginBean
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.utils.PreferencesUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * The logged-in user, kept as JSON in preferences; an empty value means logged out.
 * Login and logout post LoginStatusEvent so the pages redraw.
 */
object LoginBlock {
    private const val LOGIN_INFO = "login_info"

    fun isLogin() = PreferencesUtils.getString(App.getInstance(), LOGIN_INFO).isNotEmpty()

    fun getLoginInfo(): LoginBean =
        Gson().fromJson(PreferencesUtils.getString(App.getInstance(), LOGIN_INFO), LoginBean::class.java)

    fun login(info: LoginBean) = save(Gson().toJson(info))

    fun logout() = save("")

    private fun save(info: String) {
        PreferencesUtils.putString(App.getInstance(), LOGIN_INFO, info)
        EventBus.getDefault().post(LoginStatusEvent())
    }

    fun getConfigInfo(): AppConfigBean =
        App.getInstance().assets.open("config.json").reader().use { Gson().fromJson(it, AppConfigBean::class.java) }
}
