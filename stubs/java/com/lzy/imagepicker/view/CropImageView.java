/*
 * Stand-in for the image picker library (com.lzy.imagepicker), which is not served: it holds the
 * picker's settings, with only the members this app calls; it has no picking screens.
 */
package com.lzy.imagepicker.view;

/**
 * The crop screen's frame; here only its shapes.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
