/*
 * Checks that once Robolectric has started the application, ContextUtils.getContext() returns that
 * same application object, so the app's start must have passed it to ContextUtils.init.
 */
package com.quatatec.adengine.app;

import com.agile.frame.utils.ContextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    @Test
    public void theAppsStartRunsTheEnginesConfigModuleWhichHoldsTheApplication() {
        // The framework loads GlobalConfiguration from the manifest; its hook keeps the application.
        assertSame(RuntimeEnvironment.getApplication(), ContextUtils.getContext());
    }
}
