/*
 * Robolectric tests that show each dialog on a bare Activity, click its buttons and links, and
 * check whether it was dismissed, how often the listener ran, the stored first-start flag and the
 * intents the host activity recorded. setUp gives every test a fresh resumed activity. Where
 * showing or dismissing posts follow-up work, such as placing an ad or finishing a screen, the
 * test must call idle() before checking, or it would see the state from before that work.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbevia.epvu.ad.activity.RewardVideoActivity;
import com.zalbevia.epvu.ad.activity.WebActivity;
import com.zalbevia.epvu.ad.dialog.ExitDialog;
import com.zalbevia.epvu.ad.dialog.HomePageDialog;
import com.zalbevia.epvu.ad.dialog.SaveDialog;
import com.zalbevia.epvu.ad.dialog.UserPolicyDialog;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.SharedPreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    /**
     * Counts runs of the listener lambdas; JUnit makes a new instance for each test, so it starts
     * at 0, and a second dialog in the same test adds to the first one's count.
     */
    private int calls;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper; Robolectric leaves posted work
        // queued until the test idles it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAgreeStoresTheFlagAndLinksOpenTheirPages() {
        UserPolicyDialog dialog = new UserPolicyDialog(activity, () -> calls++);
        dialog.show();
        dialog.findViewById(R.id.tv_yonghu).performClick();
        // getNextStartedActivity takes the oldest recorded start off the queue, so each link click
        // is read right after it and the second read gets the privacy page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", intent.getStringExtra("title"));
        // flg 2 names the user agreement and 1 the privacy statement; the WebActivity test checks
        // which URL each one loads.
        assertEquals(2, intent.getIntExtra("flg", 0));
        dialog.findViewById(R.id.tv_yinsi).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私声明", intent.getStringExtra("title"));
        assertEquals(1, intent.getIntExtra("flg", 0));
        // Opening the links stores nothing: the flag still reads as the false default until agree
        // is clicked.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));

        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        assertEquals(1, calls);
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    @Test
    public void webActivityLoadsThePageItsFlgNames() {
        // Trace for flg 1: title T1 shows in tv_title and Url_YinSi is loaded; flg 2 gives T2 and
        // Url_User_XieYi.
        for (int flg = 1; flg <= 2; flg++) {
            Intent intent = new Intent(activity, WebActivity.class).putExtra("title", "T" + flg).putExtra("flg", flg);
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals("T" + flg, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(flg == 2 ? Constants.Url_User_XieYi : Constants.Url_YinSi,
                    shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void exitYesRunsTheListenerNoOnlyDismissesAndTheAdIsReleased() {
        ExitDialog dialog = new ExitDialog(activity, () -> calls++);
        dialog.show();
        idle();
        FrameLayout ad = dialog.findViewById(R.id.fl_ad);
        assertEquals(1, ad.getChildCount());
        View adView = ad.getChildAt(0);
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, calls);
        // Clearing the log first means only the click's own output counts; an empty
        // InformationFlowHelper log shows the kept ad view no longer answers after No closed the
        // dialog.
        ShadowLog.clear();
        adView.performClick();
        assertTrue(ShadowLog.getLogsForTag("InformationFlowHelper").isEmpty());

        dialog = new ExitDialog(activity, () -> calls++);
        dialog.show();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(1, calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homePageNoDismissesAndCallsBackYesOnlyDismisses() {
        // The buttons work the other way round from ExitDialog: tv_yes only dismisses, while tv_no
        // dismisses and calls back.
        HomePageDialog dialog = new HomePageDialog(activity, () -> calls++);
        dialog.show();
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, calls);

        dialog = new HomePageDialog(activity, () -> calls++);
        dialog.show();
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, calls);
    }

    @Test
    public void saveDialogOpensTheRewardVideoWhichFinishesWhenItCloses() {
        SaveDialog dialog = new SaveDialog(activity, activity);
        dialog.show();
        dialog.findViewById(R.id.tv_dialog_know).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // One click both dismisses the dialog and starts RewardVideoActivity; the recorded intent
        // is then used to build that activity.
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());

        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        idle();
        // The most recently shown dialog now comes after SaveDialog, and closing it must finish
        // the video screen once the looper runs.
        assertFalse(video.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(video.isFinishing());
    }
}
