/*
 * Saves and reads one string under the SPDATA key in a private preferences file. Both methods must
 * name the same file for reads to see writes.
 */
package com.zalbevia.epvu.bighead.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbevia.epvu.bighead.config.BHConstant;

/**
 * 大头--SP存储工具
 */
public class BHSPUtils {

    /**
     * 保存数据
     */
    public static void  saveBHBean(Context context, String dataStr){
        SharedPreferences shared = context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE);
        // apply writes to disk in the background, and a get made right after already sees the new
        // value.
        shared.edit().putString(BHConstant.SPDATA, dataStr).apply();
    }

    /**
     * 获取数据
     */
    public static String getBHBean(Context context,String defStr){
        SharedPreferences shared = context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE);
        return  shared.getString(BHConstant.SPDATA,defStr);
    }
}
