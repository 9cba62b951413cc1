package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.statistics.PageNameUtils;

/**
 * A news tab selected: it becomes the row's current list and the channel the statistics report.
 */
public class PageChangeListener extends CustomerViewPager.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
    private final NewsItemHolder mHolder;

    public PageChangeListener(NewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mHolder.mCurrentRecyclerView = mHolder.mNewsPagerAdapter.getChildRecyclerView(position);
        if (mHolder.mNewsPagerAdapter.mList == null || position >= mHolder.mNewsPagerAdapter.mList.size()) {
            return;
        }
        ChannelListBean.ChannelsBean channel = mHolder.mNewsPagerAdapter.mList.get(position);
        if (channel == null) {
            return;
        }
        PreferenceHelper.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", channel.getChannel_name()));
        PreferenceHelper.getInstance().putString("INFO_TAB_STATISTIC_TYPE", channel.getChannel_name());
        PageNameUtils.saveTabPosition(position);
        PageNameUtils.saveTabName(channel.getChannel_name());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
