/*
 * Stand-in for the sticker module's start (com.camera.sticker.App), which is not served: it only
 * keeps the application that the module's screens would work in.
 */
package com.camera.sticker;

import android.app.Application;

public class App {

    private static Application application;

    public static void initApp(Application app) {
        application = app;
    }
}
