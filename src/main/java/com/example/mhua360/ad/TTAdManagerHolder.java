/*
 * Sets up the ad SDK in two ordered steps. init() initializes it once with a debug config, and
 * start() launches it only after init, passing a callback that clears sStart on failure. Each step
 * reports through a toast, including a repeated init or an early start.
 */
package com.example.mhua360.ad;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

  private static final String TAG = "TTAdManagerHolder";

  /**
   * Set by doInit and never cleared, so any later init call only shows a toast.
   */
  private static boolean sInit;

  public static TTAdManager get() {
    return TTAdSdk.getAdManager();
  }

  public static void init(Context context) {
    doInit(context);
  }

  private static void doInit(Context context) {
    if (sInit) {
      Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show();
      return;
    }
    TTAdSdk.init(context, buildConfig(context));
    sInit = true;
    Toast.makeText(context, "初始化成功", Toast.LENGTH_LONG).show();
  }

  public static void start(Context context) {
    if (!sInit) {
      Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
      return;
    }
    sStart = true;
    TTAdSdk.start(new InitCallback());
  }

  private static TTAdConfig buildConfig(Context context) {
    return new TTAdConfig.Builder().appId("YOUR_APP_ID").appName("APP测试媒体")
        .debug(true)
        .build();
  }

  static boolean sStart;

  public static void startActivity(Context context) {

  }
}
