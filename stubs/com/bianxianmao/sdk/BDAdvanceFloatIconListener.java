/*
 * Stand-in for the BianXianMao (CashCat) ad SDK's BDAdvanceFloatIconListener (com.bianxianmao.sdk).
 */
package com.bianxianmao.sdk;

public interface BDAdvanceFloatIconListener {
    void onAdShow();

    void onAdFailed();

    void onAdClicked();

    void onActivityClosed();
}
