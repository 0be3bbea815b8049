// Stand-in for the ad SDK's manager (see TTAdSdk): the app calls none of its members.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
