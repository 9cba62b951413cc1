/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeADEventListener (com.qq.e.ads.nativ).
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
