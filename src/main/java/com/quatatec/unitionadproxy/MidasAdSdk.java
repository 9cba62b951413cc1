/*
 * Exposes the SDK to host apps through static calls. init must run first: it wires the application
 * context, MMKV, config, statistics, union plugins and activity tracking, then preinitialises
 * plugins and requests remote configuration. loadAd requests immediately, while preLoad goes
 * through FxStrategyUtils.cache and is dropped when no activity is tracked. The other methods
 * forward to cache lookup, web view, notification and fragment factories.
 */
package com.quatatec.unitionadproxy;

import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.model.InformationModel;
import com.quatatec.unitionadaction.notification.util.NotifyManager;
import com.quatatec.unitionadalliance.kuaishou.drawfeed.DoubleFeedFragment;
import com.quatatec.unitionadalliance.kuaishou.drawfeed.DrawFeedFragment;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.base.BaseDrawFeedFragment;
import com.quatatec.unitionadbase.config.AdConfig;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.impl.IUnitaryListener;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.provider.UnitaryProvider;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.StatisticUtils;
import com.quatatec.unitionadbase.utils.TenCentMmKvUtil;
import com.quatatec.unitionadbase.utils.app.Utils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbase.widget.toast.ToastUtils;
import com.quatatec.unitionadbusiness.provider.AdCacheProvider;
import com.quatatec.unitionadbusiness.provider.AlliancePluginProvider;
import com.quatatec.unitionadbusiness.provider.ApiProvider;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;
import com.quatatec.unitionadbusiness.utils.FxStrategyUtils;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 广告SDK外部调用入口
 */
public class MidasAdSdk {

    /**
     * 初始化广告sdk
     * @param sAdConfig  应用配置一些变量
     */
    public static void init(Application application,AdConfig sAdConfig){
        try {
            // Missing arguments end init silently, leaving every later SDK call without context or
            // config.
            if (application == null || sAdConfig == null){
                return;
            }
            // Context and MMKV come first because the steps below read config, storage and the
            // context.
            ContextUtils.init(application);
            TenCentMmKvUtil.init(application);
            // The config is stored globally before preInit, which reads its entrust map from here.
            GlobalConstants.sAdConfig = sAdConfig;
            GlobalConstants.SDK_VERSION_NAME = "2.1.6.006";
            GlobalConstants.initVersionCode();
            TraceAdLogger.checkLogSwitch();
            TraceAdLogger.log("######商业变现SDK初始化开始######");

            StatisticUtils.init(application, sAdConfig.getChannel(),sAdConfig.getProductId(), sAdConfig.getServerUrl(), sAdConfig.getBusinessUrl(),sAdConfig);

            // The plugin map must exist before FxStrategyUtils.preInit, which returns early on an
            // empty map.
            AlliancePluginProvider.getsInstance().init();
            // Lifecycle tracking feeds ActionUtils.getCurrentActivity, which preloading and
            // openWebView depend on.
            ActionUtils.registerActivityLifecycleCallbacks(application);

            //联盟预初始化
            FxStrategyUtils.preInit();
            //请求初始配置
            ApiProvider.obtainConfigurationConfig();
            ApiProvider.requestBdLockScreenStatus();

            ToastUtils.init(ToastUtils.ToastConfig.create()
                    .setsCustomView(R.layout.tv_corner_toast, android.R.id.message)
                    .setsGravity(Gravity.CENTER,0, 0));

            // Installs a process-wide RxJava error handler that only prints and logs, replacing
            // any handler set earlier.
            RxJavaPlugins.setErrorHandler(
                    throwable -> {
                        throwable.printStackTrace();
                        // When a cause exists, only the cause is logged, not the outer throwable.
                        if(throwable.getCause() != null ){
                            TraceAdLogger.log("RxJava错误 : " + "具体错误地点" + throwable.getCause());
                        }else{
                            TraceAdLogger.log("RxJava错误 : " + throwable);
                        }
                    });

            Utils.init(application);
            AppUtils.initUserActiveTime();//初始化用户激活时间
            TraceAdLogger.log("\"######商业变现SDK初始化结束###### 版本名 : " + GlobalConstants.SDK_VERSION_NAME + "  版本号 : " + GlobalConstants.SDK_VERSION_CODE);
        }catch (Exception e){
            // Any failure above aborts the remaining steps and is only logged, so init may finish
            // partly done.
            TraceAdLogger.log("######商业变现SDK初始化异常 : " + e.getMessage() + "######");
        }
    }

    /**
     * 注册Unitary回调监听
     */
    public static void registerUnitaryListener(IUnitaryListener unitaryListener){
        UnitaryProvider.getInstance().setUnitaryListener(unitaryListener);
    }

    /**
     * 加载广告
     */
    public static void loadAd(String posId, AbsAdBusinessCallback callback){
        // Real-time requests skip the foreground check that preLoad applies and carry no preload
        // listener.
        MidasStrategyProvider.getInstance().go(RQChannel.REAL_TIME_REQUEST,posId, callback,null);
    }

    /**
     * 预加载广告缓存到本地
     */
    public static void preLoad(String posId){
        // No listener here, so a skipped preload is not reported.
        FxStrategyUtils.cache(posId,RQChannel.PRE_LOAD_REQUEST, null,null);
    }

    /**
     * 预加载广告缓存到本地
     */
    public static void preLoad(String posId, IPreloadResult listener){
        FxStrategyUtils.cache(posId, RQChannel.PRE_LOAD_REQUEST, null, listener);
    }

    /**
     * 是否已有缓存
     */
    public static boolean hasCached(String posId){
        // True when the cache provider returns a non-null ad for this position.
        return AdCacheProvider.getInstance().obtainAdInfoFromCache(posId) != null;
    }

    /**
     * 打开WebView
     */
    public static void openWebView(String url) {
        // Prefers the current activity and falls back to the application context when none is
        // tracked.
        ContextWrapper context = ActionUtils.getCurrentActivity();
        if (context == null) {
            context = ContextUtils.getContext();
        }
        if(TextUtils.isEmpty(url)){
            return;
        }

        AppUtils.openWebView(context, url, "");
    }

    /**
     * 获取百度锁屏状态
     */
    public static boolean getBdLockScreenStatus(){
        return AppUtils.getBdLockScreenStatus();
    }

    /**
     * 展示一个通知样式
     */
    public static void showNotification(String title) {
        NotifyManager.getInstance().showNotification(ContextUtils.getContext(),title);
    }

    public static BaseDrawFeedFragment getDoubleFeedFragment() {
        // Each call builds a new fragment; callers own the instance.
        return new DoubleFeedFragment();
    }

    public static BaseDrawFeedFragment getDrawFeedFragment() {
        return new DrawFeedFragment();
    }

    /**
     * 生成锁屏频道Fragment
     */
    public static LockCategoryFragment getLockFragment(String categoryId,String categoryName){
        return LockCategoryFragment.newInstance(categoryId,categoryName);
    }

    /**
     * 生成锁屏频道Fragment
     */
    public static LockCategoryFragment getLockNewsFragment(InformationModel informationModel){
        return LockCategoryFragment.newInstance(informationModel);
    }
}
