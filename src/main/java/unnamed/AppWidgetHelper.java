package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the app's desk widgets up to date.
 */
public class AppWidgetHelper {
    private static final AppWidgetHelper INSTANCE = new AppWidgetHelper();
    private Context mContext;
    private AppWidgetManager mWidgetManager;

    public static AppWidgetHelper getInstance() {
        return INSTANCE;
    }

    /** A null manager means the system's. */
    public void init(Context context, AppWidgetManager manager) {
        mContext = context.getApplicationContext();
        mWidgetManager = manager != null ? manager : AppWidgetManager.getInstance(mContext);
    }

    /** Asks every widget provider of this app that has widgets on the desk to update them. */
    public void refresh(Context context) {
        AppWidgetManager manager = mWidgetManager != null ? mWidgetManager : AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            ComponentName provider = info.provider;
            if (!context.getPackageName().equals(provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(provider);
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
