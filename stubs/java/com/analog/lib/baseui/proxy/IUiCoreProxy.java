/*
 * Stand-in for the maker's UI library (com.analog.lib.baseui), which is not served: a small local
 * replacement with only the members this app calls, doing their work.
 */
package com.analog.lib.baseui.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

/**
 * What the app hands the UI library: its context, colours and resource ids, and the hooks the
 * library's screens call as they resume and pause.
 */
public abstract class IUiCoreProxy {

    public abstract Context getContext();

    public abstract int colorAccent();

    public abstract int colorPrimary();

    public abstract int colorPrimaryDark();

    public abstract int glidePlaceholderRes();

    public abstract int headerBackId();

    public abstract int headerBomLineId();

    public abstract int headerIdRes();

    public abstract int headerRightIconId();

    public abstract int headerRightId();

    public abstract int headerTitleId();

    public abstract Class<? extends Fragment> loginFragment();

    public abstract int[] colorSchemeResources();

    public abstract int waitDialogRes();

    public abstract void onScrollStateChanged(RecyclerView view, int newState);

    public abstract void onActivityResume(Activity activity);

    public abstract void onActivityPause(Activity activity);

    /**
     * Nothing to do by default; an app overrides it to see the results its screens get.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public abstract void onFragmentResume(Fragment fragment);

    public abstract void onFragmentPause(Fragment fragment);
}
