/*
 * Handles the ad SDK start result: on success it logs readiness, and on failure it clears the
 * holder's started flag and logs the error.
 */
package com.example.mhua360.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

class InitCallback implements TTAdSdk.Callback{

    @Override
    public void success() {
      Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
    }

    @Override
    public void fail(int code, String msg) {
      TTAdManagerHolder.sStart = false;
      Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
    }


}
