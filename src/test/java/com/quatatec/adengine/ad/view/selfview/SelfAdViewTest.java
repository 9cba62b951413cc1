/*
 * Checks that clicking a self-run download ad downloads the linked app and then shows a finished
 * notification and an installer intent. The test first sets up the content provider OkDownload
 * needs and registers free space for the download folder. It then requests the config, waits for
 * content 3008, and parses an AdInfo into a SelfAdView. The click only records a DownIntentService
 * start, so the test runs that service by hand and polls the notifications.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.libary.download.DownIntentService;
import com.quatatec.libary.download.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import localserver.LocalServer;
import unnamed.ConfigPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelfAdViewTest {

    private static void await(BooleanSupplier done) {
        // Up to 300 rounds, each advancing the main looper by 20 ms and sleeping 20 ms, so both
        // posted work and the download thread can progress before the final assert.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static Notification finished(NotificationManager manager) {
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing text into "null", so notifications without text are
            // skipped without an exception.
            if ("下载完成， 请点击安装".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void aClickedDownloadAdDownloadsItsAppAndShowsTheFinishNotification() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The device: Android creates the manifest's providers at the process start (OkDownload
        // takes its context from its own), and the storage has free space. Robolectric has
        // neither unless asked.
        Robolectric.setupContentProvider(OkDownloadProvider.class, app.getPackageName() + ".com.liulishuo.okdownload");
        // Registers 1000 total, free and available blocks for the download folder, so the download
        // finds free space.
        ShadowStatFs.registerStats(DownloadManager.getParentFile(app), 1000, 1000, 1000);
        // The server's self-run content 3008 links an app to download.
        ConfigRequest.getInstance().requestNewConfigData(app);
        await(() -> !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + "3008", "").isEmpty());
        AdInfo info = new AdInfo();
        // The source, position, style and content id select self-run content 3008 from the cached
        // config.
        info.setAdSource("ziyunying");
        info.setPosition("zhuge_forecast_below");
        info.setAdStyle("feed_pic_big_178");
        info.setAdContentId("3008");
        SelfAdView view = new SelfAdView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        view.parseAd(info);

        view.ivYunying.performClick();
        Intent download;
        // Recorded service starts are taken off the queue until the DownIntentService one appears.
        do {
            // The app's own notification service was started first.
            download = shadowOf(app).getNextStartedService();
        } while (!DownIntentService.class.getName().equals(download.getComponent().getClassName()));
        // A recorded start does not run the service, so it is built from the intent and started by
        // hand.
        Robolectric.buildService(DownIntentService.class, download).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> finished(manager) != null);
        // The finished notification's title names the file, "3008.apk", built from the content id.
        assertEquals("正在下载3008.apk", String.valueOf(finished(manager).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The app is installed from the downloaded file: the server's archive of the content.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved under the download folder as 3008.apk, and it opens as a zip whose
        // content.txt begins with the expected text.
        File file = new File(DownloadManager.getParentFile(app), "3008.apk");
        try (ZipFile zip = new ZipFile(file)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("content.txt")).readAllBytes(), "UTF-8").startsWith("天气助手"));
        }
    }
}
