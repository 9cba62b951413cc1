/*
 * Holds one shared table that turns numeric ad error codes into readable messages, with a fallback
 * text for codes not in the table. getInstance lazily creates the single instance and the
 * constructor fills the table, so callers get the factory through getInstance before calling
 * getErrorMessage.
 */
package com.quatatec.adengine.ad.factory;

import android.text.TextUtils;

import com.quatatec.adengine.utils.CollectionUtils;

import java.util.Map;

public class MobTechErrorFactory {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance once
     * another thread has published it.
     */
    public volatile static MobTechErrorFactory mInstance;

    public Map<Integer, String> map = null;

    public MobTechErrorFactory() {
        // The table is filled only while no shared instance exists yet, which holds when
        // getInstance creates the first one.
        if (mInstance == null) {
            map = CollectionUtils.createMap(50);
            map.put(201, "网络异常");
            map.put(202, "请求异常");
            map.put(203, "未成功配置AppKey");
            map.put(204, "没有广告");
            map.put(20401, "无广告内容详细信息20401;启动频次被限制");
            map.put(20402, "无广告内容详细信息20402;请求曝光被限制");
            map.put(20403, "没有广告,详细信息20403  对应adx没有该创意广告");
            map.put(205, "还未初始化");
            map.put(207, "广告位不存在");
            map.put(209, "缺少配置, 请至少配置一个平台");
            map.put(210, "广告加载超时");
            map.put(211, "内容加载错误");
            map.put(215, "跳过视图不可见");
            map.put(216, "模板图片渲染失败");
            map.put(217, "数据偏差 req_id验证失败");
            map.put(218, "没有匹配到广告;素材缺失");
            map.put(219, "没有响应数据也没有错误并且response的status code不是204;接口响应数据为空");
            map.put(220, "下发素材类型不一致;creativeType和素材类型不一致");
            map.put(221, "视频加载失败");
            map.put(223, "广告容器大小不合规");
            map.put(224, "广告不可见或者广告容器不可见");
        }
    }

    public static MobTechErrorFactory getInstance() {
        if (mInstance == null) {
            synchronized (MobTechErrorFactory.class) {
                if (mInstance == null) {
                    mInstance = new MobTechErrorFactory();
                }
            }
        }
        return mInstance;
    }

    public String getErrorMessage(int errorCode) {
        String result = map.get(errorCode);
        // A code with no entry, or with an empty entry, gives the unknown-error text with the code
        // appended; for example, 999 gives that text followed by 999.
        return TextUtils.isEmpty(result) ? "未知错误，错误码：" + errorCode : result;
    }
}
