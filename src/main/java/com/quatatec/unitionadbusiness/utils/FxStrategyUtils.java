/*
 * Gathers the ad strategy helpers used by the request layer. Preloading goes through cache, which
 * refuses to request while no activity is in the foreground. preInit initialises union plugins,
 * first from the remote entrust map in GlobalConstants.sAdConfig and then from app ids saved
 * locally, so it needs the plugin map and config set up beforehand. The remaining methods map
 * strategy layer fields onto an AdInfoModel, classify strategies by union or ad type, and store
 * strategy JSON per position id in MMKV under a shared key prefix.
 */
package com.quatatec.unitionadbusiness.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdNativeWrapModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.model.SerialStrategy;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AdTypeUtils;
import com.quatatec.unitionadbase.utils.SpUtils;
import com.quatatec.unitionadbase.utils.TenCentMmKvUtil;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.model.AllianceAppInfoModel;
import com.quatatec.unitionadbusiness.provider.AlliancePluginProvider;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FxStrategyUtils {

    /**
     * Prefix for the MMKV key of a position's strategy JSON, so the setter and getter below must
     * use the same pid to meet.
     */
    public static final String KEY_STRATEGY_PREFIX = "MIDAS_";

    public static void cache(String posId, RQChannel rqChannel, AbsAdBusinessCallback absAdBusinessCallback, IPreloadResult iPreloadResult) {
        // A null current activity is read as the app being in the background, so preloading is
        // skipped.
        Activity currentActivity = ActionUtils.getCurrentActivity();
        if (currentActivity == null) {//如果在后台,则不进行预加载
            // The listener still hears false so its caller is not left waiting; an exception it
            // throws is only printed and never reaches the caller.
            try {
                if(iPreloadResult != null) {
                    iPreloadResult.onResult(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }

        // Foreground case: the request goes to the strategy provider on the given channel with
        // both callbacks passed through unchanged.
        MidasStrategyProvider.getInstance().go(rqChannel,posId, absAdBusinessCallback,iPreloadResult);
    }

    public static void setAdInfoModelExtraParamsConfig(AdStrategyLayerModel item, AdInfoModel adInfoModel) {
        // A null item leaves adInfoModel untouched, but a non-null item requires a non-null
        // adInfoModel.
        if(item != null){
            // The flags are inverted relative to each other: render is on when the item value is
            // 0, while self adaption is on only when it is 1.
            adInfoModel.isMidasRender = (item.isMidasRender == 0);
            adInfoModel.isSelfAdaption = (item.isSelfAdaption == 1);
            adInfoModel.subject = item.subject;
            // Only value 2 copies the first template's styling; 0, 1 or any other value falls to
            // the default branch below.
            if(item.isSelfAdaption == 2) {
                // With no templates, value 2 sets none of these fields, so adInfoModel keeps
                // whatever it already held.
                if (item.templates != null && item.templates.size() > 0) {
                    adInfoModel.buttonStyle = item.templates.get(0).buttonStyle;
                    adInfoModel.styleId = item.templates.get(0).styleId;
                    adInfoModel.pvLevel = item.templates.get(0).pvLevel;
                    adInfoModel.skipPosition = item.templates.get(0).skipPosition;
                    adInfoModel.guideStyle = item.templates.get(0).guideStyle;
                    adInfoModel.guideText = item.templates.get(0).guideText;
                    adInfoModel.needLoop = (item.templates.get(0).loopshow == 1);
                    int countdown = item.templates.get(0).countdown;
                    if(countdown == 0){ //不倒计时
                        adInfoModel.countDown = 0;
                    }else{
                        // A non-zero countdown gets two extra units, e.g. a template countdown of
                        // 3 becomes 5.
                        adInfoModel.countDown = countdown + 2;
                    }
                }
            }else{
                // A missing default style is replaced with an empty AdNativeWrapModel so later
                // readers never see null here.
                adInfoModel.adNativeWrapModel = item.defaultTemplateStyle != null ? item.defaultTemplateStyle : new AdNativeWrapModel();
                adInfoModel.templateUseScenario = item.templateUsescenario;
                adInfoModel.template = item.template;
                adInfoModel.countDown = 5;//默认值
                adInfoModel.needLoop = true;//默认值
                adInfoModel.pvLevel = 2;//默认值
            }
        }
    }

    /**
     * 是否为不缓存的广告类型(开屏或RTB类型广告)
     */
    public static boolean isDisableCacheType(String adType) {
        return TextUtils.equals(AdType.SPLASH.adType,adType)
                || AdTypeUtils.isRtbTypeAd(adType);
    }

    /**
     * True only for one of the five exact union keys below; the comparison is case-sensitive, and
     * null gives false.
     */
    public static boolean isInRtbUnion(String adUnion){
        return TextUtils.equals("baiqingteng",adUnion)
                || TextUtils.equals("meishu",adUnion)
                || TextUtils.equals("quatatec_ad",adUnion)
                || TextUtils.equals("youlianghui",adUnion)
                || TextUtils.equals("kuaishou",adUnion);
    }
    /**
     * 预初始化联盟广告
     */
    public static void preInit() {
        try {
            // The whole method sits in one try, so a failing plugin init stops the remaining inits
            // and is only printed.
            Map<String, AbsAlliancePlugin> alliancePluginMap = AlliancePluginProvider.getsInstance().getAlliancePluginMap();
            if(alliancePluginMap == null || alliancePluginMap.size() == 0){//联盟map为空
                TraceAdLogger.log("AlliancePluginMap is null");
                return;
            }

            Map<String, String> entrustInitMap = null;
            if (GlobalConstants.sAdConfig != null) {
                entrustInitMap = GlobalConstants.sAdConfig.getEntrustInitMap();
                if (entrustInitMap != null && entrustInitMap.size() > 0) {
                    // Each union with a non-empty key and app id is initialised from the remote
                    // entrust map.
                    for (String adUnion : entrustInitMap.keySet()) {
                        if (!TextUtils.isEmpty(adUnion)) {
                            String appId = entrustInitMap.get(adUnion);
                            if (!TextUtils.isEmpty(appId)) {
                                AbsAlliancePlugin plugin = alliancePluginMap.get(adUnion);
                                TraceAdLogger.log("entrust plugin init : " + plugin.getClass().getName()+"appId : "+appId);
                                if (!TextUtils.isEmpty(appId)) {
                                    plugin.init(appId);
                                }
                            }
                        }
                    }
                    //mplan插件使用穿山甲的appId初始化
                    try {
                        // One plugin has no entrust entry of its own and is initialised with
                        // another union's app id, only when both plugins are registered and that
                        // id is non-empty.
                        if (alliancePluginMap.containsKey("chuanshanjia")) {
                            String chuanshanjiaAppId = entrustInitMap.get("chuanshanjia");
                            if (alliancePluginMap.containsKey("mplan")) {
                                AbsAlliancePlugin plugin = alliancePluginMap.get("mplan");
                                if(plugin != null && !TextUtils.isEmpty(chuanshanjiaAppId)){
                                    plugin.init(chuanshanjiaAppId);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //用本地保存的appId初始化各联盟插件
            for (String adUnion : alliancePluginMap.keySet()) {
                AbsAlliancePlugin plugin = alliancePluginMap.get(adUnion);
                if (plugin != null) {

                    // The locally saved app id is keyed by the plugin's class name; an empty value
                    // skips that plugin.
                    String appIdOld = SpUtils.getString(plugin.getClass().getName(), "");
                    TraceAdLogger.log("preInit plugin init : " + plugin.getClass().getName()+"appId : "+appIdOld);

                    if(!TextUtils.isEmpty(appIdOld)) {
                        plugin.init(appIdOld);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否为优量汇或mplan的激励视频
     */
    public static boolean isYlhOrMPlanReward(AdInfoModel adInfoModel) {
        // Both the ad type and one of the two union keys must match; adInfoModel must not be null.
        boolean isRtbRewardYlh = TextUtils.equals(AdType.REWARD_VIDEO.adType,adInfoModel.adType)
                && (TextUtils.equals("youlianghui",adInfoModel.adUnion) || TextUtils.equals("mplan",adInfoModel.adUnion));
        return isRtbRewardYlh;
    }

    /**
     * 初始化单个联盟插件
     */
    public static void singleInit(String adUnion, AllianceAppInfoModel currentApp) {
        // An unknown union gives a null plugin and nothing happens; otherwise currentApp must be
        // non-null.
        AbsAlliancePlugin alliancePlugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(adUnion);
        if (alliancePlugin != null) {
            alliancePlugin.init(currentApp.advertId);
        }
    }

    public static void dealWidthYlhInitException(AdInfoModel adInfoModel, String errorCode){
        //处理优量汇初始化失败2001
        if(adInfoModel == null){
            return;
        }
        // Only this union and error code "2001" clear the plugin's locally stored app id; other
        // codes do nothing.
        if(TextUtils.equals("youlianghui",adInfoModel.adUnion)
                && TextUtils.equals(errorCode,"2001")){
            AbsAlliancePlugin alliancePlugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(adInfoModel.adUnion);
            if(alliancePlugin != null){
                alliancePlugin.setsLocalAppId("");//清空本地appId标识
            }
        }
    }

    /**
     * 判断广告单元的请求类型
     * @param price  广告单元组
     * @return  1.全部多通道  2.混合  0.全部单通道
     */
    public static int getUnitRequestType(List<SerialStrategy> price) {
        // price must not be null; an empty list counts as zero of zero multi-channel units and so
        // returns 1.
        int count = price.size();//广告单元数量
        int multipleChannelCount = 0;//多通道广告单元数量
        for (SerialStrategy serialStrategy : price) {
            // A unit counts as multi-channel when its adList holds more than one entry; null or
            // single lists count as single-channel.
            if (serialStrategy.adList != null && serialStrategy.adList.size()>1) {
                multipleChannelCount++;
            }
        }
        // Example: three units with one multi-channel unit give 1 of 3, so the result is 2.
        if (multipleChannelCount == count) {//广告单元内都是多通道
            return 1;
        }else if (multipleChannelCount >= 1) {//多通道和单通道混合
            return 2;
        }else {//广告单元内都是单通道
            return 0;
        }
    }

    public  static void setStrategyJsonToMmKv(String pid,String callBackStr){
        // Empty JSON is not written, so any earlier stored strategy for this pid remains.
        if(!TextUtils.isEmpty(callBackStr)){
            TenCentMmKvUtil.saveString(KEY_STRATEGY_PREFIX +pid,callBackStr);
        }
    }

    public static List<ParallelStrategy> filterRtbList(List<ParallelStrategy> cacheList) {
        // The result is always a new list, empty when the input is null, empty or has no matching
        // union.
        List<ParallelStrategy> rtbList = new ArrayList<>();
        if(cacheList != null&&cacheList.size()>0){
            for (ParallelStrategy parallelStrategy : cacheList) {
                if (isInRtbUnion(parallelStrategy.adUnion)) {
                    rtbList.add(parallelStrategy);
                }
            }
        }
        return rtbList;
    }

    public static String getStrategyJsonFromMmKv(String pid){
        // Returns an empty string when nothing has been stored for this pid.
        return TenCentMmKvUtil.getString(KEY_STRATEGY_PREFIX +pid,"");
    }
}
