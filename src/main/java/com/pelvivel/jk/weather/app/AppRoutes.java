package com.pelvivel.jk.weather.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.pelvivel.jk.weather.service.LowNotifyServiceImpl;
import com.pelvivel.jk.weather.service.RouterServiceImpl;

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
        add("navigation", atlas -> route(atlas, RouteType.PROVIDER, RouterServiceImpl.class, "/navigation/lockscreen"));
        add("show", atlas -> route(atlas, RouteType.PROVIDER, LowNotifyServiceImpl.class, "/show/lowNotification"));
    }

    private static void route(Map<String, RouteMeta> atlas, RouteType type, Class<?> target, String path) {
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(type, target, path, group, null, -1, Integer.MIN_VALUE));
    }

    private static void add(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route group " + group, e);
        }
    }
}
