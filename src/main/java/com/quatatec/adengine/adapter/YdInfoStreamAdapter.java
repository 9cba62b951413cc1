/*
 * Feeds a RecyclerView from one mixed list that may hold ResultBean items, ContentAdData items and
 * InfoStreamAd ads. getItemViewType inspects each element's class and fields to pick a numeric
 * view type, and onCreateViewHolder maps that type to a layout and holder class. onBindViewHolder
 * then picks the holder by its class and casts the element to the type that holder expects, so the
 * choices in getItemViewType and the casts must stay in step. Ads are queued in mInfoStreamAd by
 * insertAd, and updateData writes each one over the list element at the ad's item id. closeAd uses
 * the same write for a single ad.
 */
package com.quatatec.adengine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.contentad.ContentAdType;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.contentad.ContentType;
import com.quatatec.adengine.AdCommAdapter;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoStreamAd;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.holder.InfoStreamEmptyHolder;
import com.quatatec.adengine.holder.InfoStreamYlhOnePicHolder;
import com.quatatec.adengine.holder.InfoStreamYlhThreePicHolder;
import com.quatatec.adengine.holder.YdVideoHolder;
import com.quatatec.adengine.holder.YiDianInfoAdBigOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoAdHolder;
import com.quatatec.adengine.holder.YiDianInfoAdMultyPicHolder;
import com.quatatec.adengine.holder.YiDianInfoAdSmallOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamThreePicHolder;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.libary.utils.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @描述: 一点咨询 --adapter
 */

