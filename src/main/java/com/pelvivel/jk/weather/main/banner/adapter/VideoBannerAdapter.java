/*
 * Feeds a banner that mixes weather-video cover images with ad slots, choosing a holder layout
 * from each item's type field. getItemViewType maps the banner position to a data index,
 * onCreateHolder inflates the matching layout, and onBindView either loads the cover with rounded
 * corners or hands the ad model to the ad holder. deleteAd lets callers drop an ad slot from the
 * shared data list.
 */
package com.pelvivel.jk.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.banner.holder.AdHolder;
import com.pelvivel.jk.weather.main.banner.holder.VideoImageHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ActivityStateUtil;
import unnamed.DensityUtils;
import unnamed.VideoBannerBean;

public class VideoBannerAdapter extends BannerAdapter<VideoBannerBean, RecyclerView.ViewHolder> {

    public Activity mActivity;

    public VideoBannerAdapter(List<VideoBannerBean> mDatas, Activity activity) {
        super(mDatas);
        this.mActivity = activity;
    }

    public void deleteAd() {
        if (mDatas != null && mDatas.size() > 0) {
            // Removes only the first item of type 1 and stops; the break also keeps the loop from
            // reading indices that shifted after the removal.
            for (int i = 0; i < mDatas.size(); i++) {
                VideoBannerBean bannerModel = mDatas.get(i);
                // type 1 为广告
                if (bannerModel.getType() == 1) {
                    mDatas.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition converts the banner's adapter position into an index into the data,
        // since the two need not match one to one.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new VideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item_view, parent, false));
                break;
            case 1:
                holder = new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item_view_ad, parent, false),mActivity);
                break;
            // Unknown types get the plain image layout.
            default:
                holder = new VideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item_view, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, VideoBannerBean data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            VideoImageHolder videoImageHolder = (VideoImageHolder) holder;
            // The image load is skipped once the activity is no longer alive, but the show
            // statistic below is still sent.
            if (ActivityStateUtil.isActivityAlive(mActivity)) {
                // Corner radius is 8 dp converted to pixels through the app context.
                Glide.with(videoImageHolder.imageCover).load(data.weatherVideo.videoCover)
                        .apply(ImageUtil.getGlideDefaultRequestOptions())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(AppContextHolder.getContext(), 8.0f)))).into(videoImageHolder.imageCover);
            }
            // The position is reported as text, e.g. position 2 becomes "2", together with the
            // video's media name.
            NPStatisticHelper.weatherVideoShow(position + "",data.weatherVideo.mediaName);
        } else {
            // Any type other than 0 reaches this branch and is bound as an ad.
            AdHolder adHolder = (AdHolder) holder;
            adHolder.setAdData(data.adWeatherModel);
        }
    }
}
