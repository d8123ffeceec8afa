/*
 * Reads screen size, status-bar height and navigation-bar height from the display metrics and the
 * platform's own android resources, using the App context where no Context is passed in.
 */
package com.zalbevia.epvu.ad.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zalbevia.epvu.ad.application.App;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * description: 获得当前屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static DisplayMetrics getScreenParams(Context context) {
        return context.getResources().getDisplayMetrics();
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        // getIdentifier returns 0 when the platform lacks this dimen, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * 获取底部虚拟导航栏高度
     */
    public static int getNavigationBarHeight() {

        Resources resources = App.getContext().getResources();

        // Returns 0 when either the dimen is missing or hasNavigationBar reports no bar, so the
        // result can be added to layouts unconditionally.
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
        // Starts from the platform config flag, then lets the qemu.hw.mainkeys system property
        // override it: "1" forces false and "0" forces true, while any other value, or a failed
        // reflective read that leaves null, keeps the config flag.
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
}
