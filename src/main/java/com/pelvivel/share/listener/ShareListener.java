/*
 * Share callback taking untyped varargs whose meaning callers and implementers must agree on.
 */
package com.pelvivel.share.listener;

public interface ShareListener {
    /**
     * 分享
     */
    void apply(Object... objects);

}
