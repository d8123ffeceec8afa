/*
 * Boots MainActivity under Robolectric and prints, rather than asserts, the tab titles, the texts
 * of any dialog still showing, and the texts of the rows that the current tab's list lays out.
 * News arrives from another thread, so it polls for about 10 seconds and then prints a one-line
 * note if nothing came.
 */
package com.zalbevia.epvu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbevia.epvu.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user would here: under Robolectric from its manifest (App, then the launcher
 * activity), printing what the first screen shows. start.sh runs it once the news API
 * replacement is up; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i));
        }
        System.out.println("Tabs: " + titles);

        // getLatestDialog is null when no dialog was ever shown, and the latest one may already
        // have been dismissed, so both checks are needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog " + dialog.getClass().getSimpleName() + ": " + texts(dialog.getWindow().getDecorView()));
        }

        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        // Each round sleeps 50 ms for the other thread and then runs what it posted; the adapter
        // stays null until the news answer is handled, so 200 rounds give up after about 10
        // seconds.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (list.getAdapter() == null) {
            System.out.println(titles.get(pager.getCurrentItem()) + ": no news arrived");
            return;
        }
        // Laying the list out at the pager's size makes it create child views only for the rows
        // that fit, so the loop below prints what is on screen rather than every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, pager.getWidth(), pager.getHeight());
        System.out.println(titles.get(pager.getCurrentItem()) + ", " + list.getAdapter().getItemCount() + " items; on screen:");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + texts(list.getChildAt(i)));
        }
    }

    /**
     * Collects texts depth first, in child order; any TextView subclass, such as a Button, counts,
     * and views of other kinds add nothing.
     */
    private static List<CharSequence> texts(View view) {
        List<CharSequence> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
