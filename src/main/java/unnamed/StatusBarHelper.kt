/*
 * Thin wrappers over ImmersionBar for an Activity's status bar.
 */
package unnamed

import android.app.Activity

import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {
    /**
     * Sets an opaque status bar in the given color, with light icons and text.
     */
    fun setStatusBarColor(
        context: Activity,
        resBlack: Int) {
        ImmersionBar.with(context)
            .statusBarColor(resBlack)
            .statusBarAlpha(1.0f)
            .statusBarDarkFont(false)
            .init()
    }

    fun initStatusBar(
        context: Activity) {
        ImmersionBar.with(context).init()
    }

}
