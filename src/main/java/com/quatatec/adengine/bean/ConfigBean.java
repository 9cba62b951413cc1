package com.quatatec.adengine.bean;

/**
 * The ad configuration. Only the position entry AppConfigHelper reads, until the ad engine lands.
 */
public class ConfigBean {
    /**
     * One ad position: whether it is open, whether ads show on the recharge page, and the
     * refresh interval in minutes.
     */
    public static class AdListBean {
        public int isOpen;
        public int rechargeShowAd;
        public int refreshSplitTime;

        public int getIsOpen() {
            return isOpen;
        }

        public int getRechargeShowAd() {
            return rechargeShowAd;
        }

        public int getRefreshSplitTime() {
            return refreshSplitTime;
        }
    }
}
