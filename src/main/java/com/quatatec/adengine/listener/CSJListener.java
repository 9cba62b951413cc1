/*
 * Callback contract for a Pangle express ad; clicks, shows and render failures pass the ad's View,
 * and render success passes the rendered size.
 */
package com.quatatec.adengine.listener;

import android.view.View;

/**
 * Pangle express-ad callbacks.
 */
public interface CSJListener {

    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height);

    void onAdDismiss();
}
