/*
 * Checks the feedback page end to end against the local server. Too short a text is refused with a
 * toast and starts no service. A longer text with a camera photo finishes the page and starts
 * FeedBackSubmitService, which the test then runs by hand. The server's recorded posts must show
 * the submitted text and an uploaded JPEG whose name appears in the feedback's image address.
 */
package com.pelvivel.jk.weather.modules.feedback;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Under Robolectric, camera and service starts are only recorded, so the test plays the camera's
 * and the service's parts itself.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void shortTextIsRefusedAndLongerTextWithPhotoReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Services started while the page was set up are dropped, so the later
        // getNextStartedService calls see only what submit starts.
        shadowOf(app).clearStartedServices();

        activity.editReason.setText("abc");
        activity.btnSubmit.performClick();
        assertEquals("意见反馈最少5个字", ShadowToast.getTextOfLatestToast());
        // "abc" is three characters, under the five the toast asks for, so no submit service may
        // start.
        assertNull(shadowOf(app).getNextStartedService());

        // The add tile offers the camera, which writes its picture into the page's file.
        activity.vRecyclerViewPhoto.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takephoto).performClick();
        shadowOf(getMainLooper()).idle();
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs. The test writes a real 640×480 JPEG to the EXTRA_OUTPUT uri the page
        // handed out, then reports RESULT_OK with an empty intent. The page must therefore find
        // the picture through its own file.
        try (OutputStream out = app.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(2, activity.photolist.size());

        // Advances the main looper's clock by one second, so tasks posted with a delay after the
        // photo run before the submit.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.editReason.setText("下雨提醒很准确");
        activity.btnSubmit.performClick();
        assertTrue(activity.isFinishing());
        Intent submit = shadowOf(app).getNextStartedService();
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and given one start command with startId 1.
        Robolectric.buildService(FeedBackSubmitService.class, submit).create().startCommand(0, 1);
        // The server's answer is told to the user.
        String told = app.getString(R.string.feedback_submit_success_hint);
        long end = System.currentTimeMillis() + 15_000;
        // Polls for up to 15 seconds of wall time for the success toast, idling the looper between
        // checks.
        while (!told.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(told, ShadowToast.getTextOfLatestToast());
        List<String> submitted = LocalServer.posted("/feedback/submit");
        // The last recorded post to the submit path is taken as this test's submission.
        JsonObject feedback = JsonParser.parseString(submitted.get(submitted.size() - 1)).getAsJsonObject();
        assertEquals("下雨提醒很准确", feedback.get("content").getAsString());
        // The compressed picture was uploaded and its address is in the feedback.
        String url = feedback.get("imageUrls").getAsString();
        // The file name is everything after the last slash; for example, "x/a1.jpg" gives
        // "a1.jpg".
        String name = url.substring(url.lastIndexOf('/') + 1);
        assertTrue(url, name.endsWith(".jpg"));
        // The first upload body must carry that same name in its multipart filename field.
        assertTrue(LocalServer.posted("/feedback/upload").get(0).contains("filename=\"" + name + "\""));
    }
}
