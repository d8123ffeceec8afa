/*
 * Loads banner ads from two SDKs into a caller-supplied FrameLayout through one shared instance
 * obtained with create. showPangolinBanner requests a ByteDance express banner sized from the
 * screen, keeps the first ad returned, puts its view in the layout once it renders and empties the
 * layout if the user picks a dislike reason. showTencentBanner builds a refreshing Tencent
 * UnifiedBannerView and adds it at once in a 6.4:1 shape. Each show call destroys the previous ad
 * of its own kind, and destroyAd releases whichever ads are still held.
 */
package com.zalbevia.epvu.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.Logger;
import com.zalbevia.epvu.ad.util.Tool;
import com.zalbevia.epvu.ad.view.DislikeDialog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

public class BannerHelper {

    /**
     * Shared instance made by the first call to create; later calls return it whatever context
     * they pass, so the stored context is the first caller's.
     */
    private static BannerHelper instance;
    private TTNativeExpressAd mBannerTTAd;
    /**
     * Created lazily from the stored context on the first ByteDance request and reused by later
     * requests.
     */
    private TTAdNative mTTAdNative;

    private final Context context;
    private String TAG = "BannerHelper";

    public BannerHelper(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each building one.
     */
    public static BannerHelper create(Context context) {
        if (instance == null) {
            synchronized (ScreenHelper.class) {
                if (instance == null) {
                    instance = new BannerHelper(context);
                }
            }
        }
        return instance;
    }

    public void showPangolinBanner(final FrameLayout bannerLayout, Activity activity) {
        // The old banner is cleared right away, so the slot stays empty until the new ad renders,
        // and stays empty if loading fails.
        bannerLayout.removeAllViews();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }

        // The express size is the px2dip screen width and one seventh of it in height; a width of
        // 360 gives about 360 by 51.4.
        final float w = Tool.px2dip(context, Tool.getScreenWidth(context));
        float h = w / 7.0f;
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_BANNER_ID)
                    .setSupportDeepLink(true)
                    .setNativeAdType(1)
                    .setExpressViewAcceptedSize(w, h)
                    .setImageAcceptedSize(640, 320)
                    .build();
            // Loading is asynchronous and the callbacks run later; the surrounding try covers only
            // building the slot and starting the load, and load errors are just logged, leaving
            // the layout empty.
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Logger.outPut(TAG, "pangolin onNativeExpressAdLoad");
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first returned ad is used. Any earlier one is destroyed, and the new
                    // one is held for destroyAd.
                    if (mBannerTTAd != null) {
                        mBannerTTAd.destroy();
                    }
                    mBannerTTAd = ads.get(0);
                    mBannerTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                            Logger.outPut(TAG, "pangolin onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Logger.outPut(TAG, "pangolin onRenderSuccess");
                            // Removing again before adding ensures the rendered view is the only
                            // child, even if something was added to the layout while the ad
                            // loaded.
                            bannerLayout.removeAllViews();
                            bannerLayout.addView(view);
                        }
                    });
                    // Dislike handling is bound before render; this call passes false, so the
                    // SDK's own dislike callback is used rather than DislikeDialog.
                    bindBannerDislike(mBannerTTAd, false, bannerLayout, activity);
                    //调用render开始渲染广告
                    mBannerTTAd.render();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindBannerDislike(TTNativeExpressAd ad, boolean customize, FrameLayout bannerLayout, Activity activity) {
        // Custom path: shows a DislikeDialog listing the ad's filter words and clears the layout
        // when one is chosen; with no filter words nothing is bound at all.
        if (customize) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(context, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    bannerLayout.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        // Default path: the SDK's dislike UI is tied to the activity; choosing a reason empties
        // the layout, while cancelling keeps the ad.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                bannerLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private UnifiedBannerView bv;
    private String placementPosId = "YOUR_TENCENT_BANNER_POS_ID";
    private String appId = "YOUR_TENCENT_APP_ID";

    public void showTencentBanner(FrameLayout bannerLayout, Activity activity) {
        bannerLayout.removeAllViews();
        // The previous Tencent banner is destroyed before the field is replaced, so only the
        // newest one stays alive.
        if (bv != null) {
            bv.destroy();
        }
        bv = new UnifiedBannerView(activity, appId, placementPosId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                String logMessage = String.format(Locale.getDefault(), "tencent onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                Logger.outPut(TAG, "tencent onNoAD = " + logMessage);
            }

            @Override
            public void onADReceive() {
                Logger.outPut(TAG, "tencent onADReceive");
            }

            @Override
            public void onADExposure() {
                Logger.outPut(TAG, "tencent onADExposure");
            }

            @Override
            public void onADClosed() {
                Logger.outPut(TAG, "tencent onADClosed");
            }

            @Override
            public void onADClicked() {
                // getExt may be null, in which case an empty string is logged in place of the
                // click URL.
                Logger.outPut(TAG, "tencent onADClicked : " + (bv.getExt() != null ? bv.getExt().get("clickUrl") : ""));
            }

            @Override
            public void onADLeftApplication() {
                Logger.outPut(TAG, "tencent onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Logger.outPut(TAG, "tencent onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Logger.outPut(TAG, "tencent onADCloseOverlay");
            }
        });
        // Turns on the SDK's automatic refresh every 30 seconds, so one view keeps loading new ads
        // without further calls.
        bv.setRefresh(30);
        // The view is added before loadAD so it already has its place and size in the layout when
        // the ad arrives.
        bannerLayout.addView(bv, getUnifiedBannerLayoutParams(activity));
        if (null != bv) {
            bv.loadAD();
        }
    }

    /**
     * banner条的高度
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Height is the screen width divided by 6.4 and rounded; a 1080 px wide screen gives 1080
        // / 6.4 = 168.75, so 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * Releases each kind of banner this instance holds, whether or not it was ever shown.
     */
    public void destroyAd() {
        if (bv != null) {
            bv.destroy();
        }
        if (mBannerTTAd != null) {
            mBannerTTAd.destroy();
        }
    }


}
