/*
 * Stand-in for the maker's UI library (com.analog.lib.baseui), which is not served: a small local
 * replacement with only the members this app calls, doing their work.
 */
package com.analog.lib.baseui.utils;

import android.content.res.Resources;

public class SizeUtils {

    /**
     * dp to px at the screen's density, rounded to nearest.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
