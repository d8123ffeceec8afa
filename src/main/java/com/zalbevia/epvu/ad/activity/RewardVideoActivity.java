/*
 * Builds a reward-video request for the slot in Constants.JRTT_VIDEO_ID as soon as the activity is
 * created and loads it through the SDK's ad native. Once the ad arrives, it is shown over this
 * activity. The activity sets no layout of its own and exists only to host the ad.
 */
package com.zalbevia.epvu.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.Logger;

/**
 * Loads and shows one Pangolin reward video, and finishes once it closes or fails to load.
 */
public class RewardVideoActivity extends Activity {

    private String TAG = "RewardVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_VIDEO_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // TTAdManagerHolder.get() throws until TTAdManagerHolder.init has run, so the SDK must be
        // set up before this activity starts.
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The listener is attached before showRewardVideoAd so that onAdClose is already
                // in place when the user dismisses the ad.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.outPut(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onAdClose() {
                        finish();
                    }
                });
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
