// Stand-in for the ad SDK's config (see TTAdSdk): only the app id is kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) { return this; }
        public Builder debug(boolean debug) { return this; }

        public TTAdConfig build() {
            return config;
        }
    }
}
