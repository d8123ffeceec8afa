/*
 * Runs MainActivity and RequestManager against a local NewsApiServer that serves stubs/news.tsv on
 * the port the app's news URL names. The server starts once for the class and stops after it, and
 * one test stops and restarts it in between. Every wait for a network answer goes through
 * idleUntil, which polls while running the main looper.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbevia.epvu.ad.dialog.ExitDialog;
import com.zalbevia.epvu.ad.dialog.UserPolicyDialog;
import com.zalbevia.epvu.ad.util.Constants;
import com.zalbevia.epvu.ad.util.SharedPreUtils;
import com.zalbevia.epvu.ui.MainActivity;
import com.zalbevia.epvu.ui.entity.News;
import com.zalbevia.epvu.ui.https.RequestManager;
import com.zalbevia.epvu.ui.listener.OnNewsListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;

import newsapi.NewsApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /** The port that the news_api_url resource names. */
    private static final int PORT = 18089;
    /**
     * Shared by all tests; failuresReachOnNewsFail replaces it with a restarted server, and
     * stopServer then stops that one.
     */
    private static NewsApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsApiServer.start(Paths.get("stubs", "news.tsv"), PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The answer comes from another thread and is posted to the main looper. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        // Checks before each sleep, so a condition already met costs no wait; 200 rounds of 25 ms
        // give up after about 5 seconds, and the final check fails with "timed out".
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void categoryTabListsTheServersItemsOfItsCategory() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // There are ten tabs, with 社会 at index 1; two items of that category must arrive, and row
        // 0 shows the first of them.
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("社会", pager.getAdapter().getPageTitle(1));
        Fragment shehui = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        final RecyclerView list = shehui.getView().findViewById(R.id.recyclerView);

        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list lays out no rows until it is measured and placed; 1080 by 1920 is room enough
        // to bind row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("社区志愿者为独居老人送上冬季暖心包", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("城市晚报", ((TextView) row.findViewById(R.id.tv_source)).getText().toString());
        assertEquals("2026-12-14 09:12:00", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void failuresReachOnNewsFail() throws Exception {
        // One-element arrays let the anonymous listener write results the test reads, because
        // captured locals must be effectively final; a value of 0 means no failure has arrived
        // yet.
        final int[] failed = new int[1];
        final boolean[] succeeded = new boolean[1];
        OnNewsListener listener = new OnNewsListener() {
            @Override
            public void onNewsSuccess(List<News.ResultBean.Data> data) {
                succeeded[0] = true;
            }

            @Override
            public void onNewsFail(int code, String msg) {
                failed[0] = code;
            }
        };
        // An unknown category must come back through onNewsFail with a positive code.
        RequestManager.getInstance().requestNews("nosuch", listener);
        idleUntil(() -> failed[0] != 0);
        assertTrue(failed[0] > 0);

        // With the server stopped the request cannot connect, which must give CODE_NETWORK_ERROR;
        // the finally block restarts it on the same port even if the check fails, so later tests
        // and stopServer still find one running.
        server.stop();
        try {
            failed[0] = 0;
            RequestManager.getInstance().requestNews("top", listener);
            idleUntil(() -> failed[0] != 0);
            assertEquals(RequestManager.CODE_NETWORK_ERROR, failed[0]);
        } finally {
            server = NewsApiServer.start(Paths.get("stubs", "news.tsv"), PORT);
        }
        // Neither failing request may also reach onNewsSuccess.
        assertFalse(succeeded[0]);
    }

    @Test
    public void firstStartAsksForConsentAndLaterStartsDoNot() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With the first-start flag unset, MainActivity shows the consent dialog; the cast fails
        // if the latest dialog is of another type.
        UserPolicyDialog dialog = (UserPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        // Idling runs what agreeing posted; the ScreenHelper log then shows that an ad opened
        // after consent was given.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertTrue(ShadowLog.getLogsForTag("ScreenHelper").toString().contains("tencent onADOpened"));

        // A second MainActivity started once the flag is stored must show no further dialog, so
        // the count of shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Pressing back on the first activity opens ExitDialog, and its Yes button finishes the
        // activity.
        activity.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
