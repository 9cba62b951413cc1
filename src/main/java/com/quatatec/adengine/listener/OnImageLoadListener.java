/*
 * Reports only whether an image load succeeded or failed; it carries no data.
 */
package com.quatatec.adengine.listener;

public interface OnImageLoadListener {

    void onLoadFailed();

    void onLoadSuccess();
}
