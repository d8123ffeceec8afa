package com.zalbevia.epvu.bighead.utils;

import android.widget.ImageView;

import com.analog.lib.baseui.utils.EmptyUtils;
import com.bumptech.glide.Glide;

/**
 * 大头--glide图片加载工具
 */
public class GlideLoadPic {

    /**
     * GlideToIV
     * @description:  Loading picture from path, center cropped
     * @param img：image needs to dispaly
     * @param url: path
     */
    public static void GlideToIV(ImageView img, String url) {
        // Empty path: nothing is loaded and the view keeps its current image.
        if (EmptyUtils.isEmpty(url)) {
            return;
        }
        Glide.with(img.getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .into(img);
    }

    /**
     * GlideToIV
     * @description:  Loading Local resources   resource#integer, center cropped
     * @param img：image needs to dispaly
     * @param url: path resource#integer
     */

    public static void GlideToIV(ImageView img, int url) {
        // 0 is never a valid resource id, so it means no icon and leaves the view unchanged.
        if (url == 0) {
            return;
        }
        Glide.with(img.getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .into(img);
    }


}
