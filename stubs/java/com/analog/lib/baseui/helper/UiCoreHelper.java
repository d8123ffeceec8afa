/*
 * Stand-in for the maker's UI library (com.analog.lib.baseui), which is not served: a small local
 * replacement with only the members this app calls, doing their work.
 */
package com.analog.lib.baseui.helper;

import com.analog.lib.baseui.proxy.IUiCoreProxy;

/**
 * Holds the app's proxy, through which the library reads the app's colours and reports screens.
 */
public class UiCoreHelper {

    private static IUiCoreProxy proxy;

    public static void setProxy(IUiCoreProxy uiCoreProxy) {
        proxy = uiCoreProxy;
    }

    public static IUiCoreProxy getProxy() {
        return proxy;
    }
}
