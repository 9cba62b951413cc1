/*
 * Stand-in for the BannerViewPager library's BaseBannerAdapter (com.zhpan.bannerview), which no
 * registry serves: makes each page from its layout and binds its data.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    final List<T> data = new ArrayList<>();

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBind(holder, data.get(position), position, data.size());
    }

    /**
     * Each page is counted once, while the library's adapter reports a far larger count when
     * looping, so that its pages repeat endlessly.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
