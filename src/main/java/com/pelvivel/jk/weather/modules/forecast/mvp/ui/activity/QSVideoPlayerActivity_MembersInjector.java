/*
 * Dagger members injector for the generic video player activity: it stores a provider for any
 * IPresenter type T and, on each injectMembers call, takes one presenter from it and sets it
 * through the base activity's presenter injection.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QSVideoPlayerActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<QSVideoPlayerActivity<T>> {
  public final Provider<T> mPresenterProvider;

  public QSVideoPlayerActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<QSVideoPlayerActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new QSVideoPlayerActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(QSVideoPlayerActivity<T> instance) {
    // Provider.get runs once per injection, so whether activities share a presenter depends on how
    // the provider scopes its instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
