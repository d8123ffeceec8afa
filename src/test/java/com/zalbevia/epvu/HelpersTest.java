/*
 * Checks Tool's unit, date, storage and device helpers, and the UI proxy's pause hook, under
 * Robolectric against values the test setup fixes, such as a 420dpi screen and the JVM's current
 * date.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.zalbevia.epvu.ad.util.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "420dpi")
    public void pxAndDipConvertWithRounding() {
        // 420dpi gives a density of 2.625: 100 dp is 262.5 px, rounded to 263; 864 px is 329.1 dp,
        // giving 329; 1 px is 0.38 dp, giving 0.
        assertEquals(263, Tool.dip2px(context, 100));
        assertEquals(329, Tool.px2dip(context, 864));
        assertEquals(0, Tool.px2dip(context, 1));
    }

    @Test
    public void datesArePaddedToTwoDigits() {
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Tool.getCurrentDate());
        assertEquals(2, Tool.getMonth().length());
        assertEquals(2, Tool.getDay().length());
    }

    @Test
    public void storedCountsDefaultToThree() {
        // A key that was never stored reads as 3, while a stored 0 reads back as 0, so 0 is not
        // taken for missing.
        assertEquals(3, Tool.getShareValue("count"));
        Tool.setShareValue("count", 0);
        assertEquals(0, Tool.getShareValue("count"));
    }

    @Test
    public void deviceInfoComesWithoutPermissionsAndFromTheManifest() {
        // No phone permission is granted here, and the IMEI comes back as empty text; the version
        // string comes from the manifest the test runs with.
        assertEquals("", Tool.getIMEI(context));
        assertEquals("1.0", Tool.getVersionCode(context));
    }

    @Test
    public void proxyPauseHidesTheKeyboard() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText input = new EditText(activity);
        activity.setContentView(input);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // getProxy is null until setProxy runs, so this relies on the app having set its proxy
        // when Robolectric started it; resume comes before pause, as in the lifecycle.
        UiCoreHelper.getProxy().onActivityResume(activity);
        UiCoreHelper.getProxy().onActivityPause(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
