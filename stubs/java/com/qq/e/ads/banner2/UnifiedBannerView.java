/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which is not served: a plain local replacement
 * with only the members this app calls. It loads no ads over the network.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner that loads into itself: on loadAD it answers on the main thread, with onNoAD for an
 * empty slot id and otherwise a plain grey ad view inside it and onADReceive.
 */
public class UnifiedBannerView extends FrameLayout {

    /**
     * The error code the stand-in reports for a request without a slot id.
     */
    public static final int ERROR_NO_POS_ID = 4001;

    private final String posId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> ext = new HashMap<>();
    private UnifiedBannerADListener listener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * How often the banner would load a new ad, in seconds.
     */
    public void setRefresh(int seconds) {
        this.refreshSeconds = seconds;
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
                    return;
                }
                removeAllViews();
                View adView = new View(getContext());
                adView.setBackgroundColor(Color.LTGRAY);
                adView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }
                });
                addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
