/*
 * Shows operator-configured living entries as a three-column grid and hides the block when none
 * are configured. The constructor sets a 3-span grid and creates a LivingOperateAdapter with this
 * holder as its click listener, so taps come back through onClickLivingOperateItem and on to
 * mCallback. bindData trims the list to a multiple of three, then on a payload-less bind either
 * collapses the root or, when the bean's refresh flag is set, shows it and replaces the adapter's
 * rows.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;

import java.util.List;

import unnamed.LivingOperateAdapter;
import unnamed.LivingOperateClickListener;

/**
 * @desc 运营配置生活指数
 */
public class LivingOperateItemHolder extends CommItemHolder<LivingOperateItemBean> implements LivingOperateClickListener {

    @BindView(R.id.living_operate_item_gridview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.living_operate_item_llyt)
    public ConstraintLayout mRootView;
    /**
     * Starts with null data; rows only arrive through replaceData in bindData.
     */
    public NRecyclerViewAdapter mLivingOperateAdapter = null;

    public LivingOperateItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLivingOperateAdapter = new LivingOperateAdapter(this, mContext, R.layout.adapter_home_main_living_option_item, null);
        mRecyclerView.setAdapter(mLivingOperateAdapter);
    }


    @Override
    public void bindData(@Nullable LivingOperateItemBean data, @NonNull List<Object> payload) {
        super.bindData(data, payload);
        if (data == null || itemView == null) return;
        if (data.adlivingViewList != null && data.adlivingViewList.size() > 0) {//运营位可整除三
            // Same rounding down as the living-index block: 5 entries become 3, and 2 become none,
            // which hides the block below.
            data.adlivingViewList = data.adlivingViewList.subList(0, data.adlivingViewList.size() / 3 * 3);
        }

        if (payload == null || payload.isEmpty()) {
            if (data.adlivingViewList == null || data.adlivingViewList.isEmpty()) {// 运营位为空时，隐藏 改模块
                setViewGone(mRootView);
                return;
            }
            // Returning before setVisibility means a bean without the refresh flag leaves both
            // visibility and rows as the last full bind set them.
            if (!data.refresh)
                return;
            mRootView.setVisibility(View.VISIBLE);
            if (mLivingOperateAdapter != null) {
                getCustomLayoutParams(mRootView);
                mLivingOperateAdapter.replaceData(data.adlivingViewList);
                // Cleared after the load so later rebinds of the same bean skip the reload.
                data.refresh = false;
            }
        }
    }

    private void test() {
    }

    @Override
    public void onClickLivingItem(LivingEntity item, int position) {

    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean item) {
     // Forwarded only when a callback is attached; otherwise the tap has no effect.
     if(mCallback != null)
         mCallback.onClickLivingOperateItem(item);
    }
}
