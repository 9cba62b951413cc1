package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.modules.interaction.InteractionAdHelper;
import com.pelvivel.jk.weather.modules.interaction.InteractionDialog;
import com.pelvivel.jk.weather.modules.widget.BaseCenterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The home page's start-up dialogs, shown one at a time (on DialogManager's screen) in the order
 * of their numbers among those ready (a number whose dialog hasn't come holds no later one back),
 * each once: 3 where the device was located (its text comes with
 * showLocationDialog), 4 the reminder to locate when no followed city is the located one
 * (checkPermission3Days: at most once in AppConfigHelper.unLocationLimitDays days), 8 the home
 * interaction ad ("zhuge_home_insert_221", in InteractionAdHelper's dialog). A number shows only
 * when asked for (showDialogs) and not skipped (skipDialogs); 5 (the location permission dialog)
 * and 9 (the home guide) are shown by the pages themselves, which say here when they are over
 * (sendMessage).
 */
public class ServiceManager {
    public static boolean isDialogShowing;
    private static final ServiceManager INSTANCE = new ServiceManager();
    private static final String KEY_LOCATE_REMINDER = "service_locate_reminder_time";
    private static final int AD_DIALOG = 8;

    public interface DialogCallback {
        void onConfirm();
    }

    private interface DialogFactory {
        Dialog create(Activity activity);
    }

    private final Set<Integer> mWanted = new TreeSet<>();
    private final Set<Integer> mDone = new HashSet<>();
    private final Map<Integer, DialogFactory> mDialogs = new HashMap<>();
    private Dialog mShowing;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        DialogManager.getInstance().setActivity(activity);
        next();
    }

    public void showDialogs(Integer... ids) {
        for (Integer id : ids) {
            if (!mDone.contains(id)) {
                mWanted.add(id);
            }
        }
        next();
    }

    public void skipDialogs(Integer... ids) {
        for (Integer id : ids) {
            mWanted.remove(id);
            mDialogs.remove(id);
            mDone.add(id);
        }
        next();
    }

    /** The dialog (or page step) with this number is over. */
    public void sendMessage(int id) {
        skipDialogs(id);
    }

    /** Dialog 4: the reminder to locate, due once the last one is unLocationLimitDays days old. */
    public void checkPermission3Days(DialogCallback callback) {
        long last = PreferenceHelper.getInstance().getLong(KEY_LOCATE_REMINDER, 0L);
        if (System.currentTimeMillis() - last < AppConfigHelper.unLocationLimitDays() * 24L * 3600_000L) {
            skipDialogs(4);
            return;
        }
        mDialogs.put(4, activity -> {
            PreferenceHelper.getInstance().putLong(KEY_LOCATE_REMINDER, System.currentTimeMillis());
            return confirmDialog(activity, activity.getString(R.string.service_locate_title),
                    activity.getString(R.string.service_locate_content), activity.getString(R.string.service_locate_yes), callback);
        });
        next();
    }

    /** Dialog 3: where the device was located. */
    public void showLocationDialog(String district, String detailAddress, DialogCallback callback) {
        String place = (district == null ? "" : district) + " " + (detailAddress == null ? "" : detailAddress);
        mDialogs.put(3, activity -> confirmDialog(activity, activity.getString(R.string.service_location_title),
                activity.getString(R.string.service_location_content, place.trim()), activity.getString(R.string.service_location_yes), callback));
        next();
    }

    /** A new main screen: nothing asked for, shown or over yet. */
    public void stopAll() {
        release();
        mWanted.clear();
        mDone.clear();
        mDialogs.clear();
    }

    /** Closes the dialog shown, if any. */
    public void release() {
        if (mShowing != null && mShowing.isShowing()) {
            mShowing.setOnDismissListener(null);
            mShowing.dismiss();
        }
        mShowing = null;
        isDialogShowing = false;
    }

    private void next() {
        Activity activity = DialogManager.getInstance().getActivity();
        if (isDialogShowing || activity == null || activity.isFinishing()) {
            return;
        }
        for (Integer id : new ArrayList<>(mWanted)) {
            if (id == AD_DIALOG) {
                showAd(activity);
                return;
            }
            DialogFactory factory = mDialogs.get(id);
            if (factory != null) {
                show(id, factory.create(activity));
                return;
            }
        }
    }

    private void show(int id, Dialog dialog) {
        isDialogShowing = true;
        mShowing = dialog;
        dialog.setOnDismissListener(d -> {
            mShowing = null;
            isDialogShowing = false;
            skipDialogs(id);
        });
        DialogManager.getInstance().show(dialog);
    }

    private void showAd(Activity activity) {
        isDialogShowing = true;
        InteractionAdHelper.getInstance().loadHomeAd(activity, "zhuge_home_insert_221", "home_page", new InteractionAdHelper.HomeAdCallback() {
            @Override
            public void onDialog(InteractionDialog dialog) {
                show(AD_DIALOG, dialog);
            }

            @Override
            public void onNoAd() {
                isDialogShowing = false;
                skipDialogs(AD_DIALOG);
            }
        });
    }

    private static Dialog confirmDialog(Activity activity, String title, String content, String yes, DialogCallback callback) {
        BaseCenterDialog dialog = new BaseCenterDialog(activity, R.layout.zg_dialog_permission_failed);
        dialog.setText(R.id.dialog_title, title);
        dialog.setText(R.id.dialog_content, content);
        dialog.setText(R.id.yes, yes);
        dialog.setOnClickListener(R.id.yes, () -> {
            dialog.dismiss();
            callback.onConfirm();
        });
        dialog.setOnClickListener(R.id.no, dialog::dismiss);
        return dialog;
    }
}
