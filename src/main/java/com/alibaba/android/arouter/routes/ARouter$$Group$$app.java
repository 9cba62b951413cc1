package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import java.util.Map;

/**
 * The routes of group "app", written by hand in the form ARouter's compiler gives them: one entry
 * per @Route class whose path starts with /app/.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/AlertWarnDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AlertWarnDetailActivity.class, "/app/alertwarndetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WaterDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WaterDetailActivity.class, "/app/waterdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WeatherForecastActivity", RouteMeta.build(RouteType.ACTIVITY, WeatherForecastActivity.class, "/app/weatherforecastactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/webactivity", "app", null, -1, -2147483648));
  }
}