public class YdInfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type numbers must stay distinct, because onCreateViewHolder switches on them.
     * ITEM_AD_SHOW has no case there and is served by the fallback holder.
     */
    public static final String TAG = "InfoStreamAdapter";
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;//新闻
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3;//新闻

    public static final String YD_STREAM_TYPE_NEWS = "news";//新闻

    public static final String YD_STREAM_TYPE_VIDEO = "video";//视频

    public static final String YD_STREAM_TYPE_AD = "advertisement";//广告

    public static final int INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE = 26;
    public static final int INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE = 27;
    public static final int INFO_STREAM_YLH_VIDEO_ITEM_TYPE = 28;

    public static final int ITEM_YD_SHOW_BIG_PIC = 443;//一点咨询广告大图 type 3/21
    public static final int ITEM_YD_SHOW_SMALL_PIC = 444;//一点咨询广告小图 type 4/25
    public static final int ITEM_YD_SHOW_MULTY_PIC = 4440;//一点咨询广告多图 type 40/31

    public static final int ITEM_AD_SHOW = 456;//通用信息流广告

    public Context context;

    public String yd_userid;

    /**
     * Raw list whose elements may be ResultBean, ContentAdData or InfoStreamAd. Each element's
     * class decides its view type.
     */
    public List mList = new ArrayList();
    /**
     * Copy of the last list given to replace. addData does not update it.
     */
    public List mTempList = new ArrayList();

    /**
     * Pending ads waiting to be written into mList by updateData, which empties this list after
     * each pass.
     */
    public List<InfoStreamAd> mInfoStreamAd = new ArrayList<>();

    public YdInfoStreamAdapter(Context context) {
        this.context = context;
        // Field initializers run before the constructor body, so the null initializer on
        // mAdCommAdapter below does not undo this assignment.
        mAdCommAdapter = new AdCommAdapter(context);
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    public AdCommAdapter mAdCommAdapter = null;

    public List getmList() {
        return mList;
    }

    /**
     * Sorts the pending ads using InfoStreamAd's own ordering, then puts each one in place of the
     * element at its item id. Only indexes from 1 to size-1 are used; any others are skipped. For
     * example, with 10 items, an ad with id 4 replaces item 4 and one with id 12 is ignored.
     * Either way the pending list is cleared afterwards.
     */
    public void updateData() {
        try {
            if (!ListUtils.isListNullOrEmpty(mInfoStreamAd)) {
                Collections.sort(mInfoStreamAd);
                for (InfoStreamAd infoStreamAd : mInfoStreamAd) {
                    int index = infoStreamAd.getItemId();
                    if (index > 0 && index < mList.size()) {
                        LogHelper.w("dkk", "插入索引: " + index);
                        mList.remove(index);
                        mList.add(index, infoStreamAd);
                    }
                }
            }
            notifyDataSetChanged();
            mInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole content and drops pending ads, so ads queued for the old list are not
     * written into the new one.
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
     * Appends without touching pending ads, which are placed on the next updateData or insertAd.
     */
    public <T> void addData(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns false only for a null ad. Otherwise the ad is queued and placed at once, if its
     * index fits the current list.
     */
    public boolean insertAd(InfoStreamAd infoStreamAd) {
        if (infoStreamAd == null) {
            return false;
        }
        mInfoStreamAd.add(infoStreamAd);
        updateData();
        notifyDataSetChanged();
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Unknown types, including ITEM_AD_SHOW, leave viewHolder null and fall through to the
        // generic ad holder below.
        switch (viewType) {
            case EMPTY_ITEM_TYPE:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_empty, parent, false);
                viewHolder = new InfoStreamEmptyHolder(emptyView);
                break;
            case INFO_STREAM_ONE_PIC_ITEM_TYPE://一点资讯一图
                View onePicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_one_pic, parent, false);
                viewHolder = new YiDianInfoStreamOnePicHolder(onePicView, this);
                break;
            case INFO_STREAM_THREE_PIC_ITEM_TYPE:
                View threePicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_three_pic, parent, false);
                viewHolder = new YiDianInfoStreamThreePicHolder(threePicView, this);
                break;

            //优量汇自渲染信息流
            case INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_one_pic, parent, false);
                viewHolder = new InfoStreamYlhOnePicHolder(view);
                break;

            case INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE:
                View threePicView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_three_pic, parent, false);
                //优量汇自渲染信息流
                viewHolder = new InfoStreamYlhThreePicHolder(threePicView1);
                break;

            case INFO_STREAM_YLH_VIDEO_ITEM_TYPE:
                View ydVideoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ylh_video, parent, false);
                viewHolder = new YdVideoHolder(context, ydVideoView, this);
                break;
            case ITEM_YD_SHOW_BIG_PIC:
                View bigPicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ydinfo_stream_ads_big_pic_video, parent, false);
                viewHolder = new YiDianInfoAdBigOnePicHolder(bigPicView, this);
                break;
            case ITEM_YD_SHOW_SMALL_PIC:
                View smallPicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ydinfo_stream_ads_small_pic, parent, false);
                viewHolder = new YiDianInfoAdSmallOnePicHolder(smallPicView, this);
                break;
            case ITEM_YD_SHOW_MULTY_PIC:
                View multyPicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ydinfo_stream_ads_three_small_pic, parent, false);
                viewHolder = new YiDianInfoAdMultyPicHolder(multyPicView, this);
                break;
        }

        if (viewHolder == null) {//通用广告类型
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ads, parent, false);
            viewHolder = new YiDianInfoAdHolder(context, adView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }
        // The element is cast to whatever the matched holder expects. A mismatch with the type
        // chosen in getItemViewType would throw here. Empty holders match no branch and are left
        // unbound.
        Object o = mList.get(position);

        if (mList == null) {
            return;
        }

        if (holder instanceof YiDianInfoStreamOnePicHolder) {
            ((YiDianInfoStreamOnePicHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof YiDianInfoStreamThreePicHolder) {
            ((YiDianInfoStreamThreePicHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof YiDianInfoAdBigOnePicHolder) {
            ((YiDianInfoAdBigOnePicHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof YiDianInfoAdSmallOnePicHolder) {
            ((YiDianInfoAdSmallOnePicHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof YiDianInfoAdMultyPicHolder) {
            ((YiDianInfoAdMultyPicHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof InfoStreamYlhOnePicHolder) {
            ((InfoStreamYlhOnePicHolder) holder).setData((ContentAdData) o);
        } else if (holder instanceof InfoStreamYlhThreePicHolder) {
            ((InfoStreamYlhThreePicHolder) holder).setData((ContentAdData) o);
        } else if (holder instanceof YdVideoHolder) {
            ((YdVideoHolder) holder).setData((ResultBean) o, position);
        } else if (holder instanceof YiDianInfoAdHolder) {
            ((YiDianInfoAdHolder) holder).setData((InfoStreamAd) o);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        // Positions past the end, and null elements, are shown with the empty layout.
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }

        Object itemType = mList.get(position);
        if (itemType == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (mList.get(position) instanceof InfoStreamAd) {//通用广告类型
            // An InfoStreamAd whose id is "-1" is shown as empty instead of as an ad.
            if (TextUtils.equals("-1", ((InfoStreamAd) mList.get(position)).getId())) {
                return EMPTY_ITEM_TYPE;
            }
            return ITEM_AD_SHOW;
        }

        try {
            if (itemType instanceof ResultBean) {
                ResultBean resultBean = (ResultBean) itemType;

                // A missing image list counts as one image, so news without images still gets the
                // one-picture layout. An empty list counts as zero, and that falls through to the
                // empty type.
                int size;
                if (resultBean.getImage_urls() == null) {
                    size = 1;
                } else {
                    size = resultBean.getImage_urls().size();
                }
                // News with 1 or 2 images gets the one-picture type and 3 or more gets the
                // three-picture type. Every video item gets the video type.
                if (TextUtils.equals(resultBean.getCtype(), YD_STREAM_TYPE_NEWS)) {//新闻
                    if (size > 0 && size < 3) {
                        return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                    } else if (size >= 3) {
                        return INFO_STREAM_THREE_PIC_ITEM_TYPE;
                    }
                } else if (TextUtils.equals(resultBean.getCtype(), YD_STREAM_TYPE_VIDEO)) {//视频
                    return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
                } else if (TextUtils.equals(resultBean.getCtype(), YD_STREAM_TYPE_AD)) {//广告
                    // Advertisement items choose their layout from the template string: "3"/"21"
                    // big, "4"/"25" small, "40"/"31" multi-picture. Any other template, or any
                    // other ctype, ends as the empty type.
                    if (TextUtils.equals(resultBean.getTemplate(), "3") || TextUtils.equals(resultBean.getTemplate(), "21")) {
                        return ITEM_YD_SHOW_BIG_PIC;
                    } else if (TextUtils.equals(resultBean.getTemplate(), "4") || TextUtils.equals(resultBean.getTemplate(), "25")) {
                        return ITEM_YD_SHOW_SMALL_PIC;
                    } else if (TextUtils.equals(resultBean.getTemplate(), "40") || TextUtils.equals(resultBean.getTemplate(), "31")) {
                        return ITEM_YD_SHOW_MULTY_PIC;
                    }
                }

            } else if (itemType instanceof ContentAdData) {
                ContentAdData data = (ContentAdData) itemType;
                // Only content of type INFORMATION is classified further. A failing cast to
                // ContentData, like any other exception here, is logged and yields the empty type.
                if (data != null && data.getType() == ContentAdType.INFORMATION) {//图文广告
                     return operateYLHItemType((ContentData) data);
                 }
            }

        } catch (Exception e) {
            LogHelper.d(e.getMessage());
            e.printStackTrace();
        }

        return EMPTY_ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * item 类型
     *
     * @param data 信息信息数据
     * @return int 布局类型 type
     */
    private int operateYLHItemType(ContentData data) {
        if (data == null) {
            return EMPTY_ITEM_TYPE;
        }

        List<String> imgList = data.getImages();
        int size;
        if (imgList == null || imgList.isEmpty()) {
            size = 0;
        } else {
            size = imgList.size();
        }

        ContentType contentType = data.getContentType();
        if (contentType == ContentType.ARTICLE) {
            if (size == 0) {
                LogHelper.w(TAG, "InfoStreamAdapter->请求的优量汇内容中不含图片信息");
                return EMPTY_ITEM_TYPE;
            } else if (size >= 3) {
                return INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE;
            } else {
                return INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE;
            }
        } else if (contentType == ContentType.VIDEO) {
            // 视频类
            return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
        }
        return EMPTY_ITEM_TYPE;
    }

    public void requestYdInfo(ResultBean resultBean, int position) {
    }

    /**
     * Writes the given ad over the element at its item id, within the same 1 to size-1 bound as
     * updateData, then refreshes the list. A null ad or any other failure is printed and
     * swallowed.
     */
    public void closeAd(InfoStreamAd infoStreamAd) {
        try {
            int index = infoStreamAd.getItemId();
            if (index > 0 && index < mList.size()) {
                LogHelper.w("dkk", "插入索引: " + index);
                mList.remove(index);
                mList.add(index, infoStreamAd);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
