/*
 * Robolectric tests of the two update paths against the local server, with the newer-version
 * property set. VersionUpgradeHelper shows a dialog whose button starts SilentDownloadService and
 * then the installer. VersionUpdateUtil downloads through DownloadIntentService first, and a later
 * check offers the downloaded file. Services are only recorded when started, so started() finds
 * the right intent and the test runs the service by hand. Between tests, FileProvider's cache and
 * the server property are reset.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.quatatec.appupdate.manager.UpdateManger;
import com.quatatec.appupdate.services.SilentDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionUpgradeHelperTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each advancing the main looper clock by 20 ms and sleeping 20 ms of
        // real time, so both delayed posts and background threads can progress; it fails if the
        // condition is still false at the end.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next start of the service (the app's own notification service is started first). */
    private static Intent started(Application app, Class<?> service) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            // Each call takes recorded intents off the queue until one for the wanted service
            // appears; intents for other services are taken and dropped.
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedService()) != null; ) {
                found[0] = service.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Each test has its own storage folders, while FileProvider keeps the folders it first saw:
     * it is made to read them again.
     */
    @Before
    @After
    public void freshFileProvider() throws ReflectiveOperationException {
        // sCache is FileProvider's private static cache of path settings; clearing it makes the
        // next lookup read the current test's folders again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Clearing the property after each test means a test that does not set it gets the
        // server's behavior without the newer version.
        System.clearProperty(LocalServer.KEY_NEWER_VERSION);
    }

    @Test
    public void aNewerVersionShowsTheDialogAndItsButtonDownloadsAndInstallsTheApk() throws Exception {
        // The property is set before the server starts, so the server offers the newer version.
        System.setProperty(LocalServer.KEY_NEWER_VERSION, "true");
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the home screen does: the SDK first, then the helper and its check.
        UpdateManger.getInstance().init(activity, false);
        VersionUpgradeHelper helper = VersionUpgradeHelper.getInstance();
        helper.init(activity);
        helper.checkUpgrade(activity, false);

        // Off wifi the server's version (1.0.2 for the installed 1.0.0, code 1) is offered, not fetched.
        await(() -> helper.getVersionUpdateDialog() != null && helper.getVersionUpdateDialog().isShowing());
        VersionUpdateDialog dialog = helper.getVersionUpdateDialog();
        assertEquals("V1.0.2", ((TextView) dialog.findViewById(R.id.version_update_name)).getText().toString());
        assertEquals("修复已知问题\n优化天气详情", ((TextView) dialog.findViewById(R.id.version_update_content)).getText().toString());
        TextView yes = dialog.findViewById(R.id.version_update_yes);
        assertEquals(VersionUpgradeHelper.IMMEDIATELY_UPGRADE, yes.getText().toString());

        yes.performClick();
        // The downloading dialog is already showing when the click returns, before any download
        // has run.
        assertTrue(helper.upgradeDownloadingDialog.isShowing());
        Robolectric.buildService(SilentDownloadService.class, started(app, SilentDownloadService.class)).create().startCommand(0, 1);

        // The APK comes from the server and the installer is started with it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The update SDK's ConfigHelper holds the path of the file it downloaded; opening that
        // file as a zip proves it is the server's archive.
        File apk = new File(com.quatatec.appupdate.config.ConfigHelper.getInstance().getCurFilePath());
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("1.0.2", new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void aCheckedVersionIsDownloadedFirstThenItsDialogInstallsIt() throws Exception {
        System.setProperty(LocalServer.KEY_NEWER_VERSION, "true");
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // This path writes to external storage, so both storage permissions are granted before the
        // activity is created.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The first check finds 1.0.2 and downloads it, without a dialog.
        VersionUpdateUtil.checkVersionInfo(activity, false);
        Robolectric.buildService(DownloadIntentService.class, started(app, DownloadIntentService.class)).create().startCommand(0, 1);
        // A finished download stores its version code, 2 here, under
        // apk_download_success_versionCode; that marks the first check as done.
        await(() -> SPUtils.getInt("apk_download_success_versionCode", 0) == 2);

        // The next check offers the downloaded version; its button installs it.
        VersionUpdateUtil.checkVersionInfo(activity, false);
        await(() -> VersionUpdateUtil.checkVersionDialog.isShowing());
        CheckVersionDialog dialog = VersionUpdateUtil.checkVersionDialog;
        assertEquals("V1.0.2", dialog.versionCode.getText().toString());
        assertEquals("修复已知问题\n优化天气详情", dialog.versionInfo.getText().toString());
        dialog.upgradeBtn.performClick();
        shadowOf(getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is named after the version name, "1.0.2.apk", in the download
        // folder.
        assertTrue(new File(DownloadUtils.DOWNLOAD_PATH_APK + "1.0.2.apk").exists());

        // A check answered after its screen began to close shows nothing.
        activity.finish();
        VersionUpdateUtil.checkVersionInfo(activity, true);
        // The old dialog is kept so the wait can tell when the check has made a new one.
        CheckVersionDialog unused = VersionUpdateUtil.checkVersionDialog;
        await(() -> VersionUpdateUtil.checkVersionDialog != unused);
        // The new dialog exists but is not shown, because the activity is finishing.
        assertFalse(VersionUpdateUtil.checkVersionDialog.isShowing());
    }
}
