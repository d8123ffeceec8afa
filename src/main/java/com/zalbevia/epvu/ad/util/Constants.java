/*
 * Central store of ad-network app and slot IDs, numeric type and ordering codes, string keys and
 * page addresses read by the ad code. Fields marked final are compile-time constants, while the
 * non-final statics are shared across the process and can be reassigned at runtime by any class.
 */
package com.zalbevia.epvu.ad.util;

public class Constants {
    public static final String APPID = "YOUR_APP_ID";

    /**
     * Three distinct int codes, 1 to 3, one per network name.
     */
    public static final int Tencent = 1;
    public static final int BAIDU = 2;
    public static final int JRTT = 3;


    /**
     * These values repeat (2 appears three times, 1 five times), so they cannot be told apart by
     * value alone.
     */
    public static final int AD_VIDEO_SORT = 2;
    public static final int AD_BANNER_SORT = 2;
    public static final int AD_BANNER_SORT_ONE = 2;
    public static final int AD_BANNER_SORT_THREE = 1;
    public static final int AD_INFO_SORT = 1;
    public static final int AD_INFO_LEFT_SORT = 1;
    public static final int AD_COOPEN_SORT = 4;
    public static final int AD_COOPEN_SORT_ONE = 1;
    public static final int AD_COOPEN_SORT_THREE = 1;

    public static final String BANNER = "BANNER";
    public static final String INFO = "INFO";
    public static final String VIDEO = "VIDEO";
    public static final String Coopen = "COOPEN";


    /**
     * Unlike the constants around them, AD_SHOW_TYPE and AD_JRTT_OFF are mutable statics, so their
     * current values can change after startup.
     */
    public static int AD_SHOW_TYPE = 2;

    public static boolean AD_JRTT_OFF = false;

    public static final String Url_User_XieYi = "http://docs.example/resourcelabel/word/0d1M0Uu04hMXR9IozXP.html";
    public static final String Url_YinSi = "http://docs.example/resourcelabel/word/Jx3vIlZwq7yyGj9REez.html";
    public static final String Url_BaiDu = "https://cpu.baidu.com/1022/d4509cc7/i?pu=1&promotion_media_channel=34016";



    public static final int ChannelId = 9;

    public static String IS_FIRST_START = "IS_FIRST_START";

    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";
    public static final String Tencent_BANNER_ID = "2021204124707217";
    public static final String Tencent_Banner_ID = "6040694459789235";
    public static final String Tencent_INFO_FLOW_ALLID = "4061908778676527";
    public static final String Tencent_INFO_FLOW_LEFT_ID = "6091901503733373";

    public static final String Tencent_VIDEO_ID = "7061505718374504";
    public static final String Tencent_COOPEN_ID = "4011608788776592";
    public static final String Tencent_SCREEN_ID = "7040093491479132";


    public static final String Baidu_APPID = "YOUR_BAIDU_APP_ID";
    /**
     * These four slot IDs are non-final, unlike the app ID above, so they can be replaced at
     * runtime.
     */
    public static String Baidu_BANNER_ID = "6972166";
    public static String Baidu_VIDEO_ID = "6955516";
    public static String Baidu_COOPEN_ID = "6955523";
    public static String Baidu_SCREEN_ID = "6972593";


    public static String JRTT_VIDEO_ID = "945051581";
    public static final String JRTT_COOPEN_ID = "5050442";
    public static String JRTT_INFO_FLOW_ID = "945051825";


    public static String PANGOLIN_BANNER_ID = "945061807";
    public static String PANGOLIN_COOPEN_ID = "887299627";
    public static String PANGOLIN_SCREEN_ID = "";
}
