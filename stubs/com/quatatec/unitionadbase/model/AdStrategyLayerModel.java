/*
 * Stand-in for the maker's ad aggregator SDK's AdStrategyLayerModel (com.quatatec.unitionadbase.model):
 * how one layer of a strategy renders its ads.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;

public class AdStrategyLayerModel {
    public int isMidasRender;
    public int isSelfAdaption;
    public String subject;
    public List<Template> templates;
    public AdNativeWrapModel defaultTemplateStyle;
    public int templateUsescenario;
    public String template;

    public static class Template {
        public int buttonStyle;
        public String styleId;
        public int pvLevel;
        public int skipPosition;
        public int guideStyle;
        public String guideText;
        public int loopshow;
        public int countdown;
    }
}
