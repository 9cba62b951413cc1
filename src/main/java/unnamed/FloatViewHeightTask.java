/*
 * A Runnable posted once the header is laid out; it sets the right middle layout's bottom margin
 * to the holder's bottom height.
 */
package unnamed;

import android.view.ViewGroup;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;

/**
 * Once the home header is laid out: the operation slot at its right is lifted above the header's
 * bottom bar.
 */
public class FloatViewHeightTask implements Runnable {
    private final HomeItemHolder mHolder;

    public FloatViewHeightTask(HomeItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void run() {
        // If either view is missing, e.g. not yet bound, the task ends with no change.
        if (mHolder.rightMiddleLlyt == null || mHolder.llybottom == null) {
            return;
        }
        ViewGroup.LayoutParams params = mHolder.rightMiddleLlyt.getLayoutParams();
        // Only margin-capable params can take a bottom margin; other params are left as they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = mHolder.getBottomHeight();
            mHolder.rightMiddleLlyt.setLayoutParams(params);
        }
    }
}
