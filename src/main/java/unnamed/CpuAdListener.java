/*
 * Receives the results of a Baidu content request for one NewsPresenter and routes them to that
 * presenter's view. A loaded list is converted by the presenter and passed to getNewsList, while
 * an error and a no-content answer both end loading through cancelLoading(false). Every view call
 * is guarded because mRootView may be null when a callback arrives.
 */
package unnamed;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;

import java.util.List;

/**
 * Hands a page of Baidu's content news to the presenter's page; an error or an empty answer ends
 * the page's load as failed.
 */
public class CpuAdListener implements NativeCPUManager.CPUAdListener {
    private final NewsPresenter mPresenter;

    public CpuAdListener(NewsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        if (mPresenter.mRootView != null) {
            mPresenter.mRootView.getNewsList("", mPresenter.getInfoListFromBaidu(list));
        }
    }

    @Override
    public void onAdError(String msg, int errorCode) {
        LogUtils.e(mPresenter.TAG, "baidu news failed: " + errorCode + " " + msg);
        if (mPresenter.mRootView != null) {
            mPresenter.mRootView.cancelLoading(false);
        }
    }

    @Override
    public void onNoAd(String msg, int errorCode) {
        // Routed through onAdError so that an empty answer is logged and ends the load the same
        // way a failure does.
        onAdError(msg, errorCode);
    }

    @Override
    public void onAdStatusChanged(String appPackageName) {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }
}
