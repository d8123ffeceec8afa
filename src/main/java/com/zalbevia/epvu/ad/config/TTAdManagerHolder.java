/*
 * Keeps one static flag so the SDK is initialized with the app id from Constants at most once.
 * Every later access to the ad manager is guarded behind that flag.
 */
package com.zalbevia.epvu.ad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalbevia.epvu.ad.util.Constants;

/**
 * Sets the Pangle SDK up once and hands out its ad manager.
 */
public class TTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init returns, so an init that throws leaves it false and a later call
     * retries.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(Constants.APPID).build());
            sInit = true;
        }
    }
}
