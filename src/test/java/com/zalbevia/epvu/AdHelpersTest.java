/*
 * Runs the ad helpers and the dislike dialog under Robolectric against a plain Activity whose
 * content view is a single FrameLayout. The main looper is idled so that queued callbacks run. The
 * tests check that helpers clear the layout before filling it and that the Tencent banner is sized
 * from the screen width. They also check that the splash dialog appears only after a successful
 * load, that destroy is harmless with nothing loaded, and that a dislike pick is reported.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zalbevia.epvu.ad.helper.BannerHelper;
import com.zalbevia.epvu.ad.helper.InformationFlowHelper;
import com.zalbevia.epvu.ad.helper.ScreenHelper;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.view.DislikeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    private Activity activity;
    private FrameLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        layout = new FrameLayout(activity);
        activity.setContentView(layout);
    }

    /**
     * Runs every task queued on the main looper, which is where these tests expect the ad
     * callbacks to run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pangolinBannerFillsTheLayoutUntilDisliked() {
        // A placeholder child shows that showPangolinBanner empties the layout synchronously,
        // before any queued task runs.
        layout.addView(new FrameLayout(activity));
        BannerHelper.create(activity).showPangolinBanner(layout, activity);
        assertEquals(0, layout.getChildCount());
        idle();
        assertEquals(1, layout.getChildCount());

        // The long click must empty the layout again, which is the dislike outcome this test
        // expects.
        layout.getChildAt(0).performLongClick();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void tencentBannerIsAddedAtSixPointFourToOne() {
        BannerHelper.create(activity).showTencentBanner(layout, activity);
        UnifiedBannerView banner = (UnifiedBannerView) layout.getChildAt(0);
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        assertEquals(screen.x, banner.getLayoutParams().width);
        // Height is the width divided by 6.4 and rounded: a 1080-pixel screen gives 168.75, so
        // 169.
        assertEquals(Math.round(screen.x / 6.4f), banner.getLayoutParams().height);
        idle();
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void pangolinScreenShowsOnlyOnceRendered() {
        String slot = Constants.PANGOLIN_SCREEN_ID;
        // The finally block restores the slot id because it is a shared static field that other
        // code reads.
        try {
            Constants.PANGOLIN_SCREEN_ID = "";
            Dialog before = ShadowDialog.getLatestDialog();
            ScreenHelper.create(activity).showPangolinScreen(activity);
            idle();
            assertSame(before, ShadowDialog.getLatestDialog());
            // An unchanged latest dialog plus a logged onError shows that this request failed
            // without displaying anything.
            assertTrue(ShadowLog.getLogsForTag("ScreenHelper").toString().contains("pangolin onError"));

            Constants.PANGOLIN_SCREEN_ID = "945000001";
            ScreenHelper.create(activity).showPangolinScreen(activity);
            // After runOneTask the latest dialog is still unchanged, and only the full idle brings
            // the new one, so the dialog comes from a later queued task.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertSame(before, ShadowDialog.getLatestDialog());
            idle();
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Constants.PANGOLIN_SCREEN_ID = slot;
        }
    }

    @Test
    public void infoFlowAdFillsTheLayout() {
        layout.addView(new FrameLayout(activity));
        // With a height of 0 only the width is checked. It is 300 dp times the density, rounded,
        // so 450 px at density 1.5.
        InformationFlowHelper.create(activity).showInfoAd(layout, 300, 0, null);
        idle();
        assertEquals(1, layout.getChildCount());
        assertEquals(Math.round(300 * activity.getResources().getDisplayMetrics().density),
                layout.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void destroyAdWithNothingShownDoesNotThrow() {
        // Fresh instances are used instead of create(), so nothing from an earlier test is held
        // when destroy runs.
        new BannerHelper(activity).destroyAd();
        new ScreenHelper(activity).destroyAd();
        new InformationFlowHelper(activity).destroy();
    }

    @Test
    public void dislikeDialogReportsThePickedWord() {
        FilterWord word = new FilterWord("不感兴趣");
        final FilterWord[] picked = new FilterWord[1];
        DislikeDialog dialog = new DislikeDialog(activity, Arrays.asList(new FilterWord("重复"), word));
        dialog.setOnDislikeItemClick(filterWord -> picked[0] = filterWord);
        dialog.show();
        // The ListView set in onCreate is the first child of android.R.id.content.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getCount());
        // Position 1 must deliver the very second FilterWord passed in, which assertSame checks.
        shadowOf(list).performItemClick(1);
        assertSame(word, picked[0]);
        assertFalse(dialog.isShowing());
    }
}
