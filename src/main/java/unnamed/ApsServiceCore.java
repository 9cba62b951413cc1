/*
 * Receives service lifecycle callbacks and forwards them to an ApsServiceEngine built from the
 * application context. onCreate initializes globals, stamps the engine's creation times and starts
 * it. onBind feeds the intent to the engine and exposes the engine handler through a Messenger
 * binder. onDestroy posts message 11 to that same handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

public final class ApsServiceCore {
    public ApsServiceEngine engine = null;
    public Context appContext = null;
    public Messenger messenger = null;

    /**
     * Keeps the application context rather than the caller's, and builds the engine from it.
     */
    public ApsServiceCore(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        this.engine = new ApsServiceEngine(this.appContext);
    }

    public final void onCreate() {
        try {
            ApsServiceEngine.initGlobals();
            this.engine.createTime = TimeProvider.currentTime();
            this.engine.createElapsedTime = TimeProvider.elapsedTime();
            this.engine.start();
        } catch (Throwable e) {
            ErrorReporter.report(e, "ApsServiceCore","onCreate");
        }

    }

    public final IBinder onBind(Intent intent) {
        this.engine.parseIntent(intent);
        this.engine.applyIntent(intent);
        this.messenger = new Messenger(this.engine.getHandler());
        return this.messenger.getBinder();
    }

    public final void onDestroy() {
        try {
            if (this.engine != null) {
                // Stops nothing directly; shutdown goes through the engine handler.
                this.engine.getHandler().sendEmptyMessage(11);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "ApsServiceCore", "onDestroy");
        }

    }
}
