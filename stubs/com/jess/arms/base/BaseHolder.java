/*
 * Stand-in for MVPArms' BaseHolder (com.jess.arms.base), written from the app's calls: a
 * RecyclerView holder whose ButterKnife fields are bound to its item view; DefaultAdapter hands it
 * each row's data.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        // Sets no click listener on the item view, unlike MVPArms's BaseHolder, which passes item
        // clicks to its OnViewClickListener.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);
}
