/*
 * Callback delivering an integer state, or a failure code and message.
 */
package com.zalbevia.epvu.ui.listener;

public interface OnOFFListener {

    void onOffSuccess(int state);

    void onOffFail(int code, String msg);

}
