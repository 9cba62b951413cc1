/*
 * Stand-in for the BannerViewPager library's BaseViewHolder (com.zhpan.bannerview), which no
 * registry serves: the holder of one banner page.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);
}
