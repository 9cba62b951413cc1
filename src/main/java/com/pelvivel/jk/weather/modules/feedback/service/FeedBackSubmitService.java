/*
 * Submits user feedback from a background intent. When the intent says it has images, each listed
 * image path is compressed asynchronously into a shared file list. Otherwise the FeedBackBean is
 * sent at once as a JSON body. Compression, upload and submit finish in callback objects that
 * receive this service, and the static helpers give outside code access to the private upload,
 * path-joining and submit steps and to the bean.
 */
package com.pelvivel.jk.weather.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.google.gson.Gson;
import com.quatatec.appupdate.manager.UpdateManger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.advancedluban.Luban;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.CollectionUtils2;
import unnamed.ServiceFactory;
import unnamed.CompressCallback;
import unnamed.UploadCallback;
import unnamed.UploadFilesCallback;
import unnamed.SubmitCallback;
import unnamed.FeedBackApi;

public class FeedBackSubmitService extends IntentService {

    public boolean hasImage;
    public ArrayList<ImageInfoBean> images = new ArrayList<>();
    public FeedBackBean bean;

    public final FeedBackApi feedBackApi;

    public Luban luban;

    /**
     * IntentService needs a public no-argument constructor so the system can instantiate it, and
     * the worker thread is named after the class.
     */
    public FeedBackSubmitService() {
        super("FeedBackSubmitService");
        feedBackApi = ServiceFactory.create(FeedBackApi.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // An intent without hasImage defaults to false and goes straight to submitting the bean.
        hasImage = intent.getBooleanExtra("hasImage", false);
        bean = intent.getParcelableExtra("bean");

        if (hasImage) {
            images = (ArrayList<ImageInfoBean>) intent.getSerializableExtra("photolist");
            compressImages(images);
        } else {
            submitFeedback();
        }

    }

    public FeedBackSubmitService(String name) {
        super(name);
        feedBackApi = ServiceFactory.create(FeedBackApi.class);
    }

    public static void requestImageUpload(FeedBackSubmitService service, ArrayList list) {
        service.uploadImages2(list);
    }

    public static void requestSubmit(FeedBackSubmitService service) {
        service.submitFeedback();
    }

    public static String joinUrls(FeedBackSubmitService service, List list) {
        return service.joinPaths(list);
    }

    public static FeedBackBean getBean(FeedBackSubmitService service) {
        return service.bean;
    }

    /**
     * 压缩图片
     */
    private void compressImages(ArrayList<ImageInfoBean> images) {
        final ArrayList<File> files = new ArrayList<>();

        if (!CollectionUtils2.isEmpty(images)) {
            int size = images.size();
            // The loop stops one short of the end, so the last entry is never compressed, and each
            // call is told to expect images.size() - 1 results; with four entries, three are
            // compressed and each expects three.
            for (int i = 0; i < size - 1; i++) {
                String path = images.get(i).path;
                compressImage(path, images.size() - 1, files);
            }
        }
    }

    public void compressImage(String path, int size, ArrayList<File> files) {

        final ArrayList<File> myfiles = files;

        File originalFile = new File(path);

        // This field is overwritten on each call, so it refers only to the most recently started
        // compression.
        luban = Luban.compress(this, originalFile);

        luban.setMaxSize(204800)
                .clearCache()
                .launch(new CompressCallback(this, myfiles, size, originalFile));
    }

    /**
     * 上传图片
     */
    private void uploadImages2(ArrayList<File> files) {
        UpdateManger.getInstance().uploadImages(files, new UploadCallback(this));
    }


    private void uploadFiles(ArrayList<File> files) {
        Map<String, RequestBody> params = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the quoted part name and adds a filename attribute, so a header
            // written as name="key" reads name="files"; filename="photo.jpg". Files sharing a name
            // map to the same key, so only the last of them is kept.
            String fileName = "files\"; filename=\"" + file.getName();
            params.put(fileName, requestBody);
        }

        final Call submit =
                feedBackApi.uploadFiles(params);

        enqueue(submit, new UploadFilesCallback(this));
    }

    public void enqueue(Call call, Callback callback) {
        // A null call or callback returns without sending a request or notifying anyone.
        if (call == null || callback == null) {
            return;
        }
        //noinspection unchecked
        call.enqueue(callback);
    }


    /**
     * 拼接url列表
     */
    private String joinPaths(List<String> urls) {
        String paths = "";
        if (!CollectionUtils2.isEmpty(urls)) {
            // The flag records that a URL has already been appended, so every later one gets a
            // leading comma. Blank entries are skipped, turning ["a", "", "b"] into "a,b", and an
            // empty list gives an empty string.
            boolean first = false;
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (!TextUtils.isEmpty(url)) {
                    if (first) {
                        paths = paths + "," + url;
                    } else {
                        first = true;
                        paths = paths + url;
                    }
                }
            }
        }
        return paths;
    }

    /**
     * 反馈接口
     */
    private void submitFeedback() {
        // The bean is serialized with Gson's default field mapping and sent as a UTF-8 JSON body.
        String json = new Gson().toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        final Call submit =
                feedBackApi.submitFeedback(body);

        enqueue(submit, new SubmitCallback(this));
    }
}
