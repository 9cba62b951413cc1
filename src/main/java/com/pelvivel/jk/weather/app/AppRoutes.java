/*
 * Registers ARouter route groups at run time instead of through generated group classes. register
 * adds ARouter's own group and three app groups. Each app group is an IRouteGroup lambda whose
 * loadInto fills the route map with one RouteMeta per path, built by route. add hands every group
 * to LogisticsCenter and turns a reflective failure into an unchecked error. These routes must be
 * registered before anything navigates to them.
 */
package com.pelvivel.jk.weather.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.service.LowNotifyServiceImpl;
import com.pelvivel.jk.weather.service.RouterServiceImpl;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageInnerActivity;

import java.util.Map;

/**
 * The app's ARouter route table, written by hand: no annotation processor makes the tables here,
 * so each @Route class of the app is listed below under its path (RouteType.PROVIDER for a
 * service, RouteType.ACTIVITY for a screen), one group per first part of the path. MainApp
 * registers them before ARouter.init, together with ARouter's own group (its interceptor service,
 * which activity routes go through), so that ARouter.getInstance().build(path).navigation(...)
 * finds them.
 */
public final class AppRoutes {

    private AppRoutes() {
    }

    public static void register() {
        add("arouter", new ARouter$$Group$$arouter());
        // The name given to add must match the first segment of every path in its group, because
        // route takes each RouteMeta's group from the path, not from this name.
        add("navigation", atlas -> route(atlas, RouteType.PROVIDER, RouterServiceImpl.class, "/navigation/lockscreen"));
        add("show", atlas -> route(atlas, RouteType.PROVIDER, LowNotifyServiceImpl.class, "/show/lowNotification"));
        add("app", atlas -> {
            route(atlas, RouteType.ACTIVITY, AlertWarnDetailActivity.class, "/app/AlertWarnDetailActivity");
            route(atlas, RouteType.ACTIVITY, WaterDetailActivity.class, "/app/WaterDetailActivity");
            route(atlas, RouteType.ACTIVITY, WeatherForecastActivity.class, "/app/WeatherForecastActivity");
            route(atlas, RouteType.ACTIVITY, WebActivity.class, "/app/WebActivity");
            route(atlas, RouteType.ACTIVITY, WebpageActivity.class, "/app/WebpageActivity");
            route(atlas, RouteType.ACTIVITY, WebpageInnerActivity.class, "/app/WebpageInnerActivity");
        });
    }

    private static void route(Map<String, RouteMeta> atlas, RouteType type, Class<?> target, String path) {
        // The group is the text between the leading slash and the next one. For
        // "/app/WebActivity", indexOf gives 4 and the group is "app". A path with no second slash
        // makes indexOf return -1, and substring then throws.
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(type, target, path, group, null, -1, Integer.MIN_VALUE));
    }

    private static void add(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, with the group's name, so a failed registration is not silently
            // ignored.
            throw new IllegalStateException("route group " + group, e);
        }
    }
}
