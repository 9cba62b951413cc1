/*
 * Declares the share panel's platform grid as its own GridView type so layouts can name it.
 */
package com.pelvivel.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The share panel's grid of platforms.
 */
public class ShareGridview extends GridView {

    /**
     * Only the layout-inflation constructor exists, so the grid comes from XML.
     */
    public ShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
