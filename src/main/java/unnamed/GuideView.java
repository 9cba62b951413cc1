/*
 * Draws a full-window overlay by adding itself to the activity's decor view. The overlay is a
 * dimmed layer with a white 16sp hint placed above the target's on-window position. The click
 * listener removes the overlay and then calls the follow-up Runnable, if one was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A guide step over the whole window: a dimmed layer with a hint beside the view it points at.
 * A tap anywhere dismisses it and runs the next step.
 */
public class GuideView extends FrameLayout {

    public GuideView(Context context) {
        super(context);
    }

    public static GuideView show(Activity activity, View target, String hint, Runnable next) {
        GuideView guide = new GuideView(activity);
        // This is an ARGB colour: black with alpha 0x99, so the page stays partly visible under
        // the layer.
        guide.setBackgroundColor(0x99000000);
        TextView text = new TextView(activity);
        text.setText(hint);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        int[] location = new int[2];
        target.getLocationInWindow(location);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Places the hint 120 px above the target's top in window coordinates, with a minimum of
        // 0. A target at y=300 gives a margin of 180, and one at y=50 gives 0.
        params.topMargin = Math.max(0, location[1] - 120);
        guide.addView(text, params);
        guide.setOnClickListener(v -> {
            // The overlay is removed before next runs, so a following step that shows another
            // GuideView is not covered by this one.
            guide.dismiss();
            if (next != null) {
                next.run();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guide,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return guide;
    }

    public void dismiss() {
        // Removing only when attached to a ViewGroup makes a second dismiss do nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
