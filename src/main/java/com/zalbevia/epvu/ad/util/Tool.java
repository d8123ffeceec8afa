/*
 * Static helpers shared by the ad code. They cover a coin flip, px and dp conversion by display
 * density and a stored-count lookup, plus device and app identifiers, screen and bar dimensions
 * read the same way as in ScreenUtils, and zero-padded calendar fields. None keeps state of its
 * own; stored counts live in SharedPreUtils.
 */
package com.zalbevia.epvu.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.zalbevia.epvu.ad.application.App;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;

public class Tool {
    public static int getAdRandom() {
        // Math.random lies in [0, 1), so values above 0.5 give 1 and the rest 0, roughly an even
        // split.
        return Math.random() > 0.5 ? 1 : 0;
    }
    /**
     *
     * @param pxValue
     * @param context
     * @return dip
     * 根据手机的分辨率px值转成dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input: 864 px at density
        // 3.0 gives 288.0 + 0.5, truncated to 288, while 866 px gives 288.67 + 0.5, truncated to
        // 289.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     *根据手机的分辨率dip值转成px
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way: 100 dp at density 2.75 is 275.0, and adding 0.5 still
        // truncates to 275.
        return (int) (dipValue * scale + 0.5f);
    }

    //获取count
    public static int getShareValue(String key){
        // 3 is passed as the default for keys never written through setShareValue.
        return SharedPreUtils.getInstance().getInt(key, 3);
    }

    public static void setShareValue(String key, int value){
        SharedPreUtils.getInstance().putInt(key, value);
    }

    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string, never null, when READ_PHONE_STATE is not granted or the device
        // reports no ID; the permission check runs before getDeviceId, which needs that
        // permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String deviceId = telephonyManager.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return "";
    }

    /**
     * description: 获得当前屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * description: 获得当前屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        // Throws Resources.NotFoundException if the platform has no status_bar_height dimen, since
        // getIdentifier then returns 0.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * 获取底部虚拟导航栏高度
     */
    public static int getNavigationBarHeight() {

        Resources resources = App.getContext().getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            if (hasNavigationBar()) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    //判断底部虚拟导航栏是否存在
    private static boolean hasNavigationBar() {
        Resources resources = App.getContext().getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = false;
        if (id > 0) {
            //判断是否存在底部虚拟导航栏
            hasNavBar = resources.getBoolean(id);
        }
        // The config flag is overridden by the qemu.hw.mainkeys property: "1" gives false and "0"
        // gives true, while anything else, including a failed reflective read, keeps the flag.
        String sNavBarOverride = null;
        try {
            //读取系统属性中的覆盖值
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class);
            sNavBarOverride = (String) m.invoke(c, "qemu.hw.mainkeys");
        } catch (Exception ignored) {
        }
        if ("1".equals(sNavBarOverride)) {
            hasNavBar = false;
        } else if ("0".equals(sNavBarOverride)) {
            hasNavBar = true;
        }
        return hasNavBar;

    }

    public static DisplayMetrics getDisplayMetrics() {
        return App.getContext().getResources().getDisplayMetrics();
    }

    //获取版本号
    public static String getVersionCode(Context context) {
        // Returns the package's versionName despite the method name, or null when the package
        // lookup fails.
        PackageManager manager = context.getPackageManager();
        String code = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    //年
    public static int getYear() {
        // getYear, getMonth and getDay each read the clock separately in the default time zone, so
        // calling them one after another across midnight can mix two dates.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 月
     * 月份从 “0-11”，所以加1
     */
    public static String getMonth() {
        String mMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        // Pads single digits: month index 2 becomes "3" and then "03", while two-digit values are
        // left as they are.
        if (mMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }
        return mMonth;
    }

    //日
    public static String getDay() {
        String mDay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (mDay.length() == 1) {
            mDay = "0" + mDay;
        }
        return mDay;
    }

    //当前日期字符串
    public static String getCurrentDate() {
        // Locale.US keeps the %02d digits ASCII whatever the default locale is; month index 2 and
        // day 7 give "03-07".
        Calendar c = Calendar.getInstance();
        // Produces year-month-day with month and day padded to two digits, all from one clock read.
        return c.get(Calendar.YEAR) + "-" + String.format(Locale.US, "%02d-%02d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

}
