/*
 * Gson-shaped model of the ad configuration: a list of positions, each with flags, limits, display
 * extras and candidate ads. The getters for the lists and for OpenConfigBean never return null and
 * give fresh empty objects instead, so callers can iterate without checks. Plain string and int
 * fields come back as parsed, null or 0 when missing.
 */
package com.quatatec.adengine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad configuration the server sends (/adsense/all, /adsense/v2/all): one entry per ad
 * position with its switch, daily cap and the ads that may fill it, in request order.
 */
public class ConfigBean {
    private List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        // When unset, each call returns a new empty list, so anything added to it is lost;
        // setAdList stores the given list itself.
        return adList == null ? new ArrayList<>() : adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    /**
     * One ad position; AdsConfig keys its map by adPosition and skips entries that lack one.
     */
    public static class AdListBean {
        /**
         * When two entries share this value, AdsConfig keeps the later one.
         */
        private String adPosition;
        /** 1: the position is open. */
        private int isOpen;
        /** How often a day the position may show an ad. */
        private int showMaxTimesDay;
        private int refreshSplitTime;
        private int rechargeShowAd;
        private int registerHiddenDays;
        private int strategy;
        /**
         * May be null: unlike the lists and openConfig, its getter has no fallback.
         */
        private AdsenseExtra adsenseExtra;
        private OpenConfigBean openConfig;
        private List<AdsInfosBean> adsInfos;

        public String getAdPosition() {
            return adPosition;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getShowMaxTimesDay() {
            return showMaxTimesDay;
        }

        public void setShowMaxTimesDay(int showMaxTimesDay) {
            this.showMaxTimesDay = showMaxTimesDay;
        }

        public int getRefreshSplitTime() {
            return refreshSplitTime;
        }

        public int getRechargeShowAd() {
            return rechargeShowAd;
        }

        public int getRegisterHiddenDays() {
            return registerHiddenDays;
        }

        public int getStrategy() {
            return strategy;
        }

        public AdsenseExtra getAdsenseExtra() {
            return adsenseExtra;
        }

        public OpenConfigBean getOpenConfig() {
            // When missing, returns a new default object with openShowMaxtTime 0, and changes made
            // to it are not kept.
            return openConfig == null ? new OpenConfigBean() : openConfig;
        }

        public List<AdsInfosBean> getAdsInfos() {
            // Same fallback as getAdList: a fresh empty list when unset.
            return adsInfos == null ? new ArrayList<>() : adsInfos;
        }

        public void setAdsInfos(List<AdsInfosBean> adsInfos) {
            this.adsInfos = adsInfos;
        }

        /**
         * Its single public field is set by name from the JSON.
         */
        public static class OpenConfigBean {
            public int openShowMaxtTime;
        }

        /** One ad that may fill the position: its source, style and the source's ids. */
        public static class AdsInfosBean {
            /**
             * AdsConfig compares this with SOURCE_SELF to find self-run entries whose content ids
             * it collects.
             */
            private String adSource;
            private String adStyle;
            private String adId;
            private String preAdId;
            private String adsAppId;
            /** The self-run ("ziyunying") content ids, comma separated. */
            private String adContentId;
            private int maxTimes;
            private int requestOrder;

            public String getAdSource() {
                return adSource;
            }

            public void setAdSource(String adSource) {
                this.adSource = adSource;
            }

            public String getAdStyle() {
                return adStyle;
            }

            public void setAdStyle(String adStyle) {
                this.adStyle = adStyle;
            }

            public String getAdId() {
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public String getPreAdId() {
                return preAdId;
            }

            public String getAdsAppId() {
                return adsAppId;
            }

            public String getAdContentId() {
                return adContentId;
            }

            /**
             * The setter stores the string as given; AdsConfig trims it only when collecting ids.
             */
            public void setAdContentId(String adContentId) {
                this.adContentId = adContentId;
            }

            public int getMaxTimes() {
                return maxTimes;
            }

            public void setMaxTimes(int maxTimes) {
                this.maxTimes = maxTimes;
            }

            public int getRequestOrder() {
                return requestOrder;
            }

            public void setRequestOrder(int requestOrder) {
                this.requestOrder = requestOrder;
            }
        }
    }
}
