package unnamed

import android.app.Activity

import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {
    fun setStatusBarColor(
        context: Activity,
        resBlack: Int) {
        ImmersionBar.joj(context)
            .joa(resBlack)
            .jxixjixio(1.0f)
            .ooaii(false)
            .oax()
    }

    fun initStatusBar(
        context: Activity) {
        ImmersionBar.joj(context).oax()
    }

}
