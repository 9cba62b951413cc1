/*
 * Holds one info-stream news item as plain public fields with matching getters and setters, plus a
 * nested WemediaInfoBean for the author. Its one piece of logic is getItemType, required by
 * MultiItemEntity, which picks the one-picture or three-picture layout from the size of
 * image_urls. Setters store the given values and list references as is, with no copying or checks.
 * Any field that is never set stays null or 0.
 */
package com.quatatec.adengine.bean;

import unnamed.MultiItemEntity;

import java.util.List;

/**
 * Fields are public and also exposed through accessors, so code may read or change them either
 * way; both paths use the same storage.
 */
public class ResultBean implements MultiItemEntity {

    /**
     * 单图显示
     */
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;

    /**
     * 三图显示
     */
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 2;

    public int comment_count;//评论数
    public String itemid; //请求流水 透传字段
    public String dtype; //类型
    public int like;//点赞数
    public String comment_url;
    public String url;
    public String video_type;
    public int up;//顶
    public String share_url;
    public int down;//踩
    public String summary;
    public String source; //新闻来源
    public String category;
    public int duration;//时长
    public String image;//图片
    /**
     * Kept as a String; nothing in this class parses or validates it.
     */
    public String date;//日期
    public String title;//标题
    public String docid;
    public int play_count;
    /**
     * Author details in a nested WemediaInfoBean. It stays null when none is set, so callers of
     * getWemedia_info must check for null before reading its fields.
     */
    public WemediaInfoBean wemedia_info;
    public String ctype;//文章类型
    public String template;
    public String pn;
    public String pageid;//点击流
    public String impid;//曝光
    public String deepLinkUrl;//详情url
    public String actionUrl;//详情url
    /**
     * The eight *MonitorUrls lists each hold URL strings for a separate event kind. This class
     * only stores them and sends no request, and each stays null until its setter is called or the
     * field is assigned.
     */
    public List<String> alMonitorUrls;
    public List<String> alsMonitorUrls;
    public List<String> viewMonitorUrls;
    public List<String> clickMonitorUrls;
    public List<String> alfMonitorUrls;
    public List<String> cdMonitorUrls;
    public List<String> fidMonitorUrls;
    public List<String> stdMonitorUrls;
    /**
     * Its size alone decides getItemType; the single image field is stored separately and is not
     * consulted there.
     */
    public List<String> image_urls;//图片集合
    public List<String> dislike_reasons;//不喜欢理由集合
    /**
     * Declared with a wildcard element type, so callers can read entries only as Object and can
     * add nothing but null through this reference.
     */
    public List<?> tags;//标签集合

    public String getActionUrl() {
        return actionUrl;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public List<String> getAlsMonitorUrls() {
        return alsMonitorUrls;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getComment_url() {
        return comment_url;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDate() {
        return date;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public List<String> getDislike_reasons() {
        return dislike_reasons;
    }

    public String getDocid() {
        return docid;
    }

    public int getDown() {
        return down;
    }

    public String getDtype() {
        return dtype;
    }

    public int getDuration() {
        return duration;
    }

    public List<String> getFidMonitorUrls() {
        return fidMonitorUrls;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getImpid() {
        return impid;
    }

    /**
     * A null list, or one with 0 to 2 entries, gives INFO_STREAM_ONE_PIC_ITEM_TYPE (1); three or
     * more give INFO_STREAM_THREE_PIC_ITEM_TYPE (2). For example, 3 URLs return 2, 2 URLs return
     * 1, and 5 URLs still return 2 because only the lower bound is checked. An item with only
     * image set is treated as one-picture.
     */
    @Override
    public int getItemType() {
        // The null check comes first, so an item without image_urls falls through to the
        // one-picture type instead of throwing.
        if (image_urls != null && image_urls.size() >= 3) {
            return INFO_STREAM_THREE_PIC_ITEM_TYPE;
        } else {
            return INFO_STREAM_ONE_PIC_ITEM_TYPE;
        }
    }

    public String getItemid() {
        return itemid;
    }

    public int getLike() {
        return like;
    }

    public String getPageid() {
        return pageid;
    }

    public int getPlay_count() {
        return play_count;
    }

    public String getPn() {
        return pn;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSource() {
        return source;
    }

    public List<String> getStdMonitorUrls() {
        return stdMonitorUrls;
    }

    public String getSummary() {
        return summary;
    }

    public List<?> getTags() {
        return tags;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public int getUp() {
        return up;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_type() {
        return video_type;
    }

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public WemediaInfoBean getWemedia_info() {
        return wemedia_info;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /**
     * Like every setter here, this stores the reference without copying, so later changes to the
     * caller's list show through the getter.
     */
    public void setAlMonitorUrls(List<String> alMonitorUrls) {
        this.alMonitorUrls = alMonitorUrls;
    }

    public void setAlfMonitorUrls(List<String> alfMonitorUrls) {
        this.alfMonitorUrls = alfMonitorUrls;
    }

    public void setAlsMonitorUrls(List<String> alsMonitorUrls) {
        this.alsMonitorUrls = alsMonitorUrls;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setDislike_reasons(List<String> dislike_reasons) {
        this.dislike_reasons = dislike_reasons;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public void setDown(int down) {
        this.down = down;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFidMonitorUrls(List<String> fidMonitorUrls) {
        this.fidMonitorUrls = fidMonitorUrls;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Replacing this list can change what getItemType returns on its next call, because the type
     * is computed each time rather than stored.
     */
    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStdMonitorUrls(List<String> stdMonitorUrls) {
        this.stdMonitorUrls = stdMonitorUrls;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }

    public void setWemedia_info(WemediaInfoBean wemedia_info) {
        this.wemedia_info = wemedia_info;
    }

    /**
     * Static nested bean, so it can be created and filled without a ResultBean instance; its
     * fields are stored and returned unchanged.
     */
    public static class WemediaInfoBean {

        public String fromId; //作者ID
        public String name; //作者名称
        public String image;//作者头像
        /**
         * Stored as an int with no range check; this class gives it no further meaning.
         */
        public int plus_v;
        public String summary;


        public String getFromId() {
            return fromId;
        }


        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getPlus_v() {
            return plus_v;
        }

        public String getSummary() {
            return summary;
        }


        public void setFromId(String fromId) {
            this.fromId = fromId;
        }


        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlus_v(int plus_v) {
            this.plus_v = plus_v;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }


    }
}
