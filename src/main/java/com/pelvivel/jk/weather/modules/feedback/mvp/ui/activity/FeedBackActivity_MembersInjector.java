/*
 * Supplies FeedBackActivity with its presenter by taking one value from the held Provider and
 * handing it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
    public final Provider<FeedBackPresenter> mPresenterProvider;

    public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> mPresenterProvider) {
        return new FeedBackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // A presenter is requested on each injection, so every activity instance receives whatever
        // the Provider yields at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
