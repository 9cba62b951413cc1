/*
 * Base class for ViewPager page fragments that load their data lazily. lazyFetchData runs once the
 * view exists and the page's visibility hint is true, whichever of onViewCreated or
 * setUserVisibleHint(true) comes last. hasFetchData blocks repeat loads until resetDataInfo or
 * onDestroyView clears it. forceUpdate makes the next check pass once and is then cleared.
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

public abstract class AppBaseForViewPagerFragment<P extends IPresenter> extends BaseFragment<P>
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

    /**
     * Example: visible, not yet fetched and view prepared gives true. When forceUpdate is true the
     * result is true even if the page is hidden or its view is not ready.
     */
    public boolean enableLazyFetch() {
        return (getUserVisibleHint() && !hasFetchData && isViewPrepared) || forceUpdate;
    }

    /**
     * True when the page is hidden, when the view is ready but has not fetched, or when forced.
     * Example: a visible page that has already fetched, without force, gives false.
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
        // The fetch check comes before isVisibleToUser is updated, but enableLazyFetch reads
        // getUserVisibleHint(), which super has already set.
        if (isVisibleToUser){
            lazyFetchDataIfPrepared();
        }
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * 懒加载
     */
    private void lazyFetchDataIfPrepared() {
        if (enableLazyFetch()) {
            // Both flags change before lazyFetchData runs, so a nested check made during the fetch
            // does not start a second load, and a force is used only once.
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, and lets the subclass bind views before the
        // view is returned.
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
        // Set before the check so a page that was already marked visible can load as soon as its
        // view exists.
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    public AppBaseForViewPagerFragment() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these flags makes a recreated view load its data again instead of relying on
        // the destroyed one.
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false;
    }
}
