// Stand-in for the ad SDK (not rebuilt here): init succeeds when an app id is given, and start
// succeeds only after such an init. It shows no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdManager sManager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static class Config {
        String appId;

        public Config appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * These setters ignore their values and only appId is kept, while the real SDK applies
         * such settings.
         */
        public Config appName(String appName) { return this; }
        public Config allowShowNotify(boolean allow) { return this; }
        public Config allowShowPageWhenScreenLock(boolean allow) { return this; }
        public Config debug(boolean debug) { return this; }
        public Config directDownloadNetworkType(int... types) { return this; }
        public Config supportMultiProcess(boolean support) { return this; }
    }

    public static void init(Context context, TTAdConfig config) {
        sManager = TextUtils.isEmpty(config.appId) ? null : new TTAdManager();
    }

    public static void init(Context context, Config config, Callback callback) {
        sManager = TextUtils.isEmpty(config.appId) ? null : new TTAdManager();
        start(callback);
    }

    public static void start(Callback callback) {
        if (isSdkReady()) {
            callback.success();
        } else {
            callback.fail(4000, "no app id: the SDK is not initialised");
        }
    }

    public static boolean isSdkReady() {
        return sManager != null;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
