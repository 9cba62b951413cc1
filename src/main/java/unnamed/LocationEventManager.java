/*
 * One shared instance gathers the app's permission and account requests. init stores the
 * application, which shouldRequestPermissions later reads, so init has to run first.
 * showProtocolDialog always calls release before building a new dialog, so at most one protocol
 * dialog is held, and one callback answers both of its buttons. register and
 * requestSharePermission each build a new PermissionRequester on the given activity, request one
 * permission and pass only its granted flag to the caller's Consumer. checkVersion and logout only
 * forward to VersionUpdateUtil and ConfigRequest.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.updateVersion.VersionUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

import io.reactivex.functions.Consumer;

/**
 * The app-wide owner of location and permission requests: the privacy protocol dialog of the
 * splash, and whether the splash asks for its permissions (some not granted, and asked fewer times
 * than the config's start_request_permission_times).
 */
public class LocationEventManager {
    /**
     * Created eagerly with the class, so getInstance never returns null and every caller shares
     * mApplication and mProtocolDialog.
     */
    private static final LocationEventManager INSTANCE = new LocationEventManager();
    /** Set while the home page's location permission dialog is shown. */
    public static boolean isShowingPermission;
    /**
     * Null until init runs; shouldRequestPermissions hands it to PermissionHelper.isAllGranted.
     */
    private Application mApplication;
    /**
     * The dialog that showProtocolDialog last opened; release dismisses and clears it.
     */
    private UserProtocolDialog mProtocolDialog;

    public static LocationEventManager getInstance() {
        return INSTANCE;
    }

    /** The version check a user asks for: the upgrade server's newest version goes to the listener. */
    public void checkVersion(Activity activity, UpdateCheckListener listener) {
        // The channel, version code and version name are sent as text; the listener receives the
        // request's answer.
        VersionUpdateUtil.startRequest(VersionUpdateUtil.request.getVersionInfo("3", ChannelUtil.getChannel(),
                VersionUtils.getVersionCode(activity) + "", VersionUtils.getVersionName(activity)), listener);
    }

    /** Logs the user out at the server; the listener hears whether it worked. */
    public void logout(Activity activity, LogoutListener listener) {
        ConfigRequest.getInstance().requestLogout(activity, listener);
    }

    public void init(Application application) {
        mApplication = application;
    }

    public void showProtocolDialog(Activity activity, ProtocolDialogCallback callback) {
        // Dismisses any dialog still open from an earlier call, so calling this twice leaves only
        // the newer dialog showing.
        release();
        mProtocolDialog = new UserProtocolDialog(activity, R.style.MyDialogTheme);
        // The same callback object is both the yes and the no listener, so it has to tell the two
        // answers apart itself.
        mProtocolDialog.setYesOnclickListener(callback);
        mProtocolDialog.setNoOnclickListener(callback);
        mProtocolDialog.show();
    }

    /**
     * True only when some permission is still missing and the stored request count (0 if never
     * stored) is below the configured limit. For example, with a limit of 2, counts 0 and 1 ask
     * again and a count of 2 does not. This method reads the count but never raises it.
     */
    public boolean shouldRequestPermissions() {
        return !PermissionHelper.isAllGranted(mApplication)
                && PreferenceHelper.getInstance().getInt(PermissionHelper.KEY_REQUEST_TIMES, 0) < AppConfigHelper.getRequestPermissionTimes();
    }

    /**
     * A screen asks to be located: the location permission is asked for when missing, and the
     * screen hears whether it is granted.
     */
    @SuppressLint("CheckResult")
    public void register(FragmentActivity activity, Consumer<Boolean> callback) {
        // Each call builds a new requester, and only the granted flag reaches the callback. The
        // returned Disposable is dropped, which is why CheckResult is suppressed.
        new PermissionRequester(activity).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> callback.accept(permission.granted));
    }

    /** The same as register: the screen asks to be located. */
    public void requestLocation(FragmentActivity activity, Consumer<Boolean> callback) {
        register(activity, callback);
    }

    /**
     * Sharing saves the share picture first: the storage permission is asked for when missing, and
     * the screen hears whether it is granted.
     */
    @SuppressLint("CheckResult")
    public void requestSharePermission(FragmentActivity activity, Consumer<Boolean> callback) {
        // Works the same way as register, but for the write-storage permission.
        new PermissionRequester(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> callback.accept(permission.granted));
    }

    /** Closes the protocol dialog, if it shows. */
    public void release() {
        // isShowing is checked so that a dialog already closed is not dismissed again; the field
        // is cleared either way.
        if (mProtocolDialog != null && mProtocolDialog.isShowing()) {
            mProtocolDialog.dismiss();
        }
        mProtocolDialog = null;
    }
}
