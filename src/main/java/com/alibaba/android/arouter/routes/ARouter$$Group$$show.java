package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelvivel.jk.weather.service.LowNotifyServiceImpl;

import java.util.Map;

/**
 * The routes of group "show", written by hand in the form ARouter's compiler gives them: one
 * entry per @Route class whose path starts with /show/.
 */
public class ARouter$$Group$$show implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/show/lowNotification", RouteMeta.build(RouteType.PROVIDER, LowNotifyServiceImpl.class, "/show/lownotification", "show", null, -1, -2147483648));
  }
}
