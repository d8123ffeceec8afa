/*
 * Prepares process-wide services at startup: multidex is installed during attachBaseContext, then
 * onCreate initializes Umeng analytics with logging and encryption turned off, sets the UI core
 * proxy, stores the static context, initializes the sticker module, sets the ad channel and
 * finally starts the ByteDance ad SDK.
 */
package com.zalbevia.epvu.ad.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.impl.UICoreProxyImpl;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {

    /**
     * Holds the application itself and is assigned in onCreate, so getContext returns null if it
     * is called before the application has been created.
     */
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);

        // 页面统计采用自动采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        initUiCore();

        context = this;

        com.camera.sticker.App.initApp(this);
        //设置渠道
        GlobalSetting.setChannel(Constants.ChannelId);

        //初始化穿山甲广告SDK
        TTAdManagerHolder.init(this);

    }

    private void initUiCore() {
        UiCoreHelper.setProxy(new UICoreProxyImpl());
    }

    public static Context getContext() {
        return context;
    }
}
