/*
 * Shows device identifiers for a diagnostics screen and lets the user copy them or switch logging
 * on. onCreate binds the views, shows the Android ID read once at creation and wires three click
 * handlers. onResume fills the JSON view. If logging is already enabled it loads the device JSON
 * at once; otherwise it shows a waiting message and registers initCallBack, which fills the view
 * on success or shows the error. The copy handlers and both loading paths share the deviceJson
 * field.
 */
package com.quatatec.plus.statistic.deeplink;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quatatec.plus.statistic.config.StatisticConfig;
import com.quatatec.plus.statistic.core.StatisticCore;
import com.quatatec.plus.statistic.observer.XNInitCallBack;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.statistic.R;

import unnamed.ToastHelper;

public class XNDeviceConfigActivity extends Activity {
    public EditText androidIdText;
    public TextView jsonText, copyAndroidIdButton, copyJsonButton,openLogButton;
    /**
     * Holds the device JSON as shown, with every backslash removed. It stays empty until onResume
     * or initCallBack loads it, so the copy button copies an empty string before then.
     */
    public String deviceJson = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_device_config_activity);

        androidIdText = (EditText) findViewById(R.id.tv_show_android_id);
        jsonText = (TextView) findViewById(R.id.et_json);
        copyAndroidIdButton = (TextView) findViewById(R.id.tv_copy_android_id);
        copyJsonButton = (TextView) findViewById(R.id.tv_copy_json);
        openLogButton = findViewById(R.id.tv_open_log);
        // Read once and captured as final, so the copy handler always copies this value, not a
        // newly fetched one.
        final String androidId = ProjectXNPlusAPI.getInstance().getAndroidId();
        androidIdText.setText(androidId);

        copyAndroidIdButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, androidId);
                clipboard.setPrimaryClip(clip);
                ToastHelper.show(Toast.makeText(XNDeviceConfigActivity.this.getApplicationContext(), "androidID 已复制完成", Toast.LENGTH_SHORT));
            }
        });
        copyJsonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // deviceJson is read at click time, so this copies whatever the latest load stored
                // in it.
                ClipData clip = ClipData.newPlainText(null, deviceJson);
                clipboard.setPrimaryClip(clip);
                ToastHelper.show(Toast.makeText(XNDeviceConfigActivity.this.getApplicationContext(), "Json 已复制完成", Toast.LENGTH_SHORT));
            }
        });
        // The label reflects the flag only as it was when the screen was created; only the click
        // handler below refreshes it.
        boolean openLog = StatisticConfig.Holder.INSTANCE.logEnabled;
        openLogButton.setText(openLog?"日志已打开":"日志已关闭");
        openLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only turns logging on. It sets the flag on the core config, stores
                // true under xn_key_open_log in the default key-value storage, then relabels from
                // the holder's flag.
                StatisticCore.getInstance().getConfig().setLogEnabled(true);
                com.quatatec.plus.statistic.storage.KvStorage.getDefault().encode("xn_key_open_log", true);
                openLogButton.setText(StatisticConfig.Holder.INSTANCE.logEnabled?"日志已打开":"日志已关闭");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The log flag is the gate for reading the device JSON directly; when it is off, loading
        // waits for the init callback instead.
        if(StatisticCore.getInstance().getConfig().logEnabled){
            deviceJson = ProjectXNPlusAPI.getInstance().getDeviceJson();
            // strip the escaping backslashes from the JSON text
            deviceJson = deviceJson.replaceAll("\\\\", "");
            jsonText.setText(deviceJson);
        }else {
            jsonText.setText("数据初始化未完成，请稍后...");
            // Registering here means the JSON view is filled once initialisation reports back, and
            // each resume while the flag is off registers it again.
            XNPlusConfigApi.getInstance().setXNInitCallBack(initCallBack);
        }
    }

    /**
     * Created with the activity instance, so it exists before onResume hands it over. onSuccess
     * repeats onResume's load and backslash removal. It writes to jsonText, which onCreate
     * assigns.
     */
    public XNInitCallBack initCallBack = new XNInitCallBack() {
        @Override
        public void onSuccess() {
            deviceJson = ProjectXNPlusAPI.getInstance().getDeviceJson();
            deviceJson = deviceJson.replaceAll("\\\\", "");
            jsonText.setText(deviceJson);
        }

        @Override
        public void onFailed(String errorMessage) {
            jsonText.setText("数据初始化失败，错误信息："+errorMessage);
        }
    };
}
