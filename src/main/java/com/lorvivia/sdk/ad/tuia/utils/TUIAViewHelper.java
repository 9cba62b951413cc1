/*
 * Ties a FoxWallView's lifetime to its container: an invisible EmptyView added beside it destroys
 * the wall view when the EmptyView is detached from the window.
 */
package com.lorvivia.sdk.ad.tuia.utils;

import android.view.ViewGroup;

import com.lechuan.midunovel.view.FoxWallView;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.widget.EmptyView;

import unnamed.AppContextProvider;

/**
 * Description: TUIA 广告视图回收helper <br/>
 * <br/>
 */


public class TUIAViewHelper {

    /**
     * 界面不可见时进行回收
     * */
    public static void bindEmptyView(AdInfo adInfo, FoxWallView wallView) {
        EmptyView emptyView = new EmptyView(AppContextProvider.getContext());
        emptyView.setOnWindowListener(new EmptyView.OnWindowListener() {
            @Override
            public void onAttached() {

            }

            @Override
            public void onDetached() {
                try {
                   if(wallView!=null){
                       wallView.destroy();
                   }
                } catch (Exception ignored) {
                }
            }
        });
        try {
            if (adInfo.getAdParameter().getViewContainer() != null) {
                // The 0×0 layout params keep the watcher from taking space; with a null container
                // nothing is added, so this path never destroys the wall view.
                adInfo.getAdParameter().getViewContainer().addView(emptyView, new ViewGroup.LayoutParams(0, 0));
            }
        } catch (Exception ignored) {
        }
    }
}
