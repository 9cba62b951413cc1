/*
 * One page-change listener with two roles, chosen by the constructor. For the news row it tracks
 * the selected channel; for the home page it switches to the selected city. Exactly one of mHolder
 * and mHome is non-null, and onPageSelected branches on mHome. It is both a ViewPager listener and
 * a CustomerViewPager callback, so one object fits either pager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.statistics.PageNameUtils;

/**
 * A news tab selected: it becomes the row's current list and the channel the statistics report.
 * On the home page, a city page selected: its title, real-time weather and background show, and a
 * playing forecast stops.
 */
public class PageChangeListener extends CustomerViewPager.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
    private final NewsItemHolder mHolder;
    private final HomeMainFragment mHome;

    public PageChangeListener(NewsItemHolder holder) {
        mHolder = holder;
        mHome = null;
    }

    public PageChangeListener(HomeMainFragment home) {
        mHolder = null;
        mHome = home;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The home role is checked first; the news branch below needs mHolder to be set.
        if (mHome != null) {
            homePageSelected(position);
            return;
        }
        // The recycler view is updated before the bounds check, so it changes even when the
        // channel list is missing or too short.
        mHolder.mCurrentRecyclerView = mHolder.mNewsPagerAdapter.getChildRecyclerView(position);
        if (mHolder.mNewsPagerAdapter.mList == null || position >= mHolder.mNewsPagerAdapter.mList.size()) {
            return;
        }
        ChannelListBean.ChannelsBean channel = mHolder.mNewsPagerAdapter.mList.get(position);
        if (channel == null) {
            return;
        }
        // The channel stored so far is kept as the previous one before being replaced. If none was
        // stored, the new name is used, so on the first selection previous and current are the
        // same channel.
        PreferenceHelper.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", channel.getChannel_name()));
        PreferenceHelper.getInstance().putString("INFO_TAB_STATISTIC_TYPE", channel.getChannel_name());
        // The position and name also go to PageNameUtils for the page statistics.
        PageNameUtils.saveTabPosition(position);
        PageNameUtils.saveTabName(channel.getChannel_name());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void homePageSelected(int position) {
        // Both indices change even when position is out of range and nothing else changes.
        mHome.mCurrentPageIndex = position;
        mHome.currentSelectItem = position;
        // Both lists must cover position: with 3 cities but 2 fragments, position 2 stops here.
        if (position >= mHome.mFragmentList.size() || position >= mHome.mAttentionCityList.size()) {
            return;
        }
        mHome.mCurrentFragment = mHome.mFragmentList.get(position);
        mHome.updateTitleUI(mHome.mAttentionCityList.get(position), position);
        RealTimeWeatherBean realTime = mHome.mCurrentFragment.getCurrentRealTimeBean();
        mHome.onUpdateRealTime(realTime);
        // Without real-time data the background stays as it was.
        if (realTime != null) {
            UpdateBgEntity entity = new UpdateBgEntity();
            entity.animStatus = 2;
            entity.areaCode = realTime.areaCode;
            entity.skycon = realTime.skycon;
            entity.isNight = realTime.isNight;
            mHome.updateBackground(entity);
        }
        // The flag is set to true after every selection, so only a selection made while it is
        // false leaves a playing forecast running.
        if (mHome.isNeedTopVoice) {
            VoiceManager.getInstance().stop();
        }
        mHome.isNeedTopVoice = true;
    }
}
