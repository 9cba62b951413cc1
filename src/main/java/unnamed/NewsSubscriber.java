/*
 * Receives one page of news and either delivers it to the page or asks again. The retry count is
 * the presenter's requestCount, so every subscriber of that presenter shares it. The count is
 * reset on success and when the retries are given up. Each retry calls requestYdInfo again with
 * the same page, from and infoId.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.pelvivel.jk.weather.news.bean.YiDianInfoStreamNewEntity;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a page of news to the presenter's page. A request that fails or that the server refuses
 * is sent again with a fresh timestamp, up to MAX_RETRIES times (the presenter's requestCount
 * counts them); then the page's load ends as failed.
 */
public class NewsSubscriber extends DisposableObserver<YiDianInfoStreamNewEntity> {
    public static final int MAX_RETRIES = 2;
    private final NewsPresenter mPresenter;
    private final int mPage;
    private final String mFrom;
    private final String mInfoId;

    public NewsSubscriber(NewsPresenter presenter, int page, String from, String infoId) {
        this.mPresenter = presenter;
        this.mPage = page;
        this.mFrom = from;
        this.mInfoId = infoId;
    }

    @Override
    public void onNext(YiDianInfoStreamNewEntity entity) {
        // A non-zero code is a refusal by the server and is handled just like a network error.
        if (entity.code != 0) {
            LogUtils.e(mPresenter.TAG, "news refused: " + entity.status);
            fail();
        } else if (mPresenter.mRootView != null) {
            // The count is reset on success, so the next page starts with full retries.
            mPresenter.requestCount = 0;
            mPresenter.mRootView.getNewsList(entity.yd_userid, mPresenter.getInfoListFromYd(entity.result));
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(mPresenter.TAG, "news request failed: " + e);
        fail();
    }

    @Override
    public void onComplete() {
    }

    private void fail() {
        // With no page left, no retry is sent and the count is not reset.
        if (mPresenter.mRootView == null) {
            return;
        }
        // Example: count 0 leads to a retry and count 1, another failure to count 2, and the third
        // failure finds 2 not below MAX_RETRIES, so the load ends after three requests.
        if (mPresenter.requestCount < MAX_RETRIES) {
            mPresenter.requestCount++;
            try {
                // The timestamp is the current time in whole seconds, written as a string, and is
                // fresh on each try.
                mPresenter.requestYdInfo(System.currentTimeMillis() / 1000 + "", mPage, mFrom, mInfoId);
                return;
            } catch (Exception e) {
                // If sending again throws, the code below ends the load as failed, so the page
                // does not keep loading.
                LogUtils.e(mPresenter.TAG, "news request not sent again: " + e);
            }
        }
        mPresenter.requestCount = 0;
        mPresenter.mRootView.cancelLoading(false);
    }
}
