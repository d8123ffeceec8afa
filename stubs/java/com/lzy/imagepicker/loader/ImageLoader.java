/*
 * Stand-in for the image picker library (com.lzy.imagepicker), which is not served: it holds the
 * picker's settings, with only the members this app calls; it has no picking screens.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * How the picker shows a picture: the app hands it one, backed by its own image library.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
