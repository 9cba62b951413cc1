/*
 * Starts the statistics core through the app's helper and forces its log off. It then builds
 * XNDeviceConfigActivity and checks its JSON text, one click on the log switch and one click on
 * the copy button.
 */
package com.quatatec.plus.statistic.deeplink;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.quatatec.plus.statistic.core.StatisticCore;
import com.quatatec.plus.statistic.storage.KvStorage;
import com.quatatec.statistic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The statistics SDK's device page once the user agreed and the SDK started: the device JSON, the
 * log switch (kept for the next start) and the copy button.
 */
@RunWith(RobolectricTestRunner.class)
public class XNDeviceConfigActivityTest {

    @Test
    public void showsTheDeviceJsonTurnsTheLogOnAndCopiesTheJson() {
        Application app = RuntimeEnvironment.getApplication();
        // ApplicationHelper.onCreate is called by hand with the test application, so the
        // statistics core has started before its config is read.
        ApplicationHelper.getInstance().onCreate(app);
        // Forcing the log off fixes the switch's starting label, so the first click must turn it
        // on.
        StatisticCore.getInstance().getConfig().setLogEnabled(false);

        XNDeviceConfigActivity page = Robolectric.buildActivity(XNDeviceConfigActivity.class).setup().get();
        TextView json = page.findViewById(R.id.et_json);
        // The JSON is checked only for its package_name pair holding the application's own package
        // name, not as a whole.
        assertTrue(json.getText().toString().contains("\"package_name\":\"" + app.getPackageName() + "\""));
        TextView log = page.findViewById(R.id.tv_open_log);
        assertEquals("日志已关闭", log.getText().toString());

        log.performClick();
        assertEquals("日志已打开", log.getText().toString());
        // Besides the label, the click must store true under xn_key_open_log in the default
        // KvStorage.
        assertTrue(KvStorage.getDefault().decodeBool("xn_key_open_log"));

        page.findViewById(R.id.tv_copy_json).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the whole JSON text as shown, with nothing cut or
        // reformatted.
        assertEquals(json.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
