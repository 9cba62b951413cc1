/*
 * Handles the server's reply to a dislike of one news item. Code 0 removes the item at the stored
 * position from the adapter's list and redraws the list; any other code, or an error, is only
 * logged.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.news.adapters.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.news.bean.YiDianInfoStreamNewEntity;

import io.reactivex.observers.DisposableObserver;

/**
 * The answer to a disliked news item: once the server has it (code 0), the item leaves the list.
 */
public class YdInfoObserver extends DisposableObserver<YiDianInfoStreamNewEntity> {
    private final YdInfoStreamAdapter mAdapter;
    private final int mPosition;

    public YdInfoObserver(YdInfoStreamAdapter adapter, int position) {
        this.mAdapter = adapter;
        this.mPosition = position;
    }

    @Override
    public void onNext(YiDianInfoStreamNewEntity entity) {
        if (entity.code != 0) {
            LogUtils.e(YdInfoStreamAdapter.TAG, "dislike refused: " + entity.status);
        } else if (mPosition >= 0 && mPosition < mAdapter.mList.size()) {
            mAdapter.mList.remove(mPosition);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(YdInfoStreamAdapter.TAG, "dislike failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
