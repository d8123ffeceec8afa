/*
 * Stand-in for the Tencent ad SDK (com.qq.e), which is not served: a plain local replacement
 * with only the members this app calls. It loads no ads over the network.
 */
package com.qq.e.comm.managers.setting;

/**
 * Settings shared by every ad of the SDK.
 */
public class GlobalSetting {

    private static int channel;

    public static void setChannel(int channelId) {
        channel = channelId;
    }
}
