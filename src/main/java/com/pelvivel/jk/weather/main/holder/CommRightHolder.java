/*
 * Shows one weather warning on a CommRightView, picked from a list by an index that wraps around.
 * The warning's level picks the icon, its type gives the description, and a click listener gets
 * the holder, index and list. A null or empty list, or a null entry, leaves the view unchanged.
 */
package com.pelvivel.jk.weather.main.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import unnamed.AirQualityColors;

import internal.weather.app.core.main.holder.WarningClickListener;

import java.util.ArrayList;

public class CommRightHolder { 
    public CommRightView commRightView = null;
    
    public CommRightHolder(@NonNull View itemView) {
        this.commRightView = (CommRightView) itemView;
    }
    
    public void initData(ArrayList<WarnWeatherPushEntity> warningDatas, int curIndex) {
        if (null == warningDatas || warningDatas.isEmpty()) return;
        
        // Wraps the index around the list, e.g. curIndex 7 with 3 warnings selects index 1, and
        // the listener below receives this wrapped value.
        curIndex = curIndex % warningDatas.size();
        
        WarnWeatherPushEntity entity = warningDatas.get(curIndex);
        if (null == entity) return;
        LogUtils.w("zqh", "Warning curIndex = " + curIndex);
        
        int resId = AirQualityColors.getIcon(entity.getLevel());
        // A result of -1 means the level has no icon.
        if (-1 != resId) {
            commRightView.setIcon(resId);
        } else {
            commRightView.setIconVisible(View.INVISIBLE);
        }

        commRightView.setOnClickListener(new WarningClickListener(this, curIndex, warningDatas));
        
        String type = entity.getType();
        if (!TextUtils.isEmpty(type)) {
            // Types of three or more characters are shown as they are and shorter ones get a fixed
            // suffix; a null or empty type leaves the description unchanged.
            if (type.length() >= 3) {
                commRightView.setDesc(type);
            } else {
                commRightView.setDesc(type + "预警");
            }
        }
    }
}
