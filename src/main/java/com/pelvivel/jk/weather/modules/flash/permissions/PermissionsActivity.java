/*
 * Shows the privacy terms step. It binds three views with ButterKnife, logs page start and end
 * events while visible, and blocks the back key. Pressing the next button records a click event
 * and finishes the activity, returning RESULT_CANCELED to the caller.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.quatatec.statistics.util.DataCollectUtils;

/**
 * 权限申请页
 */
public class PermissionsActivity extends BaseBusinessActivity {


    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkbox;
    @BindView(R.id.tv_user_protocol)
    public TextView tvUserProtocol;
    @BindView(R.id.button_next)
    public Button buttonNext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("Range")
    @OnClick({R.id.checkbox, R.id.tv_user_protocol, R.id.button_next})
    public void onViewClicked(View view) {
        // Only the next button has a case; clicks on the checkbox and protocol text pass through
        // the switch with no action.
        switch (view.getId()) {
            case R.id.button_next:
                DataCollectUtils.collectClickEvent("隐私条款点击下一步");
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause uses the same label, so the analytics start and end events pair up.
        DataCollectUtils.collectViewPageStartEvent("隐私条款页面展现");
    }

    @Override
    public void onPause() {
        super.onPause();
        DataCollectUtils.collectViewPageEndEvent("隐私条款页面展现");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling, so the page cannot be
        // left that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this page
    }
}
