/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a plain
 * local replacement with only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Made by TTAdSdk.init; hands out ad loaders.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The stand-in needs no runtime permission, so there is nothing to ask for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
