/*
 * Stand-in for the maker's UI library (com.analog.lib.baseui), which is not served: a small local
 * replacement with only the members this app calls, doing their work.
 */
package com.analog.lib.baseui.utils;

import java.util.Collection;

public class EmptyUtils {

    /**
     * True for null, empty text and an empty collection.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        return false;
    }
}
