package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import com.agile.frame.mvp.IPresenter;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;

/**
 * Base of the minute-rain map: the app's MVP screen, whose setStatusBar colours the status bar
 * once the screen is set up.
 */
public abstract class BaseWaterActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {
}
