/*
 * Supplies the turntable entry. It builds the draggable TurnIconView, reports where that icon sits
 * on screen, and opens the turntable, rules and records screens. Users who are not logged in are
 * sent to login before the turntable opens.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.app.user.turntable.ui.TurntableActivity
import com.app.user.turntable.ui.TurntableRecordActivity
import com.app.user.turntable.ui.TurntableRuleActivity
import com.app.user.turntable.ui.view.drag.TurnIconView

class TurntableEntryProvider : TurntableService {
    override fun getIconLocation(context: Context, rootView: ViewGroup?): IntArray {
        //获取拖拽控件位置
        val location = intArrayOf(0, 0)
        // With no root view or no children, the result stays (0, 0); otherwise the first child is
        // measured only when it is a TurnIconView.
        if (rootView != null && rootView.childCount > 0) {
            //构造的第一层View就是TurnIconView
            if (rootView.getChildAt(0) is TurnIconView){
                rootView.getChildAt(0).getLocationOnScreen(location)
            }
            // (0, 0) means no icon position was found, so the bottom-right default is used: screen
            // width minus 50dp and screen height minus 133.5dp. At 3 px per dp, that is about 150
            // px in from the right edge and 400 px up from the bottom.
            if (location[0] == location[1] && 0 == location[0]){
                //默认在右下角
                location[0] = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(50f)
                location[1] = DisplayUtils.getScreenHeight(context) - DisplayUtils.dp2px(133.5f)
            }
        }
        return location
    }

    override fun openTurntable(context: Context?) {
        if (!UserRouter.getUserService().isLogin()) {
            //未登录
            context?.startActivity(UserRouter.getUserService().getLoginIntent(context))
        } else {
            //已登录
            TurntableActivity.start(context)
        }
    }

    override fun isOpen(): Boolean {
        return true
    }

    override fun createIconView(context: Context, l: View.OnClickListener?): View {
        val stackedView = TurnIconView(context)
        val layoutWidth: Int = if (AppState.isCompactMode())
            DisplayUtils.dp2px(72f)
        else DisplayUtils.dp2px(112f)
        val layoutHeight: Int = DisplayUtils.dp2px(89f)
        val params = FrameLayout.LayoutParams(layoutWidth, layoutHeight)
        // A bottom margin equal to the icon height lifts it one icon height above the bottom, 8dp
        // in from the end edge.
        params.bottomMargin = layoutHeight
        params.marginEnd = DisplayUtils.dp2px(8f)
        params.gravity =
            Gravity.BOTTOM or Gravity.END
        stackedView.layoutParams = params
        stackedView.setListener(l)
        return stackedView
    }

    override fun openRules(context: Context?) {
        TurntableRuleActivity.start(context)
    }

    override fun openRecords(context: Context?) {
        TurntableRecordActivity.start(context)
    }
}
