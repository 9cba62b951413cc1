/*
 * Subclass of PhoneMgr that only passes RxPermissions and RxErrorHandler to the parent
 * constructor; all of its behavior comes from PhoneMgr.
 */
package unnamed;

import com.pelvivel.jk.weather.permissions.phone.PhoneMgr;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The pages' second name of {@link PhoneMgr}.
 */
public class PhoneManager extends PhoneMgr {

    public PhoneManager(RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        super(rxPermissions, rxErrorHandler);
    }
}
