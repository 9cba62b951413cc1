/*
 * Update prompt dialog: showUpdateVersionInfo shows it, fills in the version number and change
 * notes, and prepares an UpdatingDialog for the given AppVersionEntity. onCreate inflates the
 * layout, creates the RxPermissions and looks up the views, so the view fields stay null until the
 * dialog is first shown. The upgrade button requests both external-storage permissions and passes
 * each result to PermissionResultConsumer. The close button dismisses the dialog and saves today's
 * date in SP; both taps are reported to DataCollectUtils.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.statistics.util.DataCollectUtils;

public class CheckVersionDialog extends AlertDialog implements View.OnClickListener {
    public final String TAG = CheckVersionDialog.class.getSimpleName();
    public FragmentActivity fragmentActivity;
    public TextView versionCode;
    public TextView versionInfo;
    public Button upgradeBtn;
    public ImageView closeBtn;//关闭按钮
    public AppVersionEntity mAppVersionEntity;//升级内容
    public RxPermissions rxPermission;
    public UpdatingDialog updatingDialog;

    public CheckVersionDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_style);
        fragmentActivity = activity;
    }

    private void initView() {
        LogUtils.d(TAG, "----init check dialog----");
        versionCode = findViewById(R.id.version_code);
        versionInfo = findViewById(R.id.version_des_text);
        upgradeBtn = findViewById(R.id.version_start_update_btn);
        closeBtn = findViewById(R.id.version_close_dialog);
        //监听事件
        upgradeBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_start_update_btn:
                //确认更新按钮
                DataCollectUtils.collectClick("update_ok", "确认升级");
                // requestEach emits one result per permission, so the consumer can be called
                // twice: once for write and once for read.
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new PermissionResultConsumer(this));
                break;
            case R.id.version_close_dialog:
                //取消更新
                DataCollectUtils.collectClick("update_close", "关闭升级");
                if (this.isShowing()) this.dismiss();
                //最后一次不更新的日期 存储到SP里面
                String lastCloseDate = AppTimeUtils.getCurrentDate();
                LogUtils.d("lastCloseDate:" + lastCloseDate);
                SPUtils.putString("update_app_last_close_date", lastCloseDate);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Clearing the decor padding, together with MATCH_PARENT width, lets the dialog span the
        // full screen width while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹窗的大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.version_check_update_dialog);

        // Created in onCreate rather than the constructor; clicks that use it can only happen
        // after initView has attached the listeners below.
        rxPermission = new RxPermissions(fragmentActivity);
        initView();
    }

    @Override
    public void show() {
        // Every call, including the one from showUpdateVersionInfo, records an update_show event
        // before the dialog appears.
        DataCollectUtils.collectEvent("update_show", "版本更新弹框展示");
        super.show();
    }

    /**
     * 展示升级信息
     */
    public void showUpdateVersionInfo(AppVersionEntity appVersionInfo) {
        //是否显示弹窗
        if (appVersionInfo == null) {
            LogUtils.e(TAG, "app version info is null");
            return;
        }

        // show() must run before the text is set, since onCreate looks up versionCode and
        // closeBtn. If the activity is finishing and the dialog was never shown, those views are
        // still null and nothing is filled in.
        if (!isShowing() && !fragmentActivity.isFinishing()) this.show();
        if (versionCode == null) return;
        //显示内容
        versionCode.setText("V" + appVersionInfo.getVersionNo());
        String changeDesc = appVersionInfo.getChangeDesc();
        // Turns literal backslash-n pairs in the change text into real line breaks; for example,
        // "fix\\nnew" becomes two lines.
        changeDesc = changeDesc.replace("\\n", "\n");
        versionInfo.setText(changeDesc);
        //是否显示关闭按钮
        setCancelable(false);
        closeBtn.setVisibility(View.VISIBLE);
        //进度框
        updatingDialog = new UpdatingDialog(getContext(), appVersionInfo);
        mAppVersionEntity = appVersionInfo;
    }


}
