/*
 * Inflates a settings row layout into itself and keeps its title, remark, arrow and switch views.
 * The setters return the row so they can be chained, and the switch is exposed for listeners.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelvivel.jk.weather.R;

/**
 * A row of the settings pages: a title and, on the right, either a remark with an arrow (a row
 * that opens something) or a switch.
 */
public class SettingCommonItemView extends RelativeLayout {
    private final TextView mTitleTv;
    private final TextView mRemindTv;
    private final TextView mArrowTv;
    private final SwitchButton mSwitchButton;

    public SettingCommonItemView(Context context) {
        this(context, null);
    }

    public SettingCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below find them; an id missing from that layout leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.view_setting_common_item, this, true);
        mTitleTv = findViewById(R.id.tv_setting_item_title);
        mRemindTv = findViewById(R.id.tv_setting_item_remind);
        mArrowTv = findViewById(R.id.tv_setting_item_arrow);
        mSwitchButton = findViewById(R.id.sb_setting_item_switch);
    }

    /** The row's title. */
    public SettingCommonItemView setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    /** The remark on the right, in the given colour. */
    public SettingCommonItemView setRemind(String remind, @ColorRes int colorRes) {
        mRemindTv.setText(remind);
        // colorRes is a resource id, not a colour value; a raw colour int fails to resolve as a
        // resource.
        mRemindTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Makes the row a switch row. */
    public SettingCommonItemView showSwitch() {
        // This only ever switches the row to the switch form; nothing in this class shows the
        // remark and arrow again.
        mRemindTv.setVisibility(View.GONE);
        mArrowTv.setVisibility(View.GONE);
        mSwitchButton.setVisibility(View.VISIBLE);
        return this;
    }

    /** The switch's state. */
    public SettingCommonItemView setChecked(boolean checked) {
        mSwitchButton.setChecked(checked);
        return this;
    }

    /**
     * The row sets no change listener itself, so callers attach one through this view.
     */
    public SwitchButton getSwitchButton() {
        return mSwitchButton;
    }
}
