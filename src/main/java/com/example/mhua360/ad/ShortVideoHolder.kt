package com.example.mhua360.ad

import android.content.Context

/**
 * Keeps the short-video settings read from an asset file once the ad SDK is up.
 */
object ShortVideoHolder {
    var setting: String? = null
    var isInit = false

    fun init(context: Context, settingFile: String) {
        setting = context.assets.open(settingFile).bufferedReader().use { it.readText() }
        isInit = true
    }
}
