/*
 * onCreate reads the push bean and asks the subclass for a card. It then either finishes, or
 * builds a band-shaped window around the card. The card reports back through the PushViewListener
 * methods, and each of them finishes the page. onResume and onPause tell DeskPushUtils, by class
 * name, when the page is in front.
 */
package com.quatatec.deskpushpage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushpage.util.DeskPushUtils;
import com.quatatec.deskpushuikit.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.base.PushViewListener;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;

import unnamed.LogUtils;

/**
 * A desk-push page: a band over the desk, at the top, centre or bottom, holding the card of the
 * push it is given (ConditionMatchUtil.KEY_DETAILS_BEAN). Touches beside the band go to the desk.
 * It closes with the card; without a card for the push it closes at once.
 */
public abstract class DeskBaseViewActivity extends Activity implements PushViewListener {

    /** The card for this page's position that shows the push, or null for a push it does not show. */
    protected abstract AbsCommPushView createView(DeskPushDetailsBean bean);

    /**
     * A Gravity value for the window, such as top or bottom, which fixes where the band sits.
     */
    protected abstract int getGravity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null and an immediate finish; an extra of another type throws
        // ClassCastException.
        DeskPushDetailsBean bean = (DeskPushDetailsBean) getIntent().getSerializableExtra(ConditionMatchUtil.KEY_DETAILS_BEAN);
        AbsCommPushView card = bean == null ? null : createView(bean);
        if (card == null) {
            LogUtils.log("DeskJob", getClass().getSimpleName() + ": nothing to show");
            finish();
            // Returning keeps the layout from being built for a page that is finishing.
            return;
        }
        setContentView(R.layout.dp_activity_desk_push);
        getWindow().setGravity(getGravity());
        // Full width and the card's height, so the window covers only the band;
        // FLAG_NOT_TOUCH_MODAL then passes touches outside it to the windows behind.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Set before setData, so a close or an error the card reports while binding already
        // reaches this page.
        card.setViewListener(this);
        ((ViewGroup) findViewById(R.id.dp_card_container)).addView(card);
        card.setData(this, bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the flag is true only while this page is resumed.
        DeskPushUtils.getInstance().setForegrounding(true, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeskPushUtils.getInstance().setForegrounding(false, getClass().getSimpleName());
    }

    @Override
    public void viewClose() {
        finish();
    }

    @Override
    public void viewClicked() {
        finish();
    }

    @Override
    public void viewError(int errorCode, String msg) {
        // Errors are logged with their code, then close the page the same way a close or a click
        // does.
        LogUtils.log("DeskJob", getClass().getSimpleName() + " card error " + errorCode + ": " + msg);
        finish();
    }
}
