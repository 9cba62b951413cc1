package com.pelvivel.jk.weather.modules.helper;

import e.k.a.a.l.i.RxSchedulerTransformer;
import e.k.a.a.l.i.RxFlowableOnSubscribe;
import e.k.a.a.l.i.RxObservableOnSubscribe;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Rx 工具类
 */

public class RxHelper {

    /**
     * 线程调度转换器
     *
     * @param <T>   T
     * @return ObservableTransformer<T, T>
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // A new transformer is returned on each call, so callers never share one instance.
        return new RxSchedulerTransformer<T>();
    }

    /**
     * {@link Flowable}创建工具
     *
     * @param t   数据泛型
     * @param <T> T
     * @return 拥有背压策略的被订阅者Flowable
     */
    public static <T> Flowable<T> createFlowable(T t) {
        // BUFFER keeps every item that the subscriber has not yet requested, without limit, so a
        // slow consumer grows memory instead of failing with MissingBackpressureException.
        return Flowable.create(new RxFlowableOnSubscribe<>(t),
                BackpressureStrategy.BUFFER);
    }

    /**
     * {@link Observable}创建工具
     *
     * @param t   数据泛型
     * @param <T> T
     * @return 被订阅者Observable
     */
    public static <T> Observable<T> createObservable(T t) {
        // Observable has no backpressure; use createFlowable when the consumer can fall behind.
        return Observable.create(new RxObservableOnSubscribe<>(t));
    }
}
