/*
 * Runs the whole app inside Robolectric and follows it screen by screen, printing what each screen
 * shows. start builds each started activity in turn and hands it to settle. settle idles the main
 * looper, answers permission requests, camera requests and started services, and carries out the
 * -Dclick entries one at a time from one shared list. print then dumps the view tree, with
 * optional pictures and placement checks, and pause is the step between user actions, moving the
 * emulated clock in frames. State kept across screens lives in static fields: the screen-off flag,
 * the last toast and the picture counter.
 */
package com.pelvivel.jk.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.KeyEvent;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.config.AdsConfig;

import localserver.LocalServer;
import unnamed.ConfigPrefs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: MainApp is created from the manifest, then the launcher activity (or the screen
 * given with -Dscreen=<activity class> and -Dextras=key=value,...) is opened, every activity that
 * a screen starts is followed, and each screen reached is printed as its view tree. The local server
 * (stubs/localserver) is started first. A screen's showing dialog is printed too; -Dclick=id,...
 * clicks those views (of the dialog or the screen) as a user would, e.g. -Dclick=yes accepts the
 * first run's privacy dialog; permissions a screen asks for are granted (-Dpermissions=deny denies).
 * An extra "@<class>{json}" is an object of the app's (a city, a video), "@<class>[...]" a list.
 * A WebView is printed with the page it loaded last; -Djs=name.method=text calls the page's
 * JavaScript interface name (e.g. android.showInterface={...}) as the page would, then prints again.
 * A -Dclick entry id=text types the text into that field instead; text:<shown text> taps the shown
 * view with that text (the one on top), or its nearest clickable parent; back presses the Back key
 * (to the dialog, else the screen); screenoff turns the screen off as the power button does (a
 * screen that opens then, the lock screen, is shown) and on again, the user unlocking it; scroll
 * swipes the first shown list that can move on (an outer one first) up by its height. The
 * entries are done in their order, each when its view shows; after each the user pauses: the clock
 * moves on and frames are drawn (a drawer slides open, a tap guard lets the next tap through). The
 * camera a screen opens takes a picture; a service a screen starts is run; toasts are printed;
 * -Dposted=path waits at the end for what the screens posted to that path of the local server and
 * prints it.
 * Run with: mvn -q test -Dtest=StartApp [-Dscreen=...] [-Dextras=...] [-Dclick=...] [-Dpermissions=deny] [-Djs=...] [-Dposted=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class StartApp {
    /**
     * At most this many screens are followed, so screens that keep starting each other still end
     * the run.
     */
    private static final int MAX_SCREENS = 10;
    /**
     * A real-time bound for each wait on work from other threads; settle restarts it after every
     * action.
     */
    private static final long WAIT_MILLIS = 15_000L;
    /** A user's pause between taps, drawn in frames of FRAME_MILLIS. */
    private static final long PAUSE_MILLIS = 800L;
    /**
     * PAUSE_MILLIS / FRAME_MILLIS gives 20 frames per pause.
     */
    private static final long FRAME_MILLIS = 40L;
    /** Set while the screen is off (-Dclick entry screenoff). */
    private static boolean screenOff;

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
        // MainApp has already been created from the manifest by the time the test body runs, as
        // set by @Config(application).
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("== app started: " + app.getClass().getName());
        // -Dqualifiers=w360dp-h740dp: the screen of such a phone.
        if (!System.getProperty("qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Intent intent;
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            // A named screen is opened with an explicit component; the class name is checked only
            // when the loop below loads it.
            intent = new Intent().setComponent(new ComponentName(app, screen));
            // -Dstore=key=value,...: values of the app's main store as an earlier run left them
            // (e.g. the last located latitude and longitude).
            for (String pair : System.getProperty("store", "").split(",")) {
                // Limit 2 keeps any '=' inside the value; a pair without '=', such as the empty
                // default, is skipped.
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    unnamed.PreferenceHelper.getInstance().putString(kv[0], kv[1]);
                }
            }
            // Runs after the store values are put, so the config request is made with them in
            // place.
            fetchConfig(app);
            String extras = System.getProperty("extras");
            if (extras != null && !extras.isEmpty()) {
                // Splits only at a comma followed by an identifier and '=', so commas inside JSON
                // stay: "city=@a.City{\"x\":1,\"y\":2},n=3" gives two pairs, not three.
                for (String pair : extras.split(",(?=[A-Za-z_]\\w*=)")) {
                    String[] kv = pair.split("=", 2);
                    putExtra(intent, kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
        } else {
            // Without -Dscreen the launcher intent is used; it is null when the package has no
            // launcher activity, and then the loop below never runs.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        // "".split(",") gives one empty string, removed here so that no -Dclick means an empty
        // list; every settle call shares this list and removes entries as they are done.
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("click", "").split(",")));
        clicks.remove("");
        Activity opener = null;
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            // A started intent without a component gives a null name, which Class.forName rejects
            // with the NullPointerException caught below.
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException | NullPointerException e) {
                System.out.println("== " + name + " " + (intent == null ? null : intent.getExtras()) + " is not in the build");
                return;
            }
            System.out.println("== screen: " + name + " " + intent.getExtras());
            // Read before the screen is set up and settled, since settle may switch the screen off
            // again; true means this screen was started while the screen was off.
            boolean openedWhileOff = screenOff;
            // setup() takes the activity through create, start, post-create, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            settle(app, activity, clicks);
            print(activity.getWindow().getDecorView(), "");
            printDialog();
            String js = System.getProperty("js", "");
            // The -Djs call goes to the first screen only.
            if (i == 0 && !js.isEmpty()) {
                callJs(activity.getWindow().getDecorView(), js);
                settle(app, activity, clicks);
                print(activity.getWindow().getDecorView(), "");
            }
            if (openedWhileOff) {
                // The screen that opened while the screen was off (the lock screen) was shown: the
                // screen goes on again.
                screenOn(app);
                settle(app, activity, clicks);
            }
            if (activity.isFinishing()) {
                System.out.println("== " + name + " finished");
                // Only an opener still running gets the result; the finished screen's result code
                // and intent are delivered for the intent that started it.
                if (opener != null && !opener.isFinishing()) {
                    // The screen was opened for a result: its opener hears it and goes on.
                    shadowOf(opener).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    settle(app, opener, clicks);
                    print(opener.getWindow().getDecorView(), "");
                    printDialog();
                }
            }
            // The opener only moves to a screen still running, so a run of finished screens
            // reports back to the last live one.
            opener = activity.isFinishing() ? opener : activity;
            // Popped from the app's started list; settle only peeked at it, so the start that
            // ended settle is the screen opened next.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        // Reached unless a screen's class was missing, which returned above; an empty path prints
        // nothing.
        printPosted(System.getProperty("posted", ""));
    }

    /** Waits for the screens' background work to post to path, then prints what the server kept. */
    private static void printPosted(String path) throws InterruptedException {
        // Two phases: up to WAIT_MILLIS until the path holds something, then 20 more rounds of 50
        // ms so that a toast shown on the answer is still caught; an empty path skips both.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!path.isEmpty() && LocalServer.posted(path).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            printToast();
            Thread.sleep(50);
        }
        for (int i = 0; !path.isEmpty() && i < 20; i++) {
            // The answer's toast.
            shadowOf(getMainLooper()).idle();
            printToast();
            Thread.sleep(50);
        }
        if (!path.isEmpty()) {
            System.out.println("== server kept " + path + ": " + LocalServer.posted(path));
        }
    }

    private static CharSequence lastToast;

    private static void printToast() {
        // Only a text different from the one seen last is printed, so a toast seen over many idle
        // rounds appears once, and the same text shown twice in a row is printed once too.
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("== toast: " + toast);
        }
        lastToast = toast;
    }

    /** The camera the screen opened takes a picture into the screen's file, and returns. */
    private static void takePicture(android.app.Application app, Activity activity, Intent request) throws java.io.IOException {
        // The picture goes to the uri the screen put under EXTRA_OUTPUT, as a blank 640 by 480
        // JPEG at quality 90; RESULT_OK with an empty intent then answers the capture request.
        android.net.Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.out.println("== camera: picture taken into " + output);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
    }

    /** A started service runs as the system would run it. */
    private static void runService(Intent intent) throws ClassNotFoundException {
        System.out.println("== service: " + intent.getComponent().getClassName());
        // create and then startCommand with flags 0 and start id 1, the call order of a first
        // start.
        Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent)
                .create().startCommand(0, 1);
    }

    /**
     * A value "@<class>{json}" is that object, "@<class>[json, ...]" a list of them (as the app's
     * screens take a city, a list of alerts or a video); any other value is text.
     */
    private static void putExtra(Intent intent, String key, String value) throws ClassNotFoundException {
        // '@', then a class name of word characters, dots and '$', then JSON that must begin with
        // '[' or '{'; e.g. "@a.b.City{\"id\":1}" gives the class a.b.City and the object text.
        java.util.regex.Matcher typed = java.util.regex.Pattern.compile("@([\\w.$]+)([\\[{].*)").matcher(value);
        if (!typed.matches()) {
            intent.putExtra(key, value);
            return;
        }
        Class<?> type = Class.forName(typed.group(1));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Each element of the JSON array is read into the class, and the ArrayList goes through
        // the Serializable overload.
        if (typed.group(2).startsWith("[")) {
            ArrayList<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(typed.group(2)).getAsJsonArray()) {
                list.add(gson.fromJson(item, type));
            }
            intent.putExtra(key, list);
        } else if (android.os.Parcelable.class.isAssignableFrom(type)) {
            intent.putExtra(key, (android.os.Parcelable) gson.fromJson(typed.group(2), type));
        } else {
            intent.putExtra(key, (java.io.Serializable) gson.fromJson(typed.group(2), type));
        }
    }

    /**
     * A screen opened directly finds the app's config as an earlier start's splash left it: the
     * config request (ad positions, then their self-run contents) is run and answered first.
     */
    private static void fetchConfig(android.app.Application app) throws InterruptedException {
        ConfigRequest.getInstance().requestNewConfigData(app);
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // Each round idles the main looper, then checks ConfigPrefs. It returns once the id list
        // is non-empty and every non-blank id has a non-empty entry under KEY_SELF_PREFIX plus the
        // id; e.g. "3, 7" needs both entries. After WAIT_MILLIS it returns without them.
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            String ids = ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_ID_LIST, "");
            if (!ids.isEmpty() && Arrays.stream(ids.split(",")).allMatch(id -> id.trim().isEmpty()
                    || !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + id.trim(), "").isEmpty())) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /**
     * Runs the screen's work, the main thread's and the background requests' answers, until it
     * starts another screen, finishes, or waits for the user: a dialog the next -Dclick entry doesn't
     * answer. The next entry's view of the showing dialog (or of the screen) is clicked when it
     * shows, as the user would; runtime permissions asked for are granted, unless -Dpermissions=deny.
     */
    private static void settle(android.app.Application app, Activity activity, List<String> clicks) throws Exception {
        // WAIT_MILLIS counts from the last action, because every handled click, key, typing or
        // swipe resets end.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            printToast();
            // Peeked, not popped, so a screen start stays queued for start to pick up; permission
            // and camera requests are popped and answered here instead.
            Intent next = Shadows.shadowOf(app).peekNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                answerPermissions(app, activity, Shadows.shadowOf(app).getNextStartedActivity());
                continue;
            }
            if (next != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                takePicture(app, activity, Shadows.shadowOf(app).getNextStartedActivity());
                continue;
            }
            // Services are popped and run before any return, so a service started together with
            // the next screen still runs.
            Intent service = Shadows.shadowOf(app).getNextStartedService();
            if (service != null) {
                runService(service);
                continue;
            }
            // Requests and services above are handled first; only then does a started screen, or
            // this one finishing, end this screen's settle.
            if (next != null || activity.isFinishing()) {
                return;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Clicks and Back go to the showing dialog when there is one, since it lies over the
            // screen.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            String turn = clicks.isEmpty() ? "" : clicks.get(0);
            // These three entries aren't views: the screen is printed first, then the entry is
            // done and dropped.
            if (turn.equals("back") || turn.equals("screenoff") || turn.equals("scroll")) {
                // A key, the power button or a swipe, in its turn: after a look at the screen.
                pause(activity);
                print(activity.getWindow().getDecorView(), "");
                printDialog();
                clicks.remove(0);
                System.out.println("== " + turn);
                if (turn.equals("back")) {
                    // The Back key goes to the window in front, the dialog's or the screen's.
                    android.view.Window.Callback window = dialog != null && dialog.isShowing() ? dialog : activity;
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (turn.equals("scroll")) {
                    View list = findScrollable(root);
                    if (list != null) {
                        list.scrollBy(0, list.getHeight());
                    }
                } else {
                    // After SCREEN_OFF the receivers run; if none of them started a screen, the
                    // screen goes on at once, else screenOff stays set and start turns the screen
                    // on after showing the screen that opened.
                    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                    shadowOf(getMainLooper()).idle();
                    screenOff = true;
                    if (Shadows.shadowOf(app).peekNextStartedActivity() == null) {
                        screenOn(app);
                    }
                }
                pause(activity);
                end = System.currentTimeMillis() + WAIT_MILLIS;
                continue;
            }
            View target = null;
            if (turn.startsWith("text:")) {
                // The shown view with this text, or its nearest clickable parent.
                target = findText(root, turn.substring("text:".length()));
                // Climbs to the nearest clickable ancestor, stopping at the root, which may be
                // returned even though it isn't clickable.
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
            } else if (!turn.isEmpty()) {
                // The id is the part before '=', looked up among the app's ids first and then the
                // platform's, as for a dialog's android:id/button1.
                String id = turn.split("=", 2)[0];
                int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                resId = resId != 0 ? resId : activity.getResources().getIdentifier(id, "id", "android");
                target = resId == 0 ? null : root.findViewById(resId);
                // A view not found or not shown yet leaves target null, so the loop waits for it
                // and keeps the entry.
                target = target != null && target.isShown() ? target : null;
            }
            // An id=text entry whose view is found is typed into, not clicked; a text: entry is
            // never typed, even if its text holds '='.
            if (target != null && !turn.startsWith("text:") && turn.contains("=")) {
                clicks.remove(0);
                System.out.println("== type into " + turn.replaceFirst("=", ": "));
                ((TextView) target).setText(turn.split("=", 2)[1]);
                pause(activity);
                end = System.currentTimeMillis() + WAIT_MILLIS;
                continue;
            }
            if (target != null) {
                clicks.remove(0);
                print(activity.getWindow().getDecorView(), "");
                printDialog();
                System.out.println("== click: " + turn);
                // Read as the system property "touch"; without it performClick runs the view's
                // listener directly, whatever lies over the view.
                if (Boolean.getBoolean("touch")) {
                    // -Dtouch=true: a finger's tap at the middle of the view, to whatever is on top there.
                    touch(dialog != null && dialog.isShowing() ? dialog : activity, target);
                } else {
                    target.performClick();
                }
                pause(activity);
                end = System.currentTimeMillis() + WAIT_MILLIS;
                continue;
            }
            // A dialog that no entry answers waits for the user, so settle returns; a dialog
            // holding a ProgressBar is expected to go by itself and is waited through.
            if (dialog != null && dialog.isShowing() && !isLoading(dialog.getWindow().getDecorView())) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /**
     * A user's pause: the clock moves on and frames are drawn, so a drawer slides open, a pager
     * settles and a screen's double-tap guard lets the next tap through.
     */
    private static void pause(Activity activity) throws InterruptedException {
        // Width and height are at least 1, because Bitmap.createBitmap rejects a zero size, which
        // a decor not yet laid out has.
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // 20 frames of 40 ms move the looper clock 800 ms, beyond ClickUtils2's 500 ms default;
        // each real 20 ms sleep gives other threads time to post.
        for (int i = 0; i < PAUSE_MILLIS / FRAME_MILLIS; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(FRAME_MILLIS));
            decor.draw(frame);
            Thread.sleep(FRAME_MILLIS / 2);
        }
    }

    /** The screen goes on again and the user unlocks it. */
    private static void screenOn(android.app.Application app) {
        System.out.println("== screen on");
        // Cleared first; then SCREEN_ON and USER_PRESENT go out in that order, and the looper is
        // idled so that receivers get both.
        screenOff = false;
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
    }

    /** The first shown list that can scroll on down, an outer list before the lists in it. */
    private static View findScrollable(View view) {
        // Pre-order: a group is returned before its children are searched, and only downward
        // vertical scrolling counts.
        if (view instanceof ViewGroup && view.isShown() && view.canScrollVertically(1)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findScrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view with this text, the one drawn on top where several are. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched last to first, because later children are drawn on top; the text
        // must match whole.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A loading dialog (one with a progress bar) goes by itself: no answer is waited for. */
    private static boolean isLoading(View view) {
        // Any ProgressBar in the tree, the view itself included, marks the dialog as loading.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (isLoading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return view instanceof android.widget.ProgressBar;
    }

    /** The system's permission dialog, answered as the user would: all granted, or all denied. */
    private static void answerPermissions(android.app.Application app, Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        boolean grant = !"deny".equals(System.getProperty("permissions"));
        System.out.println("== permissions asked: " + Arrays.toString(names) + (grant ? " granted" : " denied"));
        // One result per asked name, all the same; when granting, the shadow app also grants them,
        // so later permission checks see them granted.
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            Shadows.shadowOf(app).grantPermissions(names);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The answer carries the names and results under the platform's extra keys and is
        // delivered as RESULT_OK for the request intent itself.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** The page's call of its JavaScript interface: js is name.method=text. */
    private static void callJs(View root, String js) throws Exception {
        android.webkit.WebView webView = findWebView(root);
        // Split at the first '=' and the first '.': "android.showInterface={...}" calls
        // showInterface, with the JSON text, on the interface registered as android; the method
        // must take one String.
        String[] call = js.split("=", 2);
        String name = call[0].substring(0, call[0].indexOf('.'));
        String method = call[0].substring(call[0].indexOf('.') + 1);
        System.out.println("== js: " + name + "." + method + "(" + call[1] + ")");
        Object target = shadowOf(webView).getJavascriptInterface(name);
        target.getClass().getMethod(method, String.class).invoke(target, call[1]);
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        // Depth-first; the first WebView in child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, and only while it shows; its tree is indented two
        // spaces.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Numbers the pictures across the whole run: 01.png, 02.png and on.
     */
    private static int shots;

    /**
     * With -Dplaces=true: each shown control (a view that takes taps) and text that a user can't
     * see or reach on this screen: 0 px, (partly) off the screen or cut off by its parent, or under
     * another view that a tap at its middle would reach first. A view in a list or pager that moves
     * (a scrolling parent) may lie off the screen.
     */
    private static void checkPlaces(View root, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The same selection of controls as elsewhere: views that take taps or show non-empty
        // text.
        boolean control = view.isClickable() || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (control) {
            String fault = null;
            android.graphics.Rect shown = new android.graphics.Rect();
            // Checks run in this order, and only the first fault found is printed: size, then the
            // scroller exemption, then clipping, then cover.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault = "0 px";
            } else if (inScroller(view)) {
                fault = null;
            } else if (!view.getGlobalVisibleRect(shown)) {
                fault = "off the screen or cut off";
            } else if (shown.width() < view.getWidth() || shown.height() < view.getHeight()) {
                fault = "partly cut off (" + shown.width() + "x" + shown.height() + " shown)";
            } else if (view.isClickable()) {
                // Only clickable views get the cover check, at the middle of their shown rect; a
                // hit that is the view's own ancestor or descendant isn't a fault.
                View top = topAt(root, shown.centerX(), shown.centerY());
                if (top != null && !isAncestor(view, top) && !isAncestor(top, view)) {
                    fault = "under " + name(top);
                }
            }
            if (fault != null) {
                System.out.println("== fault: " + name(view) + " " + fault);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkPlaces(root, ((ViewGroup) view).getChildAt(i));
        }
    }

    private static void touch(android.view.Window.Callback window, View target) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // A view with no visible rect is reported and not touched, and the run goes on.
        if (!target.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            System.out.println("== fault: can't touch " + name(target));
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        // The same down and up pair as a real tap, 50 ms apart, sent through the dialog or the
        // activity as the window callback.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
    }

    private static boolean inScroller(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // Judged by type only, unlike a canScroll check: a ScrollView too short to move still
            // exempts its children.
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.recyclerview.widget.RecyclerView
                    || p instanceof android.widget.AbsListView || p instanceof androidx.viewpager.widget.ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAncestor(View parent, View view) {
        // Starts at view itself, so a view counts as its own ancestor.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    /** The deepest shown view at x, y that takes taps, the one drawn on top. */
    private static View topAt(View view, int x, int y) {
        android.graphics.Rect r = new android.graphics.Rect();
        // Null when the view is hidden, not on the screen or not under the point.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        // Last child first, as it is drawn on top; a non-clickable view with no clickable child
        // under the point gives null, so its parent's other children and then the parent are
        // tried.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = topAt(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        try {
            // A view without an id gets no '#' part, and an id the resources don't know is left
            // out.
            name += view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException ignored) {
        }
        return view instanceof TextView && ((TextView) view).getText().length() > 0 ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /**
     * -Dshots=folder: a picture of the view as drawn, a PNG file a screen (run with
     * -Drobolectric.graphicsMode=NATIVE for real pixels).
     */
    private static void shoot(View view) {
        String folder = System.getProperty("shots", "");
        // Runs only with -Dshots and a laid-out view, since no bitmap can be made at 0 px.
        if (folder.isEmpty() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // shots is raised before use, so the first file is 01.png; the folder is made as needed,
        // and a write failure is printed, not thrown.
        java.io.File file = new java.io.File(folder, String.format("%02d.png", ++shots));
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("== picture: " + file);
        } catch (java.io.IOException e) {
            System.out.println("== picture failed: " + e);
        }
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a window's root, the screen's or a dialog's decor, is pictured and, with -Dplaces,
        // checked, once per print.
        if (!(view.getParent() instanceof View)) {
            shoot(view);
            if (Boolean.getBoolean("places")) {
                checkPlaces(view, view);
            }
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (Boolean.getBoolean("places")) {
            // -Dplaces=true: where the view lies on the screen, and its size, in px.
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                    .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        }
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof android.webkit.WebView) {
            // The shadow's last loaded URL, so the output shows the page a WebView holds.
            line.append(" loaded ").append(shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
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
