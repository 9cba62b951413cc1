/*
 * Shares a screen's bitmap: init returns one manager per activity, setShareData stores the
 * picture, and shareAction wraps it in a ShareEntity and either shares directly or opens the
 * panel.
 */
package com.pelvivel.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.view.CustomShareView;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a picture from a screen: shareAction(0) to Moments, 1 to WeChat, 2 to QQ, through the
 * share panel's share (CustomShareView); any other type opens the panel to choose.
 */
public class ShareManager {
    /**
     * One instance at a time, replaced whenever init gets a different activity.
     */
    private static ShareManager sInstance;
    private final Activity mActivity;
    private Bitmap mBitmap;

    private ShareManager(Activity activity) {
        mActivity = activity;
    }

    /** The manager of this screen (a new one when the screen changed). */
    public static ShareManager init(Activity activity) {
        // Compares by identity, so a recreated activity of the same screen gets a new manager and
        // the old bitmap is dropped.
        if (sInstance == null || sInstance.mActivity != activity) {
            sInstance = new ShareManager(activity);
        }
        return sInstance;
    }

    /**
     * Must come before shareAction, otherwise the UMImage is built from a null bitmap.
     */
    public ShareManager setShareData(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public void shareAction(int type) {
        ShareEntity entity = new ShareEntity();
        entity.shareImage = new UMImage(mActivity, mBitmap);
        // Maps the caller's type to ShareEntity's code: 0 gives 2, 1 gives 1, 2 gives 5; any other
        // value, e.g. 3, gives 0.
        entity.shareType = type == 0 ? 2 : type == 1 ? 1 : type == 2 ? 5 : 0;
        // Code 0 opens the choosing panel; any other code goes straight to that platform.
        if (entity.shareType == 0) {
            new CustomShareView(mActivity, null, entity).show();
        } else {
            new CustomShareView(mActivity).singleShare(mActivity, entity);
        }
    }
}
