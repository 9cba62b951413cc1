package com.pelvivel.jk.weather.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands ARouter its route tables, as its build plugin does on a device: this host has no dex files
 * for ARouter.init to scan. Runs before ARouter.init, so that init finds its own interceptor
 * service (the library's table) and every path of the app's @Route classes (the app's table).
 */
public final class RouteTables {
    private RouteTables() {
    }

    public static void register() {
        IRouteRoot[] roots = {new ARouter$$Root$$arouterapi(), new ARouter$$Root$$app()};
        for (IRouteRoot root : roots) {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                try {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("route group " + group.getKey(), e);
                }
            }
        }
    }
}
