/*
 * Base row holder for 壹点 download ads. The holder keeps its state in the action button's text.
 * initView sets that text from whether the app is installed and whether an APK download is
 * pending, running or finished. downLoadApp reads the same text back on a tap to decide whether to
 * launch the app, ignore the tap, install the APK or start a download. Subclasses call initView
 * while binding and route button clicks to downLoadApp, so the label strings must stay identical
 * in both methods.
 */
package com.pelvivel.jk.weather.news.holders;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.quatatec.libary.download.DownloadManager;
import com.quatatec.libary.download.DownloadParameter;
import com.quatatec.libary.download.DownloadUtils;
import com.quatatec.adengine.http.utils.AppInfoUtils;

import unnamed.ApkDownloadCallback;
import unnamed.ParamUtils;
import unnamed.ToastUtil;

public class BaseYiDianInfoAdHolder extends RecyclerView.ViewHolder {
    /**
     * The ad last bound, so a download that ends after the row was rebound leaves its button alone.
     */
    public ResultYDBean boundEntity;
    
    public BaseYiDianInfoAdHolder(@NonNull View itemView) {
        super(itemView);
    }
    
    /**
     * Despite the name, this only launches an installed app. If the package has no launch intent,
     * it silently does nothing.
     */
    private void installApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
    }

    /**
     * 下载app 逻辑
     *
     * @param button
     */
    public void downLoadApp(ResultYDBean ydEntity, TextView button) {
        // The exact button text drives the choice: 打开 launches the app, 下载中 ignores the tap, 立即安装
        // installs the APK, and any other text starts a download.
        if (TextUtils.equals(button.getText().toString(), "打开")) {//打开应用
            installApp(itemView.getContext(), ydEntity.getPn());
        } else {
            if (!TextUtils.equals(button.getText().toString(), "下载中")) {//不是下载中
                if (TextUtils.equals(button.getText().toString(), "立即安装")) {//去安装
                    String downloadUrl = ydEntity.getActionUrl();
                    String fileName = "";
                    // 如果没有指定文件名，这里尝试自动获取
                    if (TextUtils.isEmpty(fileName)) {
                        // fileName is always empty here, so the name is always guessed from the
                        // URL with the APK MIME type. It matches initView's guess, so both methods
                        // point at the same file path.
                        fileName = URLUtil.guessFileName(downloadUrl, "", "application/vnd.android.package-archive");
                    }
                    DownloadManager downloadManager = new DownloadManager
                            .Builder(itemView.getContext(), downloadUrl)
                            .setFileName(fileName)
                            .build();
                    DownloadUtils.install(itemView.getContext(),downloadManager.getFilePath());
                } else {
                    // Only 立即下载 shows the toast and switches to 下载中. Any other unmatched text
                    // still starts a download but leaves the label unchanged.
                    if (TextUtils.equals(button.getText().toString(), "立即下载")) {
                        ToastUtil.show(Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG));
                        button.setText("下载中");
                    }
                    if (ydEntity.getCdMonitorUrls() != null) {
                        ParamUtils.getInstance().sendMonitorUrls(ydEntity.getCdMonitorUrls());
                    }
                    if (ydEntity.getStdMonitorUrls() != null) {
                        ParamUtils.getInstance().sendMonitorUrls(ydEntity.getStdMonitorUrls());
                    }
                    // The tracking URLs are sent before the download task is queued.
                    DownloadParameter downloadTask = new DownloadParameter.Builder(itemView.getContext(),
                            ydEntity.getActionUrl()).build();
                    DownloadUtils.getInstance().downloadApk(downloadTask, new ApkDownloadCallback(this, button, ydEntity));
                }
            }
        }
    }


    /**
     * 壹点资讯广告
     *
     * @param ydEntity
     * @param call
     * @param bottom
     * @param imageTemplate
     */
    public void initView(ResultYDBean ydEntity, TextView call, TextView bottom, String imageTemplate) {
        // This is set before any early return, so even image-only or URL-less rows record which ad
        // they now show.
        boundEntity = ydEntity;
        String downloadUrl = ydEntity.getActionUrl();
        if (TextUtils.equals(ydEntity.getTemplate(), imageTemplate)) {//图片
            call.setText(ydEntity.getTitle());
            bottom.setVisibility(View.GONE);
        } else {
            call.setText(TextUtils.isEmpty(ydEntity.getSummary()) ? ydEntity.getTitle() : ydEntity.getSummary());
            bottom.setVisibility(View.VISIBLE);
           // The install check needs a non-empty package name. Without one, the row goes straight
           // to the download states.
           if (!TextUtils.isEmpty(ydEntity.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), ydEntity.getPn())) {
                bottom.setText("打开");
            } else {
                // With no download URL there is nothing to download or install, so the button is
                // hidden and binding stops.
                if (TextUtils.isEmpty(downloadUrl)) {
                    bottom.setVisibility(View.GONE);
                    return;
                }
                String fileName = "";
                if (TextUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(downloadUrl, "", "application/vnd.android.package-archive");
                }
                DownloadManager downloadManager = new DownloadManager
                        .Builder(itemView.getContext(), downloadUrl)
                        .setFileName(fileName)
                        .build();
                // A download that is pending or running wins over a finished file. Only when
                // neither applies does the label fall back to 立即下载.
                if (downloadManager.isSameTaskPendingOrRunning()) {
                    bottom.setText("下载中");
                } else if (downloadManager.checkDownLoad()) {
                    bottom.setText("立即安装");
                } else {//没下载/或者已经下载已经取消的直接走下载
                    bottom.setText("立即下载");
                }
            }
        }
    }

}
