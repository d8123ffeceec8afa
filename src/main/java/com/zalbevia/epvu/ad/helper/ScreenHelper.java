/*
 * Loads and shows two kinds of pop-up interstitial ad, one through the openadsdk SDK and one
 * through the qq.e interstitial SDK, from one lazily created shared instance that keeps the first
 * Context it was given. showPangolinScreen requests a single square template ad and swaps it into
 * mTTAd. It renders that ad and shows it from the render-success callback, adding toast feedback
 * only for download-type ads. showTencentScreen tears down any earlier interstitial, builds a new
 * one, applies video options and loads it, and its receive callback shows it as a popup. destroyAd
 * releases whatever ads are held.
 */
package com.zalbevia.epvu.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.Logger;
import com.zalbevia.epvu.ad.util.TToast;
import com.zalbevia.epvu.ad.util.Tool;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

public class ScreenHelper {
    /**
     * Shared instance, set once by create and never cleared in this class.
     */
    private static ScreenHelper instance = null;
    /**
     * Used for the ad loader, toasts and the connectivity check; ad display itself uses the
     * Activity passed to each show call.
     */
    private final Context context;

    private String TAG = "ScreenHelper";

    /**
     * Created on the first showPangolinScreen call and reused for every later request.
     */
    private TTAdNative mTTAdNative;
    /**
     * Most recently loaded template ad; replaced on each successful load and released by
     * destroyAd.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Current interstitial; its own listener callbacks read it through this field, so they act on
     * whichever instance is current when they fire.
     */
    private UnifiedInterstitialAD iad;

    /**
     * Set on the first download-progress callback and never reset here, so the downloading toast
     * appears at most once per ScreenHelper instance.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Public, so callers can also build instances separate from the shared one.
     */
    public ScreenHelper(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: the first caller's Context is kept for the shared instance's
     * whole life, and Context arguments on later calls are ignored.
     */
    public static ScreenHelper create(Context context) {
        if (instance == null) {
            synchronized (ScreenHelper.class) {
                if (instance == null) {
                    instance = new ScreenHelper(context);
                }
            }
        }
        return instance;
    }

    public void showPangolinScreen(Activity activity) {
        if (mTTAdNative == null) {
            // The loader and the permission request are set up only on the first call; later calls
            // reuse mTTAdNative.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
            TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        }

        int screenWidth = Tool.getScreenWidth(context);
        // Integer division happens before the multiply: a 1080 px wide screen gives 1080 / 5 * 4 =
        // 864 px, which at density 3.0 is 288 dp; the same value is passed as width and height,
        // asking for a square ad.
        int expressViewWidth = Tool.px2dip(context, screenWidth / 5 * 4);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_SCREEN_ID) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewWidth)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e(TAG, "pangolin onNativeExpressAdLoad");
                // A null or empty result returns early and leaves any previously held ad
                // untouched.
                if (ads == null || ads.size() == 0) {
                    Logger.outPut(TAG, "ads == null || ads.size() == 0 = " + (ads == null || ads.size() == 0));
                    return;
                }

