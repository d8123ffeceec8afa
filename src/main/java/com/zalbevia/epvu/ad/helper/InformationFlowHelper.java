/*
 * Keeps a process-wide helper that asks the SDK for a single native express ad and puts the
 * rendered view into the caller's FrameLayout. showInfoAd clears the layout, creates the ad native
 * on first use, and loads asynchronously. The load callback destroys any ad kept from before,
 * stores the new one in mTTAd, wires its listeners and calls render. The view is added only on
 * render success, so a failed load or render leaves the layout empty. destroy can be called at any
 * time.
 */
package com.zalbevia.epvu.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.Logger;

import java.util.List;

/**
 * Loads one Pangolin info-flow (native express) ad into a given FrameLayout and keeps it for
 * destroy.
 */
public class InformationFlowHelper {

    /**
     * Set by create; the constructor stays public, so separate instances can also be made
     * directly.
     */
    private static InformationFlowHelper instance;
    private final Context context;
    /**
     * Created on the first showInfoAd call and reused for every later load.
     */
    private TTAdNative mTTAdNative;
    /**
     * The one ad this helper owns. It is replaced on each non-empty load and cleared by destroy.
     */
    private TTNativeExpressAd mTTAd;

    private String TAG = "InformationFlowHelper";

    public InformationFlowHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first call is kept, as in the other helpers.
     */
    public static InformationFlowHelper create(Context context) {
        if (instance == null) {
            synchronized (InformationFlowHelper.class) {
                if (instance == null) {
                    instance = new InformationFlowHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Width and height in dp; a height of 0 lets the ad take its own height. The activity, used
     * for the dislike choice, may be null.
     */
    public void showInfoAd(final FrameLayout adLayout, int widthDp, int heightDp, Activity activity) {
        // Clearing first makes the old ad view disappear at once, even if the new load fails.
        adLayout.removeAllViews();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_INFO_FLOW_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(640, 320)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list returns before destroy, so the earlier ad stays owned even
                // though its view was already removed.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                destroy();
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.outPut(TAG, "pangolin onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.outPut(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.outPut(TAG, "pangolin onRenderFail : msg = " + msg + " code = " + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Removing again keeps the layout at exactly one child, dropping anything
                        // added between the request and the render.
                        adLayout.removeAllViews();
                        adLayout.addView(view);
                    }
                });
                // With a null activity no dislike callback is registered, so nothing here clears
                // the layout on a dislike pick.
                if (activity != null) {
                    mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value) {
                            adLayout.removeAllViews();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                // render comes last because its outcome arrives only through the listener set
                // above.
                mTTAd.render();
            }
        });
    }

    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }
}
