/*
 * Stand-in for the GDT / Youlianghui ad SDK's SplashAD (com.qq.e.ads.splash): the app only holds
 * one in a field that nothing fills, so no member is needed.
 */
package com.qq.e.ads.splash;

public class SplashAD {
}
