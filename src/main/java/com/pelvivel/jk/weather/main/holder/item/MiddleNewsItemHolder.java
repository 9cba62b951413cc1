/*
 * Shows a rotating news strip: one child view per news entry inside a flipper that auto-advances
 * when there is more than one entry. The constructor finds the flipper and its container,
 * subscribes a NewsFlipperSubscriber to a NewsTickObservable debounced by 700 ms on the main
 * thread, and registers a NewsViewStatusListener on the container; all three helpers receive this
 * holder. Content is built only by refreshFlipperData, which bindData calls when the payload
 * carries the MiddleNews view type; a payload-less bind hides the container only for a null bean.
 * Taps on the container are replayed on the flipper's current child.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.view.NewsFlipperChildView;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.quatatec.adengine.widget.FixViewFlipper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionUtils3;
import unnamed.LogUtils;
import unnamed.NewsFlipperSubscriber;
import unnamed.NewsTickObservable;
import unnamed.NewsViewStatusListener;

public class MiddleNewsItemHolder extends CommItemHolder<MiddleNewsItemBean> {

    public FixViewFlipper mFixViewFlipper;
    /**
     * Last list shown by refreshFlipperData; its entries line up by index with the flipper's
     * children.
     */
    public List<FlipperNewsEntity.DataBean> newsList;
    public Observer<? super Integer> mObserver;
    public AdRelativeLayoutContainer mRelativeLayoutContainer;

    public MiddleNewsItemHolder(@NonNull View itemView) {
        super(itemView);
        mFixViewFlipper=itemView.findViewById(R.id.middle_news_flipper);
        mRelativeLayoutContainer=itemView.findViewById(R.id.rl_news_item_root);
        init();
        initListener();
    }

    private Observable<Integer> getObservable() {
        return new NewsTickObservable(this);
    }

    private void initFlipper(int intervalTime) {
        // Zero or negative intervals fall back to 3 seconds; an interval of 5 becomes a flip
        // interval of 5000 ms.
        if (intervalTime <= 0) {
            intervalTime = 3;
        }
        mFixViewFlipper.setFlipInterval(intervalTime * 1000);
    }

    private void initListener(){
        mRelativeLayoutContainer.setViewStatusListener(new NewsViewStatusListener(this));
    }

    private void refreshFlipperData(MiddleNewsItemBean item){
        if (item == null) {
            LogUtils.debug("tttttssssssssssssssssss"," firstGone");
            mRelativeLayoutContainer.setVisibility(View.GONE);
            return;
        }
        newsList =item.newsList;
        // An empty or null list hides the container, just as a null bean does.
        if (CollectionUtils3.isEmpty(newsList)) {
            LogUtils.debug("tttttssssssssssssssssss"," 2Gone");
            mRelativeLayoutContainer.setVisibility(View.GONE);
            return;
        }
        if(mFixViewFlipper==null)
            return;
        int childCount = mFixViewFlipper.getChildCount();

        // A different count rebuilds every child; an equal count reuses the existing children and
        // only resets their data, so 4 old views and 4 new entries keep all four views.
        if (childCount != newsList.size()) {
            mFixViewFlipper.removeAllViews();
            for (FlipperNewsEntity.DataBean NewsBean : newsList) {
                NewsFlipperChildView view = new NewsFlipperChildView(mContext);
                view.setData(NewsBean);
                mFixViewFlipper.addView(view);
            }
            LogUtils.debug("tttttssssssssssssssssss"," view Add");
        } else {
            for (int i = 0; i < childCount; i++) {
                NewsFlipperChildView view = (NewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (view != null) {
                    view.setData(newsList.get(i));
                }
            }
            LogUtils.debug("tttttssssssssssssssssss"," view SetData");
        }
        LogUtils.debug("tttttssssssssssssssssss"," view visible");
        mRelativeLayoutContainer.setVisibility(View.VISIBLE);
        // A single entry never flips: any running flip is stopped, and startFlipping below does
        // nothing for one entry.
        if (newsList.size() > 1) {
            initFlipper(item.intervalTime);
        } else {
            stopFlipping();
        }
        startFlipping(newsList);
    }

    public final void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping())
            mFixViewFlipper.stopFlipping();
    }

    public void init() {
        // Debounce passes an item on only after 700 ms with no newer one, so a burst of items from
        // the source reaches the subscriber as one call on the main thread.
        Observable<Integer> observable = getObservable();
        //防抖700毫秒，在主线程回调
        observable.debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsFlipperSubscriber(this));
    }

    public void startFlipping(List<FlipperNewsEntity.DataBean> datas) {
        // Starts only with at least two entries and a flipper that is not already running, so
        // repeated calls do not restart it.
        if (!CollectionUtils3.isEmpty(datas) && datas.size() > 1 && mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.startFlipping();
        }
    }

    @Override
    public void bindData(@Nullable MiddleNewsItemBean item, @NonNull List<Object> payload) {
        super.bindData(item, payload);
        // A payload-less bind builds no flipper content; it only hides the container for a null
        // bean.
        if (payload == null || payload.isEmpty()) {
            if (item == null) {
                LogUtils.debug("tttttssssssssssssssssss"," 33333Gone");
                mRelativeLayoutContainer.setVisibility(View.GONE);
                return;
            }
        } else {
            try {
                for (int i = 0; i < payload.size(); i++) {
                    Object o = payload.get(i);
                    // Each payload element is cast to ViewType; any other type throws, and the
                    // catch below logs it and ends the loop. A null element or null bean returns
                    // early, which also skips setting the click handler.
                    MultiTypeAdapter.ViewType viewType = (MultiTypeAdapter.ViewType) o;
                    if (viewType == null || item == null) {
                        return;
                    }

                    if (viewType == MultiTypeAdapter.ViewType.MiddleNews) {
                        refreshFlipperData(item);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Set on every bind that reaches here; the tap goes to whichever child is showing, so that
        // child's own click handler decides the action.
        mRelativeLayoutContainer.setOnClickListener(v -> {
            if(mFixViewFlipper !=null){
                View currentView = mFixViewFlipper.getCurrentView();
                if(currentView !=null){
                    currentView.performClick();
                }
            }
        });
    }
}
