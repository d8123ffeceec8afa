/*
 * Plugs Glide into the banner library's image loading: each banner slot gets a plain ImageView,
 * and Glide loads whatever path object it is handed into that view.
 */
package com.zalbevia.epvu.ad.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
