/*
 * Shared image request code and saved-data preference key.
 */
package com.zalbevia.epvu.bighead.config;

public class BHConstant {
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 17;//请求图片选择的请求码
    public static final String SPDATA = "custom_bh_data";//保存数据的sp字段
}
