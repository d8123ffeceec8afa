/*
 * Supplies this app's values and lifecycle hooks to the base UI library through IUiCoreProxy.
 * These are the application context and three theme color resource ids, plus 0, null or an empty
 * array for the header, placeholder, wait dialog, login fragment and color scheme settings.
 * Activity resume and pause report page starts and ends to MobclickAgent, and pause also hides the
 * soft keyboard. Fragments get the same page tracking. Scroll changes do nothing, and activity
 * results go to the base class.
 */
package com.zalbevia.epvu.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.analog.lib.baseui.proxy.IUiCoreProxy;
import com.analog.lib.baseui.utils.KeyboardUtils;
import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class UICoreProxyImpl extends IUiCoreProxy {

    private Map<String, List<Object>> mCallMap;


    @Override
    public Context getContext() {
        return App.getContext();
    }

    @Override
    public int colorAccent() {
        // Returns the resource id, not a resolved color value.
        return R.color.colorAccent;
    }

    @Override
    public int colorPrimary() {
        return R.color.colorPrimary;
    }

    @Override
    public int colorPrimaryDark() {
        return R.color.colorPrimaryDark;
    }




    @Override
    public int glidePlaceholderRes() {
        return 0;
    }

    @Override
    public int headerBackId() {
        return 0;
    }

    @Override
    public int headerBomLineId() {
        return 0;
    }

    @Override
    public int headerIdRes() {
        return 0;
    }

    @Override
    public int headerRightIconId() {
        return 0;
    }

    @Override
    public int headerRightId() {
        return 0;
    }

    @Override
    public int headerTitleId() {
        return 0;
    }

    @Override
    public Class<? extends Fragment> loginFragment() {
        return null;
    }

    @Override
    public int[] colorSchemeResources() {
        return new int[0];
    }

    @Override
    public int waitDialogRes() {
        return 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {

    }

    @Override
    public void onActivityResume(Activity activity) {
        MobclickAgent.onResume(activity);//友盟页面统计
        // Pages are named by the activity's full class name, so the end call in onActivityPause
        // matches this start.
        MobclickAgent.onPageStart(activity.getClass().getName());
    }

    @Override
    public void onActivityPause(Activity activity) {
        MobclickAgent.onPause(activity);//友盟页面统计
        MobclickAgent.onPageEnd(activity.getClass().getName());
        KeyboardUtils.hideSoftInput(activity);
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
        super.onActivityResult(activity,requestCode, resultCode, data);
    }


    @Override
    public void onFragmentResume(Fragment fragment) {
        // Fragments only mark page start and end; the session resume and pause calls come from the
        // host activity's hooks.
        MobclickAgent.onPageStart(fragment.getClass().getName());
    }

    @Override
    public void onFragmentPause(Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
        KeyboardUtils.hideSoftInput(fragment.getActivity());
    }

}
