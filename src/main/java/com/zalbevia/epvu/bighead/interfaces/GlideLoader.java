/*
 * Adapts the image picker's ImageLoader interface to Glide, so the picker's images load through
 * Glide.
 */
package com.zalbevia.epvu.bighead.interfaces;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.zalbevia.epvu.R;

/**
 * 功能：Glide 加载图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {

        // Decodes as a bitmap at exactly width by height with center crop, caching both source and
        // result on disk, and shows the default image while loading and on failure.
        Glide.with(activity)
                .load(path)
                .asBitmap()
                .error(R.mipmap.default_image).placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
