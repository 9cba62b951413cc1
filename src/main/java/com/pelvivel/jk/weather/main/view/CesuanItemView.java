/*
 * Shows a grid built from a list handed to initView, and switches the card background depending on
 * whether the item sits at the bottom. The grid and its container use the gv_cesuan and ll_cesuan
 * ids that CesuanItemView_ViewBinding looks up.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weather.adapter.CesuanAdapter;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

import java.util.ArrayList;

public class CesuanItemView extends BaseItemView {

    @BindView(R.id.gv_cesuan)
    public GridViewInRecycleView gvCesuan;
    @BindView(R.id.ll_cesuan)
    public LinearLayout llCesuan;

    public CesuanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_cesuan;
    }

    @Override
    public <T> void initView(T data) {
        // data is cast to a raw ArrayList, so an argument that is not an ArrayList throws
        // ClassCastException. A null or empty list leaves the grid without a new adapter.
        ArrayList settingEntities = (ArrayList) data;
        if (settingEntities != null && !settingEntities.isEmpty()) {
            gvCesuan.setFocusable(false);
            // Each non-empty call builds a new adapter that replaces the grid's previous one.
            CesuanAdapter adapter = new CesuanAdapter(settingEntities, mContext);
            gvCesuan.setAdapter(adapter);
        }
    }

    /**
     * 根据是否位于底部切换背景
     *
     * @param isBottom
     */
    public void updateUI(boolean isBottom) {
        if (isBottom) {
            llCesuan.setBackgroundResource(R.drawable.hour_weather_bg_bottom);
        } else {
            llCesuan.setBackgroundResource(R.drawable.hour_weather_bg_24);
        }
    }
}
