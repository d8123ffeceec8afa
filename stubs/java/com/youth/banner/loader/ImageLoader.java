/*
 * Stand-in for the carousel library's image loader (com.youth.banner.loader.ImageLoader), which is
 * not served at the 1.x version the app uses: only the members the app overrides.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * How the carousel makes the view of one page and shows a picture in it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public abstract ImageView createImageView(Context context);
}
