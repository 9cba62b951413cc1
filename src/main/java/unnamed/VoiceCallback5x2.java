/*
 * Same as VoiceCallback4x2, for the 5x2 widgets. Playback start and stop both redraw them through
 * updateWidgets5x2, using the kept application context.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.desktoptools.receiver.ZgAppWidget5X2Receiver;

/**
 * The 5x2 widgets' play button follows the spoken forecast: "停止" while it plays, "播报" after.
 */
public class VoiceCallback5x2 implements PlayListener {
    public final ZgAppWidget5X2Receiver receiver;
    public final Context context;

    public VoiceCallback5x2(ZgAppWidget5X2Receiver receiver, Context context) {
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
        AppWidgetHelper.getInstance().updateWidgets5x2(context);
    }
}
