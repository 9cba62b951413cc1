/*
 * Supplies the news holder's navigator. The count and titles come from the holder's channel
 * wrappers, a line indicator marks the selected tab, and a tapped title moves the holder's
 * ViewPager. The list is read on every call, so it must still hold as many entries as getCount
 * returned when the titles are built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.news.bean.ChannelBeanWrapper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The home page's news tabs: a title per channel (with its subtitle while shown); a tapped title
 * shows its channel's page.
 */
public class NavigatorAdapterImpl extends ChannelNavigatorAdapter {
    private final NewsItemHolder mHolder;

    public NavigatorAdapterImpl(NewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so the navigator builds no titles.
        return mHolder.channelBeanWrappers == null ? 0 : mHolder.channelBeanWrappers.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ChannelBeanWrapper wrapper = mHolder.channelBeanWrappers.get(index);
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        String text = wrapper.channel.getChannel_name();
        // The subtitle goes on a second line when the adapter-wide flag or the channel's own flag
        // is set and the subtitle text is non-empty. For example, "Local" with subtitle "North"
        // becomes "Local\nNorth".
        if ((mShowSubtitle || wrapper.showSubbtile) && !TextUtils.isEmpty(wrapper.subTitile)) {
            text = text + "\n" + wrapper.subTitile;
        }
        title.setText(text);
        title.setNormalColor(Color.parseColor("#666666"));
        title.setSelectedColor(Color.parseColor("#222222"));
        title.setOnClickListener(v -> {
            // The pager may not exist yet, in which case the tap is ignored.
            if (mHolder.mViewPager != null) {
                mHolder.mViewPager.setCurrentItem(index);
            }
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#3A8DFF"));
        return indicator;
    }
}
