/*
 * Records a first-launch date in the "cache" preferences when the process starts, reads the
 * device's Android ID, and initializes the ad SDK only on that first launch. Setup goes through
 * initADSDK, whose callback sets up ShortVideoHolder on success, notifies an optional listener,
 * and calls initDJXSdk after both success and failure. The companion holds the application
 * instance and flags that other code reads, and app must be assigned in onCreate before
 * getInstance is called.
 */
package com.example.mhua360

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.ad.ShortVideoHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class App : Application() {


    companion object {

        /**
         * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var  app: App

        fun getInstance(): App {
            return app
        }

        /**
         * True only in the process that wrote createDate and stays false on later launches.
         */
        var isFirstLauncher = false

        var androidId: String? = null

    }

    override fun onCreate() {
        super.onCreate()
        // 检测是否是首次安装
        app = this
        val sharedPreferences = getSharedPreferences("cache", Context.MODE_PRIVATE)
        val createDate = sharedPreferences.getString("createDate", "")
        // A missing key and an empty value both count as a first install, so with no stored date
        // today is written as "yyyy-MM-dd" and the flag is set.
        if (TextUtils.isEmpty(createDate)) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sharedPreferences.edit().putString("createDate", simpleDateFormat.format(Date())).apply()
            isFirstLauncher = true
        }
        androidId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // On later launches the SDK is not initialized here, so callers must invoke initSdk or
        // initADSDK themselves.
        if (isFirstLauncher){
            initSdk()
        }
    }

    fun initSdk() {

        initADSDK(null)

    }

    /**
     * Lets callers learn the outcome of initADSDK, but fail carries no code or message.
     */
    interface TTAdSdkInitListener {
        //初始化成功
        fun success()

        //初始化失败
        fun fail()
    }

    /**
     * initListener may be null, and then only logging and the follow-up setup run.
     */
    fun initADSDK(initListener: TTAdSdkInitListener?) {

        /**
         * onInit() must be called before load()、show_old(). It is recommended to call It early in APP lifecycle.
         * 在APP生命周期前期尽早调用onInit(),onInit()必须在load()和show_old()方法之前调用
         * @param context Surrounding Context
         * @param config config
         * @param callback Called when onInit succeeds or fails, including whether the retry was successful.
         * 调用onInit()后，无论成功或失败，均会回调这个接口，同时该接口包含是否重试成功
         */

        TTAdSdk.init(this, TTAdSdk.Config()
            .appId("YOUR_PANGLE_APP_ID")
            .appName("一指消除")
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .directDownloadNetworkType(
                TTAdConstant.NETWORK_STATE_WIFI,
                TTAdConstant.NETWORK_STATE_3G
            ) //允许直接下载的网络状态集合
            .supportMultiProcess(false), object : TTAdSdk.Callback { //是否支持多进程，true支持
                override fun success() {
                    Log.i("-----test-", "success: " + TTAdSdk.isSdkReady())
                    ShortVideoHolder.init(App.getInstance(), "SDK_Setting_5650490.json")
                    initListener?.success()
                    initDJXSdk()
                }

                // Follow-up setup still runs after a failure, so initDJXSdk cannot assume the ad
                // SDK is ready.
                override fun fail(code: Int, msg: String) {
                    Log.i("-----test-", "fail:  code = $code msg = $msg")
                    initListener?.fail()
                    initDJXSdk()
                }
            })
    }

    private fun initDJXSdk() {
    }
}
