/*
 * Empty subclass of AbsAdBusinessCallback, inheriting all its behaviour unchanged.
 */
package unnamed;

import com.buffalos.componentbase.abs.AbsAdBusinessCallback;

public class AdCallbackAdapter extends AbsAdBusinessCallback {
}
