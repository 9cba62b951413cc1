/*
 * Base class for fragments that load their data lazily when they resume, not when their visibility
 * hint changes. onViewCreated only marks the view ready. onResume then runs lazyFetchData if the
 * view is ready and nothing has been fetched, or if forceUpdate is set. hasFetchData stops later
 * resumes from reloading until resetDataInfo or onDestroyView clears it. setUserVisibleHint only
 * records visibility.
 */
package com.pelvivel.jk.weather.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.modules.receiver.NetworkConnectChangedReceiver;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P>
        implements NetworkConnectChangedReceiver.NetworkChangeListener {
    /**
     * 是否优先加载数据
     */
    public boolean forceUpdate = false;
    /**
     * 数据是否可以供，子类决策是否重新请求
     */
    public boolean hasFetchData;
    /**
     * 已经进行视图初始化
     */
    public boolean isViewPrepared;

    /**
     * 获取布局文件
     */
    public abstract int getLayoutId();

    /**
     * 加载页面视图
     */
    public abstract void setupView(View rootView);

    /**
     * 懒加载数据
     */
    public abstract void lazyFetchData();

    /**
     * 网络发生改变监听
     */
    public abstract void updateNetwork(boolean netConnected, boolean isWifiConnected);

    public void initCurrentData() {
    }

    /**
     * 当前 Fragment 是否可见
     */
    public boolean isVisibleToUser = false;

    public void onStatisticResume(String id) {
    }

    @Override
    public void onChangeListener(int type) {
    }

    public String getCurrentPageId() {
        return "page";
    }

    public boolean enableLazyFetch() {
        // Visibility plays no part here. Example: with the view prepared and nothing fetched, this
        // is true even when the hint is false. forceUpdate alone also makes it true.
        return (!hasFetchData && isViewPrepared) || forceUpdate;
    }
    /**
     * True when the hint is false, when the view is ready but has not fetched, or when forced; a
     * visible fragment that has fetched, without force, gives false.
     */
    public boolean enableLazyFetchForNetwork() {
        return (!getUserVisibleHint() || (!hasFetchData && isViewPrepared)) || forceUpdate;
    }

    public void forceUpdate() {

    }

    /**
     * 重置数据是否显示标记位
     */
    public void resetDataInfo() {
        hasFetchData = false;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * 对用户是否可见处理
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only records visibility; unlike the ViewPager base class, no fetch starts here.
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * 懒加载
     */
    private void lazyFetchDataIfPrepared() {
        if (enableLazyFetch()) {
            // Flags are set before the call so a nested check during lazyFetchData does not fetch
            // again, and a force is used only once.
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the subclass binds views in setupView
        // before the view is returned.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        setupView(contentView);
        return contentView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view ready without loading; the first fetch waits for onResume.
        isViewPrepared = true;
    }

    /** Back to the page's top; a page without a list of its own has nothing to scroll. */
    public void gotoTop() {
    }

    public AppBaseFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the view is ready by now. Every resume checks again,
        // but hasFetchData stops a reload unless it was reset or forced.
        lazyFetchDataIfPrepared();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these makes a recreated view fetch again on its next resume.
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false;
    }
}
