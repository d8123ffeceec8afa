/*
 * Writes debug messages through Log.e, at error level, but only while the static isDebug flag is
 * true.
 */
package com.zalbevia.epvu.ad.util;

import android.util.Log;

public class Logger {

    private static boolean isDebug = true;

    public static void outPut(String TAG, String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }
}
