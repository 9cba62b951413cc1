/*
 * Redraws the 4x2 widgets through AppWidgetHelper both when playback starts and when it stops, so
 * the layout can show the current state. The application context is kept, so no activity is held.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget4X2Receiver;

/**
 * The 4x2 widgets' play button follows the spoken forecast: "停止" while it plays, "播报" after.
 */
public class VoiceCallback4x2 implements PlayListener {
    public final ZgAppWidget4X2Receiver receiver;
    public final Context context;

    public VoiceCallback4x2(ZgAppWidget4X2Receiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context.getApplicationContext();
    }

    @Override
    public void onPlayStart() {
        update();
    }

    @Override
    public void onPlayStop() {
        update();
    }

    private void update() {
        AppWidgetHelper.getInstance().updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget4X2Receiver.class);
    }
}
