/*
 * Models one news item parsed from JSON. The @SerializedName keys map lowercase JSON fields onto
 * these camel-case members. The item provides a list view type that is worked out from its
 * thumbnail count rather than read from a field. An item with three or more small images gets the
 * three-picture layout, and all others get the one-picture layout. The nested ImgEntity holds each
 * image's source and size, and toString dumps every field for logging.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * 资讯实体
 */
public class InfoStreamEntity implements MultiItemEntity {

    /**
     * 一张图
     */
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;

    /**
     * 三张图
     */
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 2;

    /**
     * getItemType never reads this field, so changing it has no effect on the layout; only
     * toString prints it.
     */
    public int itemType = INFO_STREAM_ONE_PIC_ITEM_TYPE;

    /**
     * Kept as the raw string from the JSON, with no parsing done here.
     */
    public String date;

    /**
     * 是否是热点新闻
     */
    @SerializedName("hotnews")
    public Integer isHotNews;

    /**
     * 是否是推荐
     */
    @SerializedName("isrecom")
    public Integer isRecommond;

    /**
     * 是否是视频
     */
    @SerializedName("isvideo")
    public Integer isVideo;


    /**
     * Gson fills this list from the JSON key "lbimg"; it is null if that key is absent.
     */
    @SerializedName("lbimg")
    public List<ImgEntity> lbImgs;

    /**
     * Gson fills this list from the JSON key "miniimg"; its length is separate from miniImgSize,
     * which getItemType uses.
     */
    @SerializedName("miniimg")
    public List<ImgEntity> miniImgs;

    /**
     * 小图个数
     */
    @SerializedName("miniimg_size")
    public Integer miniImgSize;

    /**
     * 资讯来源
     */
    public String source;

    /**
     * 资讯类型
     */
    public String type;

    /**
     * 资讯的标题
     */
    public String topic;

    /**
     * Plain link, next to the separate httpsUrl field below; this class does not choose between
     * them.
     */
    public String url;

    /**
     * 视频总时长
     */
    @SerializedName("videoalltime")
    public String videoAllTime;

    /**
     * Read from the JSON key "httpsurl" and returned as given.
     */
    @SerializedName("httpsurl")
    public String httpsUrl;


    /**
     * miniImgSize must be set before this is called, because the >= comparison unboxes it. For
     * example, a value of 3 gives type 2 (three pictures), and 1 gives type 1.
     */
    @Override
    public int getItemType() {
        return miniImgSize >= 3 ? INFO_STREAM_THREE_PIC_ITEM_TYPE : INFO_STREAM_ONE_PIC_ITEM_TYPE;
    }

    public String getDate() {
        return date;
    }

    public String getHttpsUrl() {
        return httpsUrl;
    }

    public Integer getIsHotNews() {
        return isHotNews;
    }

    public Integer getIsRecommond() {
        return isRecommond;
    }

    public Integer getIsVideo() {
        return isVideo;
    }

    public List<ImgEntity> getLbImgs() {
        return lbImgs;
    }

    public Integer getMiniImgSize() {
        return miniImgSize;
    }

    public List<ImgEntity> getMiniImgs() {
        return miniImgs;
    }

    public String getSource() {
        return source;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoAllTime() {
        return videoAllTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHttpsUrl(String httpsUrl) {
        this.httpsUrl = httpsUrl;
    }

    public void setIsHotNews(Integer isHotNews) {
        this.isHotNews = isHotNews;
    }

    public void setIsRecommond(Integer isRecommond) {
        this.isRecommond = isRecommond;
    }

    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }

    public void setLbImgs(List<ImgEntity> lbImgs) {
        this.lbImgs = lbImgs;
    }

    public void setMiniImgSize(Integer miniImgSize) {
        this.miniImgSize = miniImgSize;
    }

    public void setMiniImgs(List<ImgEntity> miniImgs) {
        this.miniImgs = miniImgs;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoAllTime(String videoAllTime) {
        this.videoAllTime = videoAllTime;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes. The lists print through their own toString,
        // so ImgEntity elements show only the default object form.
        final StringBuffer sb = new StringBuffer("InfoStreamEntity{");
        sb.append("itemType=").append(itemType);
        sb.append(", date='").append(date).append('\'');
        sb.append(", isHotNews=").append(isHotNews);
        sb.append(", isRecommond=").append(isRecommond);
        sb.append(", isVideo=").append(isVideo);
        sb.append(", lbImgs=").append(lbImgs);
        sb.append(", miniImgs=").append(miniImgs);
        sb.append(", miniImgSize=").append(miniImgSize);
        sb.append(", source='").append(source).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", topic='").append(topic).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", videoAllTime='").append(videoAllTime).append('\'');
        sb.append(", httpsUrl='").append(httpsUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * One image reference; Gson fills it from the JSON keys "imgheight", "imgwidth" and "src".
     */
    public static class ImgEntity {
        /**
         * Sizes are primitive ints, so they default to 0 when the JSON omits them.
         */
        @SerializedName("imgheight")
        public int imgHeight;
        @SerializedName("imgwidth")
        public int imgWidth;
        @SerializedName("src")
        public String imsSrc;

        public int getImgHeight() {
            return imgHeight;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public String getImsSrc() {
            return imsSrc;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setImsSrc(String imsSrc) {
            this.imsSrc = imsSrc;
        }
    }
}
