/*
 * Shows the home page living-index block: a three-column grid of living entries and an optional
 * calendar row, collapsed when there are no entries. The constructor binds views, attaches a
 * LivingAdapter with a 3-span grid, and routes grid taps, throttled by ClickUtils2.isFastClick,
 * through onClickLivingItem to the shared mCallback. bindData trims the list to a multiple of
 * three and sets the grid's bottom margin from the operate-list size. On a payload-less bind it
 * then either collapses the root via setViewGone or restores it, and loads the adapter only when
 * the bean's refresh flag is set.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.adapter.LivingAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.view.HomeCalendarView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.Date;
import java.util.List;

import unnamed.ClickUtils2;

/**
 * @desc 首页生活指数
 */
public class LivingItemHolder extends CommItemHolder<LivingItemBean> {

    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;

    @BindView(R.id.living_item_calendar_view)
    public HomeCalendarView mCalendarView;

    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;

    /**
     * Created once in the constructor and reused on every bind; rows reach it only through
     * setNewData when the bean's refresh flag is set.
     */
    public LivingAdapter mLivingAdapter = null;

    public LivingItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        mLivingAdapter = new LivingAdapter(itemView.getContext());
        mGridView.setAdapter(mLivingAdapter);
        // Three spans match the trimming in bindData, so every grid row is full.
        mGridView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        mLivingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeated taps are dropped before any statistic or callback fires.
            if (ClickUtils2.isFastClick())
                return;
            // The entry is read by position from the adapter's current data, which is the list
            // last passed to setNewData.
            onClickLivingItem((LivingEntity) adapter.getData().get(position), position);
        });
    }

    @Override
    public void bindData(@Nullable LivingItemBean data, @NonNull List<Object> payload) {
        super.bindData(data, payload);
        if (data == null || itemView == null) return;
        if (data.livingList != null && data.livingList.size() > 0) {//生活指数可整除三
            // Rounds the size down to a multiple of three: 8 entries become subList(0, 6), and 2
            // entries become an empty list, which hides the block further down. The bean's own
            // list is replaced, so the trimmed list persists on the bean.
            data.livingList = data.livingList.subList(0, data.livingList.size() / 3 * 3);
        }

        // Runs on every bind, payload or not: three or more operate entries remove the bottom gap,
        // while fewer (or none) leave a dp_34 gap under the grid.
        if (data.operateList != null && data.operateList.size() >= 3) {//功能入口不少于三个时不留底部间距
            setLivingItemBottomMargin(false);
        } else {
            setLivingItemBottomMargin(true);
        }

        // Only a bind with no payload updates visibility and data; a bind with a non-empty payload
        // stops after the margin step.
        if (payload == null || payload.isEmpty()) {
            if (data.livingList == null || data.livingList.isEmpty()) {// 生活指数为空时，隐藏 改模块
                setViewGone();
                return;
            }
            RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
            // A height of zero is what setViewGone leaves behind, so a recycled holder that was
            // collapsed grows back to wrap content here; any other height is left untouched.
            if (rootParams != null && rootParams.height == 0) {
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRootView.setLayoutParams(rootParams);
            }
            mRootView.setVisibility(View.VISIBLE);
            // The calendar row depends on app config, not on the bean, and is set to today's date
            // on each full bind.
            if(AppConfigHelper.isOpenCalendar()){
                mCalendarView.setDate((Activity) mContext, new Date(), "zhuge_home_rlixiafang_txtlink");
                mCalendarView.setOnGetCalendarListener(() -> {
                    NPStatisticHelper.lifeindexClick("home_page", "日历", "0");
                });
                mCalendarView.setVisibility(View.VISIBLE);
            }else{
                mCalendarView.setVisibility(View.GONE);
            }
            // Without the refresh flag the adapter keeps its current rows; clearing the flag after
            // loading makes later rebinds of the same bean skip the reload.
            if (!data.refresh) return;
            if (mLivingAdapter != null) {
                mLivingAdapter.setNewData(data.livingList);
                mGridView.setFocusable(false);
                data.refresh = false;
            }
        }

    }

    private void setLivingItemBottomMargin(boolean isShowBottomMargin) {
        // The grid's params are cast to LinearLayout.LayoutParams, so the grid must sit in a
        // LinearLayout; width is forced to match the parent and only the bottom margin varies.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGridView.getLayoutParams();
        if (params == null) return;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.setMargins(0, 0, 0, isShowBottomMargin ? (int) mContext.getResources().getDimension(R.dimen.dp_34) : 0);
        mGridView.setLayoutParams(params);
    }


    //首页单选生活指数
    public void onClickLivingItem(LivingEntity item, int position) {
        // A null item skips the statistic but is still handed to the callback; the position is
        // sent as a string, e.g. 4 becomes "4".
        if (item != null) {
            NPStatisticHelper.lifeindexClick("home_page", item.name, "" + position);
        }
        if (mCallback != null)
            mCallback.onClickLivingItem(item);
    }

    public void setViewGone() {
        // Collapses the block inside the RecyclerView with zero height as well as GONE visibility,
        // keeping 8dp side margins; bindData's height check reverses the zero height when entries
        // return.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        if (layoutParams == null) return;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
        mRootView.setVisibility(View.GONE);
    }
}
