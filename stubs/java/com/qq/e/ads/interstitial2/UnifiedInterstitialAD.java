/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which is not served: a plain local replacement
 * with only the members this app calls. It loads no ads over the network.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * An interstitial: loadAD answers on the main thread, with onNoAD for an empty slot id and
 * otherwise onADReceive; showAsPopupWindow shows a plain grey popup and reports onADOpened, and
 * onADClosed once it closes (back or a touch outside closes it).
 */
public class UnifiedInterstitialAD {

    /**
     * The error code the stand-in reports for a request without a slot id.
     */
    public static final int ERROR_NO_POS_ID = 4001;
    /**
     * The stand-in's ads are pictures; 2 would be a video.
     */
    private static final int AD_PATTERN_TYPE_IMAGE = 1;
    /**
     * The stand-in has no bidding price.
     */
    private static final int NO_ECPM = -1;

    private final Activity activity;
    private final String posId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> ext = new HashMap<>();
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private int videoPlayPolicy;
    private PopupWindow popupWindow;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMinVideoDuration(int seconds) {
        this.minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(ERROR_NO_POS_ID, "pos id is empty"));
                } else {
                    listener.onADReceive();
                }
            }
        });
    }

    public int getAdPatternType() {
        return AD_PATTERN_TYPE_IMAGE;
    }

    public int getECPM() {
        return NO_ECPM;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void showAsPopupWindow() {
        View adView = new View(activity);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
        adView.setBackgroundColor(Color.LTGRAY);
        int size = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        popupWindow = new PopupWindow(adView, size, size, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onADClosed();
                }
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        if (listener != null) {
            listener.onADOpened();
            listener.onADExposure();
        }
    }

    public void close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void destroy() {
        close();
        listener = null;
        mediaListener = null;
    }
}
