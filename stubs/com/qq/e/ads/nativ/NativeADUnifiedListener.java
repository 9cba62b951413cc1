/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeADUnifiedListener (com.qq.e.ads.nativ).
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
