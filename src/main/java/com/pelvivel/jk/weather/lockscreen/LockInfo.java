/*
 * Mutable temperature, sky condition and city values shared through a lazily created holder-class
 * singleton; the public constructor still allows other instances.
 */
package com.pelvivel.jk.weather.lockscreen;

public class LockInfo {
    public String temperture;
    public String skycon;
    public String city;

    public static LockInfo getInstance() {
        return InstanceHolder.instance;
    }

    public LockInfo() {
    }

    private static class InstanceHolder {
        public static LockInfo instance = new LockInfo();
    }
}