                // Only one ad is requested, so only the first entry is used. An earlier ad is
                // destroyed before its field is reused.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // The listener is attached before render so that onRenderSuccess can show the ad;
                // showing uses the Activity captured from this call.
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        Logger.outPut(TAG, "pangolin onAdDismiss");
                    }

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

                    // Reads mTTAd when rendering finishes, so if a later load has already replaced
                    // the field, the newer ad is the one shown.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //返回view的宽高 单位 dp
                        Logger.outPut(TAG, "pangolin onRenderSuccess");
                        //render成功后展示广告
                        mTTAd.showInteractionExpressAd(activity);
                    }
                });

                //render
                mTTAd.render();

                // 4 为下载类广告，仅此类设置下载监听
                if (mTTAd.getInteractionType() != 4) {
                    return;
                }
                mTTAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onAdDismiss");
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(context, "下载中，点击暂停");
                        }
                    }

                    // Unlike the active state, each of the remaining download states toasts on
                    // every callback.
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(context, "下载暂停，点击继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(context, "下载失败，点击重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TToast.show(context, "安装完成，点击图片打开");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        TToast.show(context, "点击安装");
                    }
                });
            }
        });
    }

    public void showTencentScreen(Activity activity) {
        // Closes and destroys any earlier interstitial so only one instance is held; the new one
        // is built from the Activity given to this call.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        iad = new UnifiedInterstitialAD(activity, Constants.TencentAppId, Constants.Tencent_SCREEN_ID, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger.outPut(TAG, "tencent onADReceive");
                // 2 为视频广告，设置视频监听
                if (iad.getAdPatternType() == 2) {
                    // Only video-pattern ads get a media listener, attached before
                    // showAsPopupWindow below; its callbacks only log.
                    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoInit() {
                            Logger.outPut(TAG, "tencent onVideoInit");
                        }

                        @Override
                        public void onVideoLoading() {
                            Logger.outPut(TAG, "tencent onVideoLoading");
                        }

                        @Override
                        public void onVideoReady(long videoDuration) {
                            Logger.outPut(TAG, "tencent onVideoReady :videoDuration = " + videoDuration);
                        }

                        @Override
                        public void onVideoStart() {
                            Logger.outPut(TAG, "tencent onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {
                            Logger.outPut(TAG, "tencent onVideoPause");
                        }

                        @Override
                        public void onVideoComplete() {
                            Logger.outPut(TAG, "tencent onVideoComplete");
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            Logger.outPut(TAG, "tencent onVideoError :  code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
                        }

                        @Override
                        public void onVideoPageOpen() {
                            Logger.outPut(TAG, "tencent onVideoPageOpen");
                        }

                        @Override
                        public void onVideoPageClose() {
                            Logger.outPut(TAG, "tencent onVideoPageClose");
                        }
                    });
                }
                // The ad is shown as soon as it is received; onNoAD only logs, so a failed request
                // shows nothing.
                if (iad != null)
                    iad.showAsPopupWindow(); // 展示广告
            }

            @Override
            public void onVideoCached() {
                Logger.outPut(TAG, "tencent onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                String message = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
                Logger.outPut(TAG, "tencent onNoAD : " + message);
            }

            @Override
            public void onADOpened() {
                // Pricing values are read from iad at open time, for logging only.
                Logger.outPut(TAG, "tencent onADOpened : eCPM = " + iad.getECPM() + " , eCPMLevel = " + iad.getECPMLevel());
            }

            @Override
            public void onADExposure() {
                Logger.outPut(TAG, "tencent onADExposure  ");
            }

            @Override
            public void onADClicked() {
                // When getExt returns null, an empty string is logged in place of the click
                // address.
                Logger.outPut(TAG, "tencent onADClicked " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));

            }

            @Override
            public void onADLeftApplication() {
                Logger.outPut(TAG, "tencent onADLeftApplication  ");
            }

            @Override
            public void onADClosed() {
                Logger.outPut(TAG, "tencent onADClosed  ");
                // Closes the ad but keeps it in iad until the next showTencentScreen or destroyAd.
                if (iad != null) {
                    iad.close();
                }
            }
        });
        // setVideoOption dereferences iad, so it must run after the assignment above as well as
        // before loadAD.
        setVideoOption();
        iad.loadAD();
    }

    // 需要在loadAD方法之前调用
    private void setVideoOption() {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true) // 自动播放时为静音
                .setAutoPlayPolicy(0) // 自动播放策略
                .setDetailPageMuted(true) // 视频详情页播放时为静音
                .build();
        iad.setVideoOption(videoOption);
        iad.setMinVideoDuration(5); //设置允许展示的最小视频时长
        iad.setMaxVideoDuration(15); //设置允许展示的最大视频时长

        //WIFI环境下自动播放，流量环境下手动点击播放
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo may return null; a null or disconnected Wi-Fi entry selects policy 2. The
        // check runs once per load, so switching to Wi-Fi later does not change this ad's policy.
        NetworkInfo mWiFiNetworkInfo = manager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        int videoPlayPolicy;
        if (mWiFiNetworkInfo != null
                && mWiFiNetworkInfo.isConnected()) {
            //自动播放
            videoPlayPolicy = 1;
        } else {
            //手动播放
            videoPlayPolicy = 2;
        }
        iad.setVideoPlayPolicy(videoPlayPolicy);
    }

    /**
     * Releases both ads if present; the fields keep their references and mTTAdNative is kept for
     * reuse.
     */
    public void destroyAd() {
        if (null != mTTAd) {
            //释放资源
            mTTAd.destroy();
        }
        if (null != iad) {
            iad.destroy();
        }
    }
}
