/*
 * Wraps one feed item that comes from one of two sources, picked by the type field: a ResultYDBean
 * for 壹点 or an IBasicCPUData for 百度. Callers check isYiDianInfo or isBaiduInfo before reading the
 * matching getter, since the other object is normally null.
 */
package com.pelvivel.jk.weather.news.bean;

import com.baidu.mobads.sdk.api.IBasicCPUData;

public class ResultBeanEntity {
    // 0：壹点，1：百度
    public int type;
    
    public ResultYDBean resultYDBean;
    
    /**
     * 原生资讯
     */
    public IBasicCPUData iBasicCPUData;
    
    public IBasicCPUData getIBasicCPUData() {
        return iBasicCPUData;
    }
    
    /**
     * Because the int defaults to 0, a new entity answers true to isYiDianInfo until setType is
     * called. Any value other than 0 or 1 matches neither check.
     */
    public boolean isBaiduInfo() {
        return type == 1;
    }
    
    
    public void setIBasicCPUData(IBasicCPUData iBasicCPUData) {
        this.iBasicCPUData = iBasicCPUData;
    }
    
    public ResultYDBean getResultYDBean() {
        return resultYDBean;
    }
    
    public boolean isYiDianInfo() {
        return type == 0;
    }
    
    public void setResultYDBean(ResultYDBean resultYDBean) {
        this.resultYDBean = resultYDBean;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
