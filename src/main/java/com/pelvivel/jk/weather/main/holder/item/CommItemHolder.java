/*
 * Base RecyclerView holder for list items; it gives subclasses a context, an optional fragment and
 * callback, and layout helpers. The constructors take the context from the item view. bindData,
 * setFragment and updateNews are empty defaults for subclasses to override. The layout helpers
 * read dimension resources through mContext, so they rely on the holder having been built with a
 * view.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import java.util.List;

import unnamed.FragmentCallback;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Uses the runtime class, so a subclass such as AdsHalfItemHolder logs under its own name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Fragment mFragment = null;
    public Context mContext = null;
    public FragmentCallback mCallback;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView!=null) {
            this.mContext = itemView.getContext();
        }
    }

    public CommItemHolder(@NonNull View itemView,Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            this.mContext = itemView.getContext();
        }

        this.mFragment = fragment;
    }

    /**
     * Items绑定数据
     */
    public void bindData(T t, List<Object> payloads) {

    }
    /**
     * 设置所属fragment,由子holder实现
     */
    public void setFragment(Fragment fragment) {

    }

    /**
     * 设置自定义Item布局属性
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup rootView) {
        // The cast requires the root's existing params to be RecyclerView ones; when it has none,
        // new MATCH_PARENT by WRAP_CONTENT params are made. The returned params are not applied to
        // the view here, so the caller must set them, while the spacing is applied at once as
        // padding, not margins.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //下边距
        int bottom = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_bottom);
        //左右边距
        int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        rootView.setPadding(margin, 0, margin, bottom);
        return params;
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup rootView, boolean hasChild){
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //下边距
        int bottom = 0;
        // Bottom padding is added only when hasChild is true. For example, hasChild false gives
        // padding (margin, 0, margin, 0).
        if (hasChild){
            int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
            bottom = margin;
        }
        //左右边距
        int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        rootView.setPadding(margin,0,margin,bottom);
        return params;
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback  = callback;
    }
    /**
     * refresh news
     */
    public void updateNews() {

    }

    /**
     * 隐藏View
     */
    public void setViewGone(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A view with no layout params is left unchanged and stays visible.
        if (params == null) return;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero height together with GONE collapses the item. The side margins reuse the same
        // dimension as the padding helpers.
        params.height = 0;
        //左右边距
        int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        params.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(params);
        view.setVisibility(View.GONE);
    }
}
