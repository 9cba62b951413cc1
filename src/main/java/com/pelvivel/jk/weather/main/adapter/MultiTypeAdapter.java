/*
 * Builds a RecyclerView of mixed weather sections from a list of CommItemBean, where each bean's
 * getViewType value picks the layout and holder in onCreateViewHolder. Binding goes through the
 * payload overload of onBindViewHolder, which gives the holder its bean, the fragment and the
 * callback. Some holders are kept in fields so that other methods and callers can reach them: the
 * home holder's flipping follows attach and detach, and the news holder answers the queries for
 * its child list, tab status and pager. The lookup helpers scan the list for the first bean of a
 * given class, and notifyNewsItem adds or removes the news bean according to the app config.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.AdsLargeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.AdsThreeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingOperateItemHolder;
import com.pelvivel.jk.weather.main.holder.item.MiddleNewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZgMinuteWaterItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZxHours24ItemHolder;
import com.pelvivel.jk.weather.main.view.ChildRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.LogUtils;
import unnamed.MinuteWaterCallback;
import unnamed.VisibilityListener;

/**
 * description ：RecyclerView多样式
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {
  public static final String TAG = "MultiTypeAdapter";

  public Activity mContext;
  public Fragment mFragment;
  /**
   * The constructor and replace store the caller's list itself, so the caller's later changes to
   * it are seen here.
   */
  public List<CommItemBean> mList = new ArrayList<>();
  public FragmentCallback mCallback;
  /**
   * Holds the most recently created home holder; each new RealTime holder replaces it.
   */
  public HomeItemHolder mHomeItemHolder;
  public NewsItemHolder mNewHolder;
  public LivingItemHolder livingItemHolder;
  public AdsHalfItemHolder mAdsHalfItemHolder;
  public WeatherVideoBannerItemHolder videoBannerItemHolder;
  public MinuteWaterCallback minuteWaterCallback;

  /**
   * In onCreateViewHolder only RealTime's ordinal (1) is compared. The other view types are
   * matched as literal numbers.
   */
  public static enum ViewType {
    /*分钟级降水*/
    MinutelyRain,

    /*实况*/
    RealTime,

    /*广告*/
    Ad,

    /*天气预报视频*/
    WeatherForecastVideo,

    /*生活指数运营位*/
    LivingOperate,

    /*新闻*/
    News,
    /*新闻*/
    NewsExpanded,
    /*新闻*/
    NewsCollapsed,

    MiddleNews
  }


  public MultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> mList) {
    this.mContext = activity;
    this.mFragment = fragment;
    this.mList = mList;
  }

  public void setFragmentCallback(FragmentCallback callback) {
    this.mCallback = callback;
  }

  public HomeItemHolder getHomeItemHolder() {
    return mHomeItemHolder;
  }

  public void setMinuteWaterCallback(MinuteWaterCallback callback) {
    this.minuteWaterCallback = callback;
  }

  @Override
  public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CommItemHolder holder;
    View view;
    // RealTime's ordinal is 1, so beans reporting view type 1 get the home layout. The holder is
    // kept in a field for the attach, detach and destroy handling.
    if (viewType == ViewType.RealTime.ordinal()) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_home, parent, false);
      mHomeItemHolder = new HomeItemHolder(view, mFragment, mCallback);
      mHomeItemHolder.setActivity(mContext);
      holder = mHomeItemHolder;
    } else if (viewType == 13) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zg_layout_item_minute_water, parent, false);
      holder = new ZgMinuteWaterItemHolder(view, minuteWaterCallback);
    } else if (viewType == 3) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_24hours, parent, false);
      holder = new ZxHours24ItemHolder(view);
    } else if (viewType == 2) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fifteen_weather_chart, parent, false);
      holder = new Days16ItemHolder(view, mContext);
    } else if (viewType == 4) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_weather_video, parent, false);
      holder = new WeatherVideoItemHolder(view);
    } else if (viewType == 41) {
      LogUtils.debug("sddsdd", "========videoBannerItemHolder======11111=");
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_weather_video_banner, parent, false);
      videoBannerItemHolder = new WeatherVideoBannerItemHolder(view, mContext);
      holder = videoBannerItemHolder;
    } else if (viewType == 5) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_living, parent, false);
      livingItemHolder = new LivingItemHolder(view);
      holder = livingItemHolder;
    } else if (viewType == 6) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_living_operate, parent, false);
      holder = new LivingOperateItemHolder(view);
    } else if (viewType == 8) {
      // Types 8, 9 and 10 inflate the same layout but use different holder classes.
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
      holder = new AdsHalfItemHolder(view);
    } else if (viewType == 9) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
      holder = new AdsLargeItemHolder(view);

    } else if (viewType == 10) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_adshalf, parent, false);
      holder = new AdsThreeItemHolder(view);
    } else if (viewType == 7) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_news, parent, false);
      mNewHolder = new NewsItemHolder(view, mFragment);
      holder = mNewHolder;
    } else if (viewType == 12) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jk_layout_item_middle_news, parent, false);
      holder = new MiddleNewsItemHolder(view);
    } else // 为了保证返回Holder不为null
    {
      // Any type that matches none of the branches gets an empty plain View, so the method never
      // returns null; those rows show nothing.
      holder = new CommItemHolder<>(new View(parent.getContext()));
    }


    return holder;
  }

  /**
   * Left empty because RecyclerView binds through the three-argument overload below, whose super
   * call lands here.
   */
  @Override
  public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
  }

  @Override
  public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
    super.onViewAttachedToWindow(holder);
    // The holder's type is checked, but the flag and the flipping are changed on the stored
    // mHomeItemHolder.
    if (holder != null && holder instanceof HomeItemHolder) {
      getHomeItemHolder().setHomeItemVisible(true);
      Log.d(TAG, "MultiTypeAdapter->onViewAttachedToWindow()->首页可见，开启flipper");
      getHomeItemHolder().startTextChainAdFlipping();
    }
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Detaching the home row marks it invisible and stops the flipping that attaching started.
    if (holder != null && holder instanceof HomeItemHolder) {
      getHomeItemHolder().setHomeItemVisible(false);
      Log.d(TAG, "MultiTypeAdapter->onViewDetachedFromWindow()->首页不可见，停止flipper");
      getHomeItemHolder().stopTextChainAdFlipping();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Negative positions map to type 0.
    if (position < 0) {
      return 0;
    }

    // The position itself serves as the type when the bean is null. A null bean at position 3, for
    // example, gets type 3 and the 24-hour holder.
    int viewType = position;
    if (null != mList && mList.size() > 0) {
      CommItemBean itemBean = mList.get(position);
      if (null == itemBean) {
        return viewType;
      }

      viewType = itemBean.getViewType();
    }

    return viewType;
  }



  @Override
  public int getItemCount() {
    // A null list counts as zero items.
    return null == mList || mList.size() <= 0 ? 0 : mList.size();
  }

  public ChildRecyclerView getCurrentChildRecyclerView() {
    // Each news query returns null until a news holder has been created, and again after
    // onDestroy.
    if (mNewHolder == null) {
      return null;
    }
    return mNewHolder.getCurrentChildRecyclerView();
  }

  public VisibilityListener getCurrentTabStatus() {
    if (mNewHolder == null) {
      return null;
    }
    return mNewHolder.getCurrentTabStatus();
  }

  public ViewPager getCurrentViewPager() {
    if (mNewHolder == null) {
      return null;
    }
    return mNewHolder.getCurrentViewPager();
  }
  public NewsItemHolder getmNewHolder() {
    return mNewHolder;
  }

  public void notifyNewsItem() {
    //全局配置是否开启新闻
    boolean isOpen = AppConfigHelper.isOpenNewsMain();


    if (mList == null || mList.isEmpty()) {
      return;
    }
    int length = mList.size();
    NewsItemBean newsItemBean = null;
    // The loop does not stop at the first match, so the last NewsItemBean in the list is the one
    // kept.
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof NewsItemBean) {
        newsItemBean = ((NewsItemBean) recyclerItem);
      }
    }

    if (isOpen) {
      if (newsItemBean == null) {
        // The new bean goes at the end, so its position is the old length. With 5 items it is
        // inserted at position 5. If a notification throws, the adapter falls back to a full
        // refresh.
        mList.add(new NewsItemBean());
        try {
          notifyItemInserted(length);
          notifyItemRangeChanged(length, getItemCount());
        } catch (Exception e) {
          e.printStackTrace();
          notifyDataSetChanged();
        }
      }
    } else {
      if (newsItemBean != null) {
        mList.remove(newsItemBean);

        try {
          // The removal is reported at the last old position. With 6 items, position 5 is
          // notified, whichever index the news bean held.
          int remove = length - 1;
          notifyItemRemoved(remove);
          notifyItemRangeChanged(remove, getItemCount());
        } catch (Exception e) {
          e.printStackTrace();
          notifyDataSetChanged();
        }
      }
    }
  }


  public void replace(List<CommItemBean> mList) {
    // The new list is used as given, and the whole adapter is refreshed.
    this.mList = mList;
    notifyDataSetChanged();
  }

  /**
   * The home holder is told to destroy itself but stays in its field; only the news holder
   * reference is dropped.
   */
  public void onDestroy() {
    if (mHomeItemHolder != null) {
      mHomeItemHolder.onDestroy();
    }
    if (mNewHolder != null) {
      mNewHolder = null;
    }
  }

  /**
   * Returns the first WeatherVideoItemBean in the list, skipping nulls, or null when there is
   * none.
   */
  public WeatherVideoItemBean getWeatherVideoItemBean() {
    if (mList == null || mList.isEmpty()) {
      return null;
    }
    int length = mList.size();
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof WeatherVideoItemBean) {
        return ((WeatherVideoItemBean) recyclerItem);
      }
    }
    return null;
  }

  /**
   * Returns the first LivingItemBean in the list, skipping nulls, or null when there is none.
   */
  public LivingItemBean getLivingItemBean() {
    if (mList == null || mList.isEmpty()) {
      return null;
    }
    int length = mList.size();
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof LivingItemBean) {
        return ((LivingItemBean) recyclerItem);
      }
    }
    return null;
  }

  /**
   * Returns the first LivingOperateItemBean in the list, skipping nulls, or null when there is
   * none.
   */
  public LivingOperateItemBean getLivingOperateItemBean() {
    if (mList == null || mList.isEmpty()) {
      return null;
    }
    int length = mList.size();
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof LivingOperateItemBean) {
        return ((LivingOperateItemBean) recyclerItem);
      }
    }
    return null;
  }


  /**
   * Returns the first NewsItemBean in the list, skipping nulls, or null when there is none.
   */
  public NewsItemBean getNewsItemBean() {
    if (mList == null || mList.isEmpty()) {
      return null;
    }
    int length = mList.size();
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof NewsItemBean) {
        return ((NewsItemBean) recyclerItem);
      }
    }
    return null;
  }

  public HomeItemBean getHomeItemBean() {
    if (mList == null || mList.isEmpty()) {
      return null;
    }
    // Only position 0 is checked, so a HomeItemBean placed anywhere else is not found.
    CommItemBean recyclerItemBean = mList.get(0);
    if (recyclerItemBean != null && recyclerItemBean instanceof HomeItemBean) {
      return (HomeItemBean) recyclerItemBean;
    }
    return null;
  }

  /**
   * Every Days16ItemBean receives itemBean's day16List, and every HomeItemBean receives its
   * day2List. They take the same list references rather than copies, and the whole list is redrawn
   * afterwards. itemBean must not be null when either kind of bean is present.
   */
  public void updateItemBeanData(Days16ItemBean itemBean) {
    if (mList == null || mList.isEmpty()) {
      return;
    }
    int length = mList.size();
    for (int i = 0; i < length; i++) {
      CommItemBean recyclerItem = mList.get(i);
      if (recyclerItem == null) {
        continue;
      }
      if (recyclerItem instanceof Days16ItemBean) {
        ((Days16ItemBean) recyclerItem).day16List = itemBean.day16List;
      } else if (recyclerItem instanceof HomeItemBean) {
        ((HomeItemBean) recyclerItem).day2List = itemBean.day2List;
      }
    }
    notifyDataSetChanged();
  }


  @Override
  public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
    super.onBindViewHolder(holder, position, payloads);
    LogUtils.info(TAG, "MultiTypeAdapter->onBindViewHolder()->position:" + position);
    // Returns early on an empty list, where mList.get(position) would throw.
    if (mList.isEmpty()) {
      return;
    }
    CommItemBean itemBean = mList.get(position);
    // Only the news holder has its fragment set again here. Every holder gets the current callback
    // before bindData, so the callback is in place while the data is bound.
    if (holder instanceof NewsItemHolder) {
      holder.setFragment(mFragment);
    }
    holder.setFragmentCallback(mCallback);
    holder.bindData(itemBean, payloads);
  }


}
