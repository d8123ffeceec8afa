/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a plain
 * local replacement with only the members this app calls. Nothing goes over the network: every
 * load answers on the main thread, with an error for an empty slot id and otherwise one ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    /**
     * The error code the stand-in reports for a request without a slot id.
     */
    public static final int ERROR_NO_CODE_ID = 40004;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    /**
     * Banner, interaction and native express loads all take the same path here, while the Pangle
     * SDK fetches each kind of ad separately and can fail for reasons other than a missing slot
     * id.
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            }
        });
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot)));
            }
        });
    }

    /**
     * Answers on the main thread: an error for an empty slot id, otherwise the ad.
     */
    private void answer(final AdSlot adSlot, final ErrorListener listener, final Runnable deliverAd) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                } else {
                    deliverAd.run();
                }
            }
        });
    }
}
