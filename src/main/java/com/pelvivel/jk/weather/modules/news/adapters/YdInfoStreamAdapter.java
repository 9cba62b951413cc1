/*
 * A RecyclerView adapter for a news feed that mixes YD articles, Baidu content items and
 * separately loaded InfoStreamAd entries in one untyped list. getItemViewType inspects each
 * entry's source, content type, image count or ad template and maps it to a numeric view type.
 * onCreateViewHolder turns that type into a layout and holder, and onBindViewHolder casts the
 * entry to match the holder. Ads are queued in mInfoStreamAd and written over existing slots by
 * updateData, so replace or addData must fill mList before ads can land. requestYdInfo signs a
 * request for one YD document and hands the reply to a YdInfoObserver bound to this adapter and a
 * position.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;
import com.pelvivel.jk.weather.modules.news.holders.YdVideoHolder;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdBigOnePicHolder;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdHolder;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdMultyPicHolder;
import com.pelvivel.jk.weather.news.holders.YiDianInfoAdSmallOnePicHolder;
import com.pelvivel.jk.weather.news.holders.YiDianInfoStreamOnePicHolder;
import com.pelvivel.jk.weather.news.holders.YiDianInfoStreamThreePicHolder;
import com.quatatec.adengine.bean.InfoStreamAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.CryptoUtils2;
import unnamed.GsonUtils2;
import unnamed.LogUtils;
import unnamed.NewsApi;
import unnamed.ParamUtils;
import unnamed.RxSchedulers;
import unnamed.YdInfoObserver;

public class YdInfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public static final String TAG="YdInfoStreamAdapter";
    /**
     * Returned for null entries, out-of-range positions, ads whose id is "-1" and any entry no
     * branch recognises, so the row inflates the empty layout.
     */
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;//文章，一张图
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3;//文章，三张图
    public static final int INFO_STREAM_YLH_VIDEO_ITEM_TYPE = 28;//视频

    /**
     * Has no case in onCreateViewHolder, so it reaches the fallback that builds a
     * YiDianInfoAdHolder from item_info_stream_ads.
     */
    public static final int ITEM_AD_SHOW = 456;
    public static final int ITEM_YD_SHOW_BIG_PIC = 443;
    public static final int ITEM_YD_SHOW_MULTY_PIC = 4440;
    public static final int ITEM_YD_SHOW_SMALL_PIC = 444;
    /**
     * Compared against IBasicCPUData.getType(); the Baidu news branch reuses YD_STREAM_TYPE_NEWS
     * alongside these.
     */
    public static final String BAIDU_STREAM_TYPE_PICTURES="image";//图集
    public static final String BAIDU_STREAM_TYPE_AD="ad";//广告
    public static final String YD_STREAM_TYPE_NEWS = "news";
    public static final String YD_STREAM_TYPE_PICTURES = "picture_gallery";
    public static final String YD_STREAM_TYPE_AD = "advertisement";
    public static final String YD_STREAM_TYPE_VIDEO = "video";

    /**
     * Raw list that holds both ResultBeanEntity and InfoStreamAd objects; the view type and the
     * cast in onBindViewHolder depend on each entry's runtime class.
     */
    public List mList = new ArrayList<>();
    /**
     * Holds only the list most recently passed to replace; addData and ad insertion do not touch
     * it.
     */
    public List mTempList = new ArrayList<>();
    /**
     * Overwritten by each requestYdInfo call; if signing throws, the value from the previous call
     * (initially empty) is the one sent.
     */
    public String secretKey = "";
    public String yd_userid;
    /**
     * Pending ads waiting to be written into mList; updateData empties it after each pass.
     */
    public List<InfoStreamAd> mInfoStreamAd = new ArrayList<>();

    public Context context;
    public YdInfoStreamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        } else {
            // Positions above the size return the empty type here; a position equal to the size
            // still reaches mList.get.
            if (position > mList.size()) {
                return EMPTY_ITEM_TYPE;
            }
            Object itemInfo = mList.get(position);
            if (itemInfo == null) {
                return EMPTY_ITEM_TYPE;
            }
            // A separately inserted ad shows through the fallback ad holder unless its id is "-1",
            // which closeAd can use to blank the slot.
            if (mList.get(position) instanceof InfoStreamAd) {
                InfoStreamAd bdInfoADBean = (InfoStreamAd) mList.get(position);
                if (TextUtils.equals("-1", bdInfoADBean.getId())) {
                    return EMPTY_ITEM_TYPE;
                }
                return ITEM_AD_SHOW;
            }
            try {
                if (itemInfo instanceof ResultBeanEntity) {
                    ResultBeanEntity resultBeanEntity = (ResultBeanEntity) itemInfo;
                    if (resultBeanEntity != null) {
                        ResultYDBean resultYDBean = resultBeanEntity.getResultYDBean();
                        if (resultBeanEntity.isYiDianInfo() && resultYDBean != null) {
                            // A null image list counts as one image, so a news item with no
                            // image_urls still gets the one-picture layout, while three or more
                            // URLs select the three-picture layout.
                            int size = resultYDBean.getImage_urls() == null ? 1 : resultYDBean.getImage_urls().size();
                            if (TextUtils.equals(resultYDBean.getCtype(), YD_STREAM_TYPE_NEWS)
                                    || TextUtils.equals(resultYDBean.getCtype(), YD_STREAM_TYPE_PICTURES)) {
                                // A size of zero matches neither branch and falls through to the
                                // empty type at the end.
                                if (size > 0 && size < 3) {
                                    return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                                } else if (size >= 3) {
                                    return INFO_STREAM_THREE_PIC_ITEM_TYPE;
                                }
                            } else if (TextUtils.equals(resultYDBean.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                                return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
                            } else if (TextUtils.equals(resultYDBean.getCtype(), YD_STREAM_TYPE_AD)) {
                                // YD ads choose their layout by template: "3" or "21" gives the
                                // big picture, "4" or "25" the small one, "40" or "31" the
                                // multi-picture one; any other template ends as empty.
                                if (TextUtils.equals(resultYDBean.getTemplate(), "3")
                                        || TextUtils.equals(resultYDBean.getTemplate(), "21")) {
                                    return ITEM_YD_SHOW_BIG_PIC;
                                } else if (TextUtils.equals(resultYDBean.getTemplate(), "4")
                                        || TextUtils.equals(resultYDBean.getTemplate(), "25")) {
                                    return ITEM_YD_SHOW_SMALL_PIC;
                                } else if (TextUtils.equals(resultYDBean.getTemplate(), "40")
                                        || TextUtils.equals(resultYDBean.getTemplate(), "31")) {
                                    return ITEM_YD_SHOW_MULTY_PIC;
                                }
                            }
                        } else if (resultBeanEntity.isBaiduInfo()) {
                            IBasicCPUData data = resultBeanEntity.getIBasicCPUData();
                            if (data == null) {
                                return EMPTY_ITEM_TYPE;
                            }
                            List<String> smallImgUrls = data.getSmallImageUrls();
                            List imageUrls = data.getImageUrls();
                            // For example, three small images give the three-picture layout; two
                            // small images and no large ones give one picture; no images in either
                            // list gives the empty type.
                            if (TextUtils.equals(data.getType(), YD_STREAM_TYPE_NEWS) || TextUtils.equals(data.getType(), BAIDU_STREAM_TYPE_PICTURES)) {
                                if (!CollectionUtils2.isEmpty(smallImgUrls) && smallImgUrls.size() > 2) {
                                    return INFO_STREAM_THREE_PIC_ITEM_TYPE;
                                } else if (CollectionUtils2.isEmpty(smallImgUrls) && CollectionUtils2.isEmpty(imageUrls)) {
                                    return EMPTY_ITEM_TYPE;
                                }
                                return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                            } else if (TextUtils.equals(data.getType(), YD_STREAM_TYPE_VIDEO)) {
                                return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
                            } else if (TextUtils.equals(data.getType(), BAIDU_STREAM_TYPE_AD)) {
                                // An ad with three image URLs becomes multi-picture and one with
                                // one or two becomes big-picture; an ad with no images is rendered
                                // empty.
                                if (!CollectionUtils2.isEmpty(imageUrls)) {

                                    LogUtils.debug(TAG, "该广告的imageUrls=" + GsonUtils2.toJson(imageUrls));
                                    if (imageUrls.size() > 2) {
                                        return ITEM_YD_SHOW_MULTY_PIC;
                                    }
                                    return ITEM_YD_SHOW_BIG_PIC;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return EMPTY_ITEM_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case EMPTY_ITEM_TYPE:
                View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_empty, viewGroup, false);
                viewHolder = new InfoStreamEmptyHolder(emptyView);
                break;
            case INFO_STREAM_ONE_PIC_ITEM_TYPE://文章一个一张图
                View viewOnePic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_one_pic, viewGroup, false);
                viewHolder = new YiDianInfoStreamOnePicHolder(viewOnePic, this);
                break;
            case INFO_STREAM_THREE_PIC_ITEM_TYPE://文章三张图
                View viewThreePic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_three_pic, viewGroup, false);
                viewHolder = new YiDianInfoStreamThreePicHolder(context,viewThreePic, this);
                break;
                case INFO_STREAM_YLH_VIDEO_ITEM_TYPE://视频
                        View viewVideo = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_ylh_video, viewGroup, false);
                        viewHolder = new YdVideoHolder(context,viewVideo, this);
                        break;
            case ITEM_YD_SHOW_BIG_PIC:
                View viewNewsAdBigPic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ydinfo_stream_ads_big_pic_video, viewGroup, false);
                viewHolder = new YiDianInfoAdBigOnePicHolder(viewNewsAdBigPic,this);
                break;
            case ITEM_YD_SHOW_SMALL_PIC:
                View viewNewsAdSmallPic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ydinfo_stream_ads_small_pic, viewGroup, false);
                viewHolder = new YiDianInfoAdSmallOnePicHolder(viewNewsAdSmallPic,this);
                break;
            case ITEM_YD_SHOW_MULTY_PIC:
                View viewNewsAdMultyPic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ydinfo_stream_ads_three_small_pic, viewGroup, false);
                viewHolder = new YiDianInfoAdMultyPicHolder(viewNewsAdMultyPic,this);
                break;
            default:
                break;
        }
        // Types without a case, such as ITEM_AD_SHOW, leave the holder null, so every type gets a
        // holder instead of returning null to RecyclerView.
        if (viewHolder == null) {
            View viewSinglePic = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_ads, viewGroup, false);
            viewHolder = new YiDianInfoAdHolder(context, viewSinglePic);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (mList == null) {
            return;
        }
        // Baidu items report an impression with the row's view on each bind, including rebinds
        // after scrolling.
        Object object = mList.get(i);
        if (object instanceof ResultBeanEntity){
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            if (resultBeanEntity.isBaiduInfo()){
                IBasicCPUData iBasicCPUData = resultBeanEntity.getIBasicCPUData();
                iBasicCPUData.onImpression(viewHolder.itemView);
            }
        }
        // Each cast relies on getItemViewType having picked the holder from the same entry, so a
        // ResultBeanEntity always arrives here and only the fallback ad holder receives an
        // InfoStreamAd.
        if (viewHolder instanceof YiDianInfoStreamOnePicHolder) {
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            ((YiDianInfoStreamOnePicHolder) viewHolder).setData(resultBeanEntity, i);
        } else if (viewHolder instanceof YiDianInfoStreamThreePicHolder) {
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            ((YiDianInfoStreamThreePicHolder) viewHolder).setData(resultBeanEntity, i);
        } else  if (viewHolder instanceof YiDianInfoAdBigOnePicHolder) {
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            ((YiDianInfoAdBigOnePicHolder) viewHolder).setData(resultBeanEntity, i);
        } else  if (viewHolder instanceof YiDianInfoAdSmallOnePicHolder) {
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            ((YiDianInfoAdSmallOnePicHolder) viewHolder).setData(resultBeanEntity, i);
        } else  if (viewHolder instanceof YiDianInfoAdMultyPicHolder) {
            ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
            ((YiDianInfoAdMultyPicHolder) viewHolder).setData(resultBeanEntity, i);
            } else  if (viewHolder instanceof YdVideoHolder) {
                ResultBeanEntity resultBeanEntity = (ResultBeanEntity) object;
                ((YdVideoHolder) viewHolder).setData(resultBeanEntity, i);
                } else if (viewHolder instanceof YiDianInfoAdHolder) {
            InfoStreamAd infoStreamAd = (InfoStreamAd) object;
            ((YiDianInfoAdHolder) viewHolder).setData(infoStreamAd);
        }
    }
    /**
     * Appends and redraws the whole list; queued ads are not applied until the next updateData.
     */
    public <T> void addData(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getmList() {
        return mList;
    }

    /**
     * Replaces the feed, keeps a copy in mTempList and drops any ads still queued for the old
     * list.
     */
    public <T> void replace(List<T> list) {
        mTempList.clear();
        mTempList.addAll(list);
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
        mInfoStreamAd.clear();
    }

    /**
     * Queues the ad and applies it right away, returning false only for a null ad.
     */
    public boolean insertAd(InfoStreamAd infoStreamAd) {
        if (infoStreamAd == null) {
            return false;
        }
        mInfoStreamAd.add(infoStreamAd);
        updateData();
        return true;
    }
    /**
     * Writes each queued ad over the entry at its item id, keeping the list size unchanged.
     */
    public void updateData() {
        try {
            if (!CollectionUtils2.isEmpty(mInfoStreamAd)) {
                // Sorted with InfoStreamAd's own ordering before placement; because each ad
                // replaces rather than shifts, the order only matters when two ads share an id.
                Collections.sort(mInfoStreamAd);//从小到大排序
                for (InfoStreamAd bdInfoADBean : mInfoStreamAd) {
                    int index = bdInfoADBean.getItemId();
                    // Slot 0 is never replaced and ids at or beyond the size are skipped; in a
                    // list of 10, an ad with id 4 replaces entry 4 while one with id 10 is
                    // dropped.
                    if (index >0  && index < mList.size()) {
                        LogUtils.error("dkk", "插入索引: " + index);
                        // Remove then add at the same index swaps one element, so the indexes of
                        // later ads are not shifted.
                        mList.remove(index);
                        mList.add(index, bdInfoADBean);
                    }
                }
            }
            notifyDataSetChanged();
            // Cleared after placement so each queued ad is applied once; an ad skipped for being
            // out of range is discarded too.
            mInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Puts the given ad back into its slot with the same index rules as updateData; an ad whose id
     * is "-1" then renders as the empty type.
     */
    public void closeAd(InfoStreamAd infoStreamAd) {
        try {
            int index = infoStreamAd.getItemId();
            if (index > 0 && index < mList.size()) {
                LogUtils.error("dkk", "插入索引: " + index);
                mList.remove(index);
                mList.add(index, infoStreamAd);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only YD entries send a request; Baidu entries and null are ignored, and the position is
     * passed on so the observer can find the row.
     */
    public void requestYdInfo(ResultBeanEntity resultBeanEntity, int position) {
        if (resultBeanEntity != null && !resultBeanEntity.isBaiduInfo()) {
            ResultYDBean resultYDBean = resultBeanEntity.getResultYDBean();
            String docId = resultYDBean.getDocid();
            String dislikeReason = "";
            List<String> dislikeReasons = resultYDBean.getDislike_reasons();
            // A reason is sent only when the list has at least two entries; otherwise an empty
            // string is sent.
            if (dislikeReasons != null && dislikeReasons.size() > 1) {
                dislikeReason = dislikeReasons.get(0);
            }
            // The timestamp is in whole seconds and, with the 12-character nonce, is both sent and
            // folded into the signature, so the two must match what goes into getYdInfo.
            String timestamp = System.currentTimeMillis() / 1000 + "";
            String nonce = ParamUtils.getInstance().randomString(12);
            try {
                // The signature is CryptoUtils2.encrypt applied to the encoded secret followed by
                // the nonce and then the timestamp.
                secretKey = CryptoUtils2.encrypt(CryptoUtils2.encode("YOUR_APP_SECRET") + nonce + timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The call is composed with RxSchedulers.ioToMain before subscribing, and the reply is
            // delivered to a YdInfoObserver holding this adapter and the row position.
            NewsApi.getInstance().getService()
                    .getYdInfo("YOUR_APP_ID", timestamp, nonce,
                            secretKey, docId, yd_userid,dislikeReason)
                    .compose(RxSchedulers.ioToMain())
                    .subscribeWith(new YdInfoObserver(this,position));
        }
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }


}
