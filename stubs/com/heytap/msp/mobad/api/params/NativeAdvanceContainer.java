/*
 * Stand-in for the OPPO (HeyTap) ad SDK's NativeAdvanceContainer (com.heytap.msp.mobad.api.params),
 * which is not served by a registry: the layout that wraps a native ad; a plain FrameLayout here.
 */
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdvanceContainer extends FrameLayout {

    public NativeAdvanceContainer(Context context) {
        super(context);
    }
}
