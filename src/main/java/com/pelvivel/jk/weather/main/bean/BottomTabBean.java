/*
 * Holds the settings for one bottom tab of the main screen: its order, target fragment class,
 * label, animation names and icon resources, with tabs compared by name alone.
 */
package com.pelvivel.jk.weather.main.bean;

import java.util.Objects;

/**
 * Description: 主页tab bean
 */
public class BottomTabBean {

    /**
     * 显示顺序
     */
    public int index;
    /**
     * 跳转的fragment
     */
    public Class currentFragment;
    /**
     * tab名称
     */
    public String tabName;
    /**
     * 选中的动画name
     */
    public String animationName;
    /**
     * 未选中的动画name
     */
    public String normalAnimationName;
    /**
     * Tab未选中图片
     */
    public int tabLogo;
    /**
     * Tab选中图片
     */
    public int tabSelectedLogo;



    public BottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo, int tabSelectedLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
        this.tabSelectedLogo = tabSelectedLogo;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact BottomTabBean class and the same tabName, so two tabs sharing a name
        // but differing in index or icons count as duplicates, and subclasses never match.
        return this == obj || (obj != null && obj.getClass() == BottomTabBean.class && Objects.equals(this.tabName, ((BottomTabBean) obj).tabName));
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping hash-based sets and maps
        // consistent.
        return Objects.hash(this.tabName);
    }
}
