/*
 * Subclasses StorageMgr without adding behaviour; both constructor arguments go straight to the
 * parent, so the pages can hold the helper under this name.
 */
package unnamed;

import com.pelvivel.jk.weather.permissions.storage.StorageMgr;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The pages' second name of {@link StorageMgr}.
 */
public class StorageManager extends StorageMgr {

    public StorageManager(RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        super(rxPermissions, rxErrorHandler);
    }
}
