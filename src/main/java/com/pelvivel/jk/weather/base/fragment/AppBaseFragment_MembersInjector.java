/*
 * Gives an AppBaseFragment its presenter. injectMembers asks the stored Provider for one and
 * passes it to BaseFrgt_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.pelvivel.jk.weather.base.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AppBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppBaseFragment<P>> {
  public final Provider<P> mPresenterProvider;

  public AppBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    // Static factory, equivalent to the constructor.
    return new AppBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppBaseFragment<P> instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
