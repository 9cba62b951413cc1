/*
 * Carries only the nested listener type, whose single method receives the new network type as an
 * int.
 */
package com.pelvivel.jk.weather.modules.receiver;

/**
 * The network-change receiver of the weather screens. The base fragments take its callback
 * (NetworkChangeListener.onChangeListener with the new network type).
 */
public class NetworkConnectChangedReceiver {

    public interface NetworkChangeListener {
        void onChangeListener(int type);
    }
}
