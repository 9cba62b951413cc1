/*
 * View holder for an empty slot in the news list; it only binds the annotated views of itemView to
 * itself.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public class InfoStreamEmptyHolder extends RecyclerView.ViewHolder {

    public InfoStreamEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }
}
