/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which is not served: a plain local replacement
 * with only the members this app calls. It loads no ads over the network.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
