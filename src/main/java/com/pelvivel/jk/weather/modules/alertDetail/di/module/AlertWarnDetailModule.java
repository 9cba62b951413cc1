/*
 * Makes Dagger satisfy every request for AlertWarnDetailContract.Model with the
 * AlertWarnDetailModel instance Dagger itself builds.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.module;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class AlertWarnDetailModule {

    @Binds
    public abstract AlertWarnDetailContract.Model bindAlertWarnDetailModel(AlertWarnDetailModel model);
}
