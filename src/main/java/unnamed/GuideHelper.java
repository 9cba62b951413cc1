package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;

import org.simple.eventbus.EventBus;

/**
 * The home guide's state: MainActivity records it under "home_guide_showed_key" once the guide
 * has run. A city page shows two of its steps over the screen, each a frame round the part it
 * points at with a tip; the step's button ends it and posts the next step's event.
 */
public class GuideHelper {
    public static boolean isGuideFinished() {
        return SpHelper.getBoolean("home_guide_showed_key", false);
    }

    /** The first step, the page's realtime weather; then the bottom tabs' step. */
    public static void showFirstGuide(View target, FragmentActivity activity) {
        showStep(target, activity, R.string.shellc_guide_realtime, "showSecondHomeMainGuide");
    }

    /** The last step, the forecast videos; its end ends the guide. */
    public static void showVideoGuide(View target, FragmentActivity activity) {
        showStep(target, activity, R.string.shellc_guide_video, "HomeMainGuideShowComplement");
    }

    private static void showStep(View target, FragmentActivity activity, int tipRes, String nextStep) {
        ViewGroup content = activity == null || activity.isFinishing() ? null : activity.findViewById(android.R.id.content);
        if (target == null || content == null) {
            EventBus.getDefault().post(nextStep);
            return;
        }
        View guide = LayoutInflater.from(activity).inflate(R.layout.zx_home_guide_layout, content, false);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        content.getLocationInWindow(origin);
        int top = at[1] - origin[1];
        FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
        frame.leftMargin = at[0] - origin[0];
        frame.topMargin = top;
        guide.findViewById(R.id.home_guide_highlight).setLayoutParams(frame);
        // The tip goes below the part, or above it when the part lies in the screen's lower half.
        FrameLayout.LayoutParams tip = (FrameLayout.LayoutParams) guide.findViewById(R.id.home_guide_tip_layout).getLayoutParams();
        if (top + target.getHeight() / 2 > content.getHeight() / 2) {
            tip.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            tip.bottomMargin = content.getHeight() - top;
        } else {
            tip.topMargin = top + target.getHeight();
        }
        ((TextView) guide.findViewById(R.id.home_guide_tip)).setText(tipRes);
        guide.findViewById(R.id.home_guide_next).setOnClickListener(v -> {
            content.removeView(guide);
            EventBus.getDefault().post(nextStep);
        });
        content.addView(guide);
    }
}
