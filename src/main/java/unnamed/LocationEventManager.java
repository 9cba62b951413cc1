package unnamed;

import android.app.Activity;
import android.app.Application;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.updateVersion.VersionUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;

/**
 * The app-wide owner of location and permission requests: the privacy protocol dialog of the
 * splash, and whether the splash asks for its permissions (some not granted, and asked fewer times
 * than the config's start_request_permission_times).
 */
public class LocationEventManager {
    private static final LocationEventManager INSTANCE = new LocationEventManager();
    private Application mApplication;
    private UserProtocolDialog mProtocolDialog;

    public static LocationEventManager getInstance() {
        return INSTANCE;
    }

    /** The version check a user asks for: the upgrade server's newest version goes to the listener. */
    public void f(Activity activity, UpdateCheckListener listener) {
        VersionUpdateUtil.startRequest(VersionUpdateUtil.request.getVersionInfo("3", ChannelUtil.getChannel(),
                VersionUtils.getVersionCode(activity) + "", VersionUtils.getVersionName(activity)), listener);
    }

    /** Logs the user out at the server; the listener hears whether it worked. */
    public void a(Activity activity, LogoutListener listener) {
        ConfigRequest.getInstance().requestLogout(activity, listener);
    }

    public void init(Application application) {
        mApplication = application;
    }

    public void showProtocolDialog(Activity activity, ProtocolDialogCallback callback) {
        release();
        mProtocolDialog = new UserProtocolDialog(activity, R.style.MyDialogTheme);
        mProtocolDialog.setYesOnclickListener(callback);
        mProtocolDialog.setNoOnclickListener(callback);
        mProtocolDialog.show();
    }

    public boolean shouldRequestPermissions() {
        return !PermissionHelper.isAllGranted(mApplication)
                && PreferenceHelper.getInstance().getInt(Constants.SharePre.Permsssion_Cold, 0) < AppConfigHelper.getRequestPermissionTimes();
    }

    /** Closes the protocol dialog, if it shows. */
    public void release() {
        if (mProtocolDialog != null && mProtocolDialog.isShowing()) {
            mProtocolDialog.dismiss();
        }
        mProtocolDialog = null;
    }
}
