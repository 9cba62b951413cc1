/*
 * Receives the news channel list and fills the home page's news row held by NewsItemHolder. With
 * channels, it hides the status view, binds the pager adapter, loads the channels, records the
 * first channel as the current statistics tab, and then builds the indicator and listeners. A null
 * bean or an empty list shows the status view's empty state, and a failed request shows its error
 * state.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.statistics.PageNameUtils;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * The news server's channels for the home page's news row: one tab and page each, the first
 * selected; none, or a failed request, leaves the row's status view with its retry.
 */
public class ChannelSubscriber extends DisposableObserver<ChannelListBean> {
    private final NewsItemHolder mHolder;

    public ChannelSubscriber(NewsItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onNext(ChannelListBean bean) {
        List<ChannelListBean.ChannelsBean> channels = bean == null ? null : bean.getChannels();
        if (CollectionUtils2.isEmpty(channels)) {
            mHolder.noNetWork.showEmptyView();
            mHolder.noNetWork.setVisibility(View.VISIBLE);
            return;
        }
        // The bean is kept on the holder only once it has at least one channel.
        mHolder.channelListBean = bean;
        mHolder.noNetWork.setVisibility(View.GONE);
        // The adapter is set on the pager before replace, so the new pages go straight to a bound
        // pager.
        mHolder.mViewPager.setAdapter(mHolder.mNewsPagerAdapter);
        mHolder.mNewsPagerAdapter.replace(channels);
        String first = channels.get(0).getChannel_name();
        // The previous tab name is saved before the current one is overwritten. It takes the
        // stored current name, or the first channel when none is stored. For example, stored
        // "Local" and first "Hot" leave previous "Local" and current "Hot".
        PreferenceHelper.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", first));
        PreferenceHelper.getInstance().putString("INFO_TAB_STATISTIC_TYPE", first);
        PageNameUtils.saveTabPosition(0);
        PageNameUtils.saveTabName(first);
        // The indicator and listeners are built last, after the adapter already holds the
        // channels.
        mHolder.initMagicIndicator(channels);
        mHolder.initListener();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(NewsItemHolder.TAG, "news channels failed: " + e);
        mHolder.noNetWork.showErrorView();
        mHolder.noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
