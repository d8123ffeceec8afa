/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a plain
 * local replacement with only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

/**
 * One reason a user can give for not wanting an ad.
 */
public class FilterWord {

    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
