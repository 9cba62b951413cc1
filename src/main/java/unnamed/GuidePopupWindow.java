/*
 * Shows a text hint as a drop-down under an anchor view, at most once per type value. The shown
 * flag is stored per type in preferences before the popup appears, and a tap on the text dismisses
 * it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * A one-time hint below a view (the add-city page's region-picker tab): shown the first time only,
 * closed by a tap.
 */
public class GuidePopupWindow extends PopupWindow {
    /**
     * This is the prefix of the preference key. The type number is appended to it, so type 2 uses
     * this prefix followed by 2 and has its own flag.
     */
    private static final String KEY_SHOWN = "city_guide_popup_shown_";
    private final int mType;

    public GuidePopupWindow(Activity activity, int type) {
        super(activity);
        mType = type;
        TextView textView = new TextView(activity);
        textView.setText(R.string.city_step_find_guide);
        textView.setTextColor(activity.getResources().getColor(R.color.city_guide_text));
        textView.setBackgroundResource(R.color.city_tab_selected);
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(v -> dismiss());
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        // A popup that is already showing is not shown again, and a stored flag for this type
        // stops it for good.
        if (isShowing() || PreferenceHelper.getInstance().getBoolean(KEY_SHOWN + mType, false)) {
            return;
        }
        // The flag is written before showing, so even a popup closed at once will not come back
        // for this type.
        PreferenceHelper.getInstance().putBoolean(KEY_SHOWN + mType, true);
        showAsDropDown(anchor);
    }
}
