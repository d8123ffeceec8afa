/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a plain
 * local replacement with only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The SDK's entry: init keeps the settings; getAdManager is null before init.
 */
public class TTAdSdk {

    private static TTAdConfig config;
    private static TTAdManager adManager;

    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        adManager = new TTAdManager();
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
