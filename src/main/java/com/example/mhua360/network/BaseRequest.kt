/*
 * Builds "label/version (Android release; model; androidId)" from package info and Build, then
 * URL-encodes it as UTF-8 so it can sit in a query value.
 */
package com.example.mhua360.network

import android.os.Build
import com.example.mhua360.App
import java.net.URLEncoder

object BaseRequest {
    fun getUAEncode(): String {
        val app = App.getInstance()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        val ua = "${app.applicationInfo.loadLabel(app.packageManager)}/$version " +
            "(Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${App.androidId})"
        return URLEncoder.encode(ua, "UTF-8")
    }
}
