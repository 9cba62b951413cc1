package unnamed;

import com.pelvivel.jk.weather.permissions.listener.BasePermissionListener;

/**
 * A city page's listener of one permission's request (storage, phone), as the permission
 * managers tell it.
 */
public interface PermissionListener extends BasePermissionListener {
}
