/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which is not served: a plain local replacement
 * with only the members this app calls. It loads no ads over the network.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
