/*
 * Shows one native ad in a list row and picks a layout by ad source. updateAdView checks the
 * entity type, inflates the matching Baidu or YouLiangHui layout into rlAdItemRoot and so
 * re-points the shared view fields. The matching parseAd then fills the title, description, image,
 * a viewer count and button text, records a show statistic, and wires the click and close
 * handlers. Tapping the close icon stores the current time under a preference key chosen by ad
 * position and hides the row. The view fields change on every update, so each parseAd must run
 * after its own layout method.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.CommBaiduAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.constant.AdConstants;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.statistics.StatisticEvent;
import com.quatatec.statistics.StatisticUtils;

import app.weather.main.view.ad.listener.BaiduAdClickListener;
import app.weather.main.view.ad.listener.YlhNativeAdEventListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * rlAdItemRoot is the only field bound from the row layout. The other view fields start null and
 * point at children of whichever ad layout was inflated last.
 */
public class AdItemView extends BaseItemView {
    //第三方广告所需要
    @BindView(R.id.rl_ad_item_root)
    public RelativeLayout rlAdItemRoot;
    /**
     * statisticEvent carries the show and close statistics for YouLiangHui ads; Baidu ads use
     * statisticForecastEvent, so each close handler reports the event of its own source.
     */
    public StatisticEvent statisticEvent;
    public StatisticEvent statisticForecastEvent;
    public ImageView baiduLogo;
    public ImageView adLogo;
    public ImageView ivAdClose;
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public LinearLayout llNativeAdLayout;
    public NativeAdContainer nativeAdContainer;
    public TextView tvDownload;
    public TextView tvAdBrowseCount;//浏览次数
    public TTFeedAd lastTTFeedAd = null;
    public FrameLayout.LayoutParams adlogoParams;
    public Gson gson = new Gson();
    /**
     * Shared Glide options used for ad images and logos: center-crop, then 3dp rounded corners,
     * with the returncolor color shown if a load fails.
     */
    public RequestOptions requestOptions;

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(context, 3f)))
                .error(R.color.returncolor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_left_img_right_text_layout;
    }

    /**
     * Row content comes from updateAdView; initView does nothing for this item.
     */
    @Override
    public <T> void initView(T data) {
    }

    /**
     * Replaces the root's children with the Baidu layout and points the view fields at the new
     * children. If the root is not bound, it returns early and the old fields stay as they were.
     */
    private void addBaiduLayout() {
        if (rlAdItemRoot == null) return;
        rlAdItemRoot.removeAllViews();
        // The layout is inflated with a null parent, so the root layout_ attributes in the XML are
        // not applied before addView.
        View adView = LayoutInflater.from(mContext).inflate(R.layout.ad_item_baidu_left_img_right_text_layout, null);
        rlAdItemRoot.addView(adView);
        ivImg = adView.findViewById(R.id.iv_img);
        tvTitle = adView.findViewById(R.id.tv_title);
        tvSubTitle = adView.findViewById(R.id.tv_subTitle);
        baiduLogo = adView.findViewById(R.id.comm_baidu_logo);
        adLogo = adView.findViewById(R.id.comm_ad_logo);
        tvDownload = adView.findViewById(R.id.tv_download);
        ivAdClose = adView.findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = adView.findViewById(R.id.tv_ad_browse_count);
    }

    /**
     * Each Baidu logo image loads only when its URL is non-empty; an empty URL leaves the fresh
     * layout's default in that view.
     */
    private void addBaiduLogo(NativeResponse responsenad) {
        String baiduLogoUrl = responsenad.getBaiduLogoUrl();
        if (!TextUtils.isEmpty(baiduLogoUrl)) {
            Glide.with(mContext).load(responsenad.getBaiduLogoUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(baiduLogo);
        }
        String adLogoUrl = responsenad.getAdLogoUrl();
        if (!TextUtils.isEmpty(adLogoUrl)) {
            Glide.with(mContext).load(responsenad.getAdLogoUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(adLogo);
        }
    }

    /**
     * Works like the Baidu variant, but binds nativeAdContainer and llNativeAdLayout, which
     * parseAd passes to bindAdToView. baiduLogo and adLogo are not re-pointed here.
     */
    private void addYlhLayout() {
        if (rlAdItemRoot == null) return;
        rlAdItemRoot.removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.ad_item_ylh_left_img_right_text_layout, null);
        rlAdItemRoot.addView(view);

        ivImg = view.findViewById(R.id.iv_img);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubTitle = view.findViewById(R.id.tv_subTitle);
        nativeAdContainer = view.findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = view.findViewById(R.id.ll_native_ad_layout);
        tvDownload = view.findViewById(R.id.tv_download);
        ivAdClose = view.findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = view.findViewById(R.id.tv_ad_browse_count);

    }

    /**
     * Registers a YlhNativeAdEventListener that holds this view and the ad data.
     */
    public void setAdListener(NativeUnifiedADData adData,CommYouLiangHuiAdEntity wrapper,String adPosition) {
        adData.setNativeAdEventListener(new YlhNativeAdEventListener(this, adData));
    }

    /**
     * Chooses the button text from the SDK's app status. Statuses 0, 4 and 16 give 立即下载, 1 gives
     * 立即启动, 2 gives 立即更新 and 8 gives 立即安装. Any other status, or an ad that is not an app ad, gives
     * 查看详情.
     */
    public void updateAdAction(TextView adAction, NativeUnifiedADData adData) { // 按应用状态设置按钮文字
        if (adData.isAppAd()) {
            switch (adData.getAppStatus()) {
                case 0:
                    adAction.setText("立即下载");
                    break;
                case 1:
                    adAction.setText("立即启动");
                    break;
                case 2:
                    adAction.setText("立即更新");
                    break;
                case 4:
                    adAction.setText("立即下载");
                    break;
                case 8:
                    adAction.setText("立即安装");
                    break;
                case 16:
                    adAction.setText("立即下载");
                    break;
                default:
                    adAction.setText("查看详情");
                    break;
            }
        } else {
            adAction.setText("查看详情");
        }
    }

    /**
     * Math.random is in [0,1), so after truncation the result runs from 2000 to 9999 inclusive.
     * For example, 0.5 gives 0.5*8000+2000 = 6000.
     */
    private int getRandowNum() {
        return (int) (Math.random() * (10000 - 2000) + 2000);//生产2000-10000之间的随机数
    }

    /**
     * Returns before any statistic or impression if the entity, the root, a checked view, the
     * context or the response is missing. It also returns early if the SDK reports the ad as
     * unavailable.
     */
    private void parseAd(CommBaiduAdEntity commBaiduAdEntity, String page, String adPosition) {
        if (commBaiduAdEntity == null) return;
        if (rlAdItemRoot == null) return;
        if (tvTitle == null) return;
        if (tvSubTitle == null) return;
        if (ivAdClose == null) return;
        if (ivImg == null) return;
        if (mContext == null) return;
        NativeResponse responsenad = commBaiduAdEntity.getNativeResponse();
        if (responsenad == null) return;
        if (!responsenad.isAdAvailable(mContext)) return;
        // On 15day_page the event also carries AdConstants.adOrder; other pages build it without
        // that. page must be non-null, or equals throws, which updateAdView catches.
        if (page.equals("15day_page")) {
            statisticForecastEvent = StatisticUtils.getAdStatisticEvent(page, commBaiduAdEntity.getCodeId(), adPosition, "baidu", AdConstants.adOrder);
        } else {
            statisticForecastEvent = StatisticUtils.getStatisticEvent(page, commBaiduAdEntity.getCodeId(), adPosition, "baidu");
        }
        // The show statistic and the SDK impression are both recorded before the text and images
        // are filled in.
        StatisticUtils.adShow(statisticForecastEvent);
        rlAdItemRoot.setVisibility(VISIBLE);
        responsenad.recordImpression(rlAdItemRoot);

        addBaiduLogo(responsenad);
        String iconUrl = responsenad.getImageUrl();
        // If the main image URL is empty, the first multi-picture URL is used instead; with
        // neither, ivImg keeps the layout's default.
        if (TextUtils.isEmpty(iconUrl)) {
            List<String> urls = responsenad.getMultiPicUrls();
            if (urls != null && urls.size() > 0) {
                iconUrl = urls.get(0);
            }
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(mContext).load(iconUrl).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
        }

        String title = responsenad.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        String subTitle = responsenad.getDesc();
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        }

        //更新浏览次数
        int randowNum = getRandowNum();
        // The count is the random number, not a value from the ad. Download ads append 人下载 and
        // other ads append 人浏览.
        if (responsenad.isDownloadApp()) {
            tvAdBrowseCount.setText(randowNum + "人下载");
        } else {
            tvAdBrowseCount.setText(randowNum + "人浏览");
        }

        // A row click goes to BaiduAdClickListener with this view and the response. The close icon
        // instead records the close time and the close statistic.
        rlAdItemRoot.setOnClickListener(new BaiduAdClickListener(this, responsenad));
        // adClose is still reported when statisticClose returns early on a fast double click.
        ivAdClose.setOnClickListener(v -> {
            statisticClose(adPosition);
            StatisticUtils.adClose(statisticForecastEvent);
        });
    }

    /**
     * A fast second tap returns before anything is stored or hidden. Otherwise the position maps
     * to a key number, and that number maps to a preference name. For example, home02_24H gives 0,
     * which stores the current time under CLICK_15_AND_24_MID_AD. An unknown position stores
     * nothing, but the row is still hidden.
     */
    private void statisticClose(String adPosition) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        int adCloseKey = -1;
        long currentTimeMillis = System.currentTimeMillis();
        switch (adPosition) {
            case "home02_forecast":
                adCloseKey = 3;
                break;
            case "home02_24H":
                adCloseKey = 0;
                break;
            case "realtime_sunrise":
                adCloseKey = 2;
                break;
            case "15days_daily":
                adCloseKey = 1;
                break;
            default:
                break;
        }
        switch (adCloseKey) {
            case 3:
                SPUtils.put(getContext(), "WEATHER_FORECAST_BOTTOM_ADS_CLOSE", currentTimeMillis);
                break;
            case 0:
                SPUtils.put(getContext(), "CLICK_15_AND_24_MID_AD", currentTimeMillis);
                break;
            case 2:
                SPUtils.put(getContext(), "REALTIME_WEATHER_DETAIL_BOTTOM_ADS", currentTimeMillis);
                break;
            case 1:
                SPUtils.put(getContext(), "CLICK_15_D_WEATH_DETAIL_AD", currentTimeMillis);
                break;
            default:
                break;
        }
        // The row stays hidden until a later parseAd of either kind sets it VISIBLE again.
        rlAdItemRoot.setVisibility(GONE);
    }

    /**
     * Entity types other than the two ad entities leave the row untouched. Any exception from
     * inflating or filling is printed and swallowed, which can leave the row partly filled.
     */
    public <T> void updateAdView(T adEntity, String pageId, String adPosition) {
        try {
            // The layout must be inflated first, because parseAd reads the view fields that the
            // layout method reassigns.
            if (adEntity instanceof CommYouLiangHuiAdEntity) {
                addYlhLayout();
                parseAd((CommYouLiangHuiAdEntity) adEntity, pageId, adPosition);
            } else if (adEntity instanceof CommBaiduAdEntity) {
                addBaiduLayout();
                parseAd((CommBaiduAdEntity) adEntity, pageId, adPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs the view fields set by addYlhLayout; only the entity and its ad data are checked for
     * null.
     */
    public void parseAd(CommYouLiangHuiAdEntity adsBean, String page, String adPosition) {
        if (adsBean == null) return;
        NativeUnifiedADData nativeADDataRef = adsBean.getNativeUnifiedADData();
        if (nativeADDataRef == null) return;
        rlAdItemRoot.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(nativeADDataRef.getTitle())) {
            tvTitle.setText(nativeADDataRef.getTitle());
        }
        if (!TextUtils.isEmpty(nativeADDataRef.getDesc())) {
            tvSubTitle.setText(nativeADDataRef.getDesc());
        }
        LogUtils.w("adtag", "page:" + page);
        LogUtils.w("adtag", "AdConstants.adOrder:" + AdConstants.adOrder);
        if (page.equals("15day_page")) {
            statisticEvent = StatisticUtils.getAdStatisticEvent(page, adsBean.getCodeId(), adPosition, "ylh", AdConstants.adOrder);
        } else {
            statisticEvent = StatisticUtils.getStatisticEvent(page, adsBean.getCodeId(), adPosition, "ylh");
        }
        ivAdClose.setOnClickListener(v -> {
            statisticClose(adPosition);
            StatisticUtils.adClose(statisticEvent);
        });
        TextUtils.isEmpty(nativeADDataRef.getIconUrl());
        //更新浏览次数
        String count = "";
        // A count of 0 or less uses the random number, and 1 to 9999 is shown as is. At 10000 or
        // more the count is shown in units of 10000 by integer division, so 25000 becomes 2w+人浏览.
        if (nativeADDataRef.getDownloadCount() <= 0) {
            long randowNum = getRandowNum();
            count = randowNum + "人浏览";
        } else if (0 < nativeADDataRef.getDownloadCount() && nativeADDataRef.getDownloadCount() < 10000) {
            count = nativeADDataRef.getDownloadCount() + "人浏览";
        } else {
            count = (nativeADDataRef.getDownloadCount() / 10000) + "w+人浏览";
        }

        tvAdBrowseCount.setText(count);
        String imgUrl = YouLiangHuiHelp.getImageUrl(nativeADDataRef);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext).load(imgUrl).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
        }
        // llNativeAdLayout is the only view passed to bindAdToView as a click view.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(llNativeAdLayout);
        int wid = DisplayUtil.dp2px(mContext, 30f);
        int heg = DisplayUtil.dp2px(mContext, 12f);
        // The SDK ad logo is 30dp by 12dp, placed at the bottom with a 1dp margin. Its left margin
        // is the common_ad_img_width_98dp dimension minus its own width, so its right edge lines
        // up with that width.
        adlogoParams = new FrameLayout.LayoutParams(wid, heg);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DisplayUtil.dp2px(mContext, 1f);
        adlogoParams.leftMargin = (int) (getContext().getResources().getDimension(R.dimen.common_ad_img_width_98dp) - wid);
        // The ad is attached to nativeAdContainer first; the event listener and button text are
        // then set on the same ad data.
        nativeADDataRef.bindAdToView(mContext, nativeAdContainer, adlogoParams, clickViewList);
        setAdListener(nativeADDataRef,adsBean, adPosition);
        updateAdAction(tvDownload, nativeADDataRef);
    }

}
