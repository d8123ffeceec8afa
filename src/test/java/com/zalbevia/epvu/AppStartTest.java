/*
 * Boots the app from its manifest under Robolectric and checks that App's start-up has already
 * done four things. It has set the static context, installed UICoreProxyImpl with that context as
 * the UiCoreHelper proxy, initialized the ad SDK so TTAdManagerHolder.get does not throw, and
 * initialized UMConfigure.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.zalbevia.epvu.ad.application.App;
import com.zalbevia.epvu.ad.config.TTAdManagerHolder;
import com.zalbevia.epvu.impl.UICoreProxyImpl;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromItsManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        assertTrue(UiCoreHelper.getProxy() instanceof UICoreProxyImpl);
        assertSame(App.getContext(), UiCoreHelper.getProxy().getContext());
        assertNotNull(TTAdManagerHolder.get().createAdNative(App.getContext()));
        assertTrue(UMConfigure.getInitStatus());
    }
}
