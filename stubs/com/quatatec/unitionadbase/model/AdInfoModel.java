/*
 * Stand-in for the maker's ad aggregator SDK's AdInfoModel (com.quatatec.unitionadbase.model): one
 * ad and how it renders. The stand-in never loads one.
 */
package com.quatatec.unitionadbase.model;

public class AdInfoModel {
    public String adType;
    public String adUnion;
    public boolean isMidasRender;
    public boolean isSelfAdaption;
    public String subject;
    public int buttonStyle;
    public String styleId;
    public int pvLevel;
    public int skipPosition;
    public int guideStyle;
    public String guideText;
    public boolean needLoop;
    public int countDown;
    public AdNativeWrapModel adNativeWrapModel;
    public int templateUseScenario;
    public String template;
}
