/*
 * The three callbacks that a desk-push card makes to its host page.
 */
package com.quatatec.deskpushuikit.base;

/**
 * What a desk-push card tells its host (see AbsCommPushView): closed, tapped, or failed.
 */
public interface PushViewListener {
    void viewClose();

    void viewClicked();

    /**
     * errorCode and msg let the host tell failures apart.
     */
    void viewError(int errorCode, String msg);
}
