/*
 * Stand-in for the Kuaishou ad SDK's KsContentPage (com.kwad.sdk.api): the short-video content
 * page, with the app's own items put between its videos. The stand-in never makes one.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface KsContentPage {
    Fragment getFragment();

    void setAddSubEnable(boolean enable);

    void addPageLoadListener(OnPageLoadListener listener);

    void addSubItem(List<SubShowItem> items);

    /** An item of the app's shown between the page's videos. */
    interface SubShowItem {
    }

    /** Told when the page has loaded its first videos. */
    interface OnPageLoadListener {
        void onLoadFinish(KsContentPage page, int count);
    }
}
