package com.pelvivel.jk.weather;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: MainApp is created from the manifest, then the launcher activity (or the screen
 * given with -Dscreen=<activity class> and -Dextras=key=value,...) is opened, every activity that
 * a screen starts is followed, and each screen reached is printed as its view tree. The local server
 * (stubs/localserver) is started first.
 * Run with: mvn -q test -Dtest=StartApp [-Dscreen=...] [-Dextras=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final int MAX_SCREENS = 10;

    /**
     * The app's servers: the local server, started before the app so that its address setting is
     * in place when the app reads it.
     */
    @BeforeClass
    public static void startServer() {
        System.out.println("== local server: " + LocalServer.start());
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("== app started: " + app.getClass().getName());
        Intent intent;
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(app, screen));
            String extras = System.getProperty("extras");
            if (extras != null && !extras.isEmpty()) {
                for (String pair : extras.split(",")) {
                    String[] kv = pair.split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException | NullPointerException e) {
                System.out.println("== " + name + " is not in the build");
                return;
            }
            System.out.println("== screen: " + name + " " + intent.getExtras());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(getMainLooper()).idle();
            Activity activity = controller.get();
            print(activity.getWindow().getDecorView(), "");
            if (activity.isFinishing()) {
                System.out.println("== " + name + " finished");
            }
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
