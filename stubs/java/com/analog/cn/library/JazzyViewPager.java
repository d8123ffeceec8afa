/*
 * Stand-in for com.analog.cn.library.JazzyViewPager, which is not served: a plain ViewPager with
 * only the members this app calls. It keeps the object set for each position; it has no page
 * transition effects.
 */
package com.analog.cn.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {

    private final Map<Integer, Object> objects = new HashMap<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    public Object findViewFromObject(int position) {
        return objects.get(position);
    }
}
