/*
 * Binds one feed or ad entry with a single large image to a list row and wires its two tap
 * targets. setData fills the source, image and title, then picks the action button's label from
 * the template, from whether the package named by getPn is installed, and from the download state
 * of the action URL. That label is the button's only state: the button listener reads it back to
 * choose between launching the app, installing the downloaded file, ignoring the tap or starting a
 * download. A row tap opens the deep link when one exists, otherwise the web page, and each path
 * sends its own monitor URL lists through YdInfoAdReportManager.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.quatatec.adengine.R;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.libary.download.DownLoadAdListener;
import com.quatatec.libary.download.DownloadManager;
import com.quatatec.libary.download.DownloadParameter;
import com.quatatec.libary.download.DownloadUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.statistics.util.DataCollectUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class YiDianInfoAdBigOnePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    /**
     * Shared by every image load in this holder: center-crop first, then round the corners by 5dp
     * converted to pixels, so the crop fills the view before the corners are cut.
     */
    public RequestOptions requestOptions;

    public YdInfoStreamAdapter adapter;

    /**
     * Entry most recently passed to setData; the download callback compares against it because
     * RecyclerView reuses this holder for other rows while a download is still running.
     */
    private ResultBean boundEntity;

    public YiDianInfoAdBigOnePicHolder(@NonNull View itemView,YdInfoStreamAdapter adapter) {
        super(itemView);
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0f)));
        this.adapter = adapter;
        // The @BindView fields are filled from itemView here, so setData must not run before the
        // constructor finishes.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Starts the app for pkgName through its launch intent; a package with no launch intent yields
     * null and the tap does nothing.
     */
    private void installApp(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * A null entry returns early and leaves the previous row's text, image and listeners in place;
     * otherwise both listeners are replaced on every call, each capturing this call's entry and
     * url.
     */
    public void setData(ResultBean infoStreamEntity,int position) {
        if (infoStreamEntity == null) {
            return;
        }
        // Recorded before any listener is set, so a download that finishes later can tell whether
        // the row still shows this entry.
        boundEntity = infoStreamEntity;

        tvSource.setText(infoStreamEntity.getSource());

        final String url = infoStreamEntity.getActionUrl();

        // thumbnail(0.1f) first shows a copy at one tenth of the size, then cross-fades to the
        // full image.
        Glide.with(itemView.getContext())
                .load(infoStreamEntity.getImage())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(ivBigImg);

        // Template "3" shows only the title and hides the action button, so its label and listener
        // can't be reached for these entries.
        if (TextUtils.equals(infoStreamEntity.getTemplate(), "3")) {
            tvTitle.setText(infoStreamEntity.getTitle());
            tvCreativeContent.setVisibility(View.GONE);
        } else {
            // A non-empty summary takes the title slot; the title is only the fallback.
            if (TextUtils.isEmpty(infoStreamEntity.getSummary())) {
                tvTitle.setText(infoStreamEntity.getTitle());
            } else {
                tvTitle.setText(infoStreamEntity.getSummary());
            }
            tvCreativeContent.setVisibility(View.VISIBLE);
            // An installed app wins over any download state: a non-empty getPn that is installed
            // always gives the open label, whatever url holds.
            if (!TextUtils.isEmpty(infoStreamEntity.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), infoStreamEntity.getPn())) {
                tvCreativeContent.setText("打开");
            } else {
                // No action URL means nothing to download, so the button is hidden.
                if (TextUtils.isEmpty(url)) {
                    tvCreativeContent.setVisibility(View.GONE);
                } else {
                // 设置默认文件名
                String defaultExten = "";
                // defaultExten starts empty, so the name is always guessed from url with the APK
                // MIME type; a url ending in /app.apk gives app.apk.
                if (TextUtils.isEmpty(defaultExten)) {
                    defaultExten = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                }
                DownloadManager downloadManager = new DownloadManager
                        .Builder(itemView.getContext(), url)
                        .setFileName(defaultExten)
                        .build();
                // Order matters: a pending or running task shows the downloading label even if a
                // file already exists; only otherwise does checkDownLoad choose between install
                // and download.
                if (downloadManager.isSameTaskPendingOrRunning()) {
                    tvCreativeContent.setText("下载中");
                } else if (downloadManager.checkDownLoad()){
                    tvCreativeContent.setText("立即安装");
                } else {
                    tvCreativeContent.setText("立即下载");
                }
                }
            }
        }

        // Row tap: a deep link takes priority and returns early, so the click monitors, the
        // collectClick event and the web page only happen for entries without one.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(infoStreamEntity.getDeepLinkUrl())) {
                    boolean openSuccess = true;
                    try {
                        // The attempt monitors are sent before startActivity, so they fire whether
                        // or not the launch succeeds.
                        if (infoStreamEntity.getAlMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlMonitorUrls());
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(infoStreamEntity.getDeepLinkUrl());
                        intent.setData(content_url);
                        // startActivity throws when no activity handles the URI; the catch turns
                        // that into a toast and the failure report below instead of a crash.
                        itemView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        openSuccess = false;
                        ToastUtils.setToastStrShort("暂未安装该应用");
                    }

                    // Exactly one of the success or failure monitor lists is sent per tap.
                    if (openSuccess) {
                        if (infoStreamEntity.getAlsMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlsMonitorUrls());
                        }
                    } else {
                        if (infoStreamEntity.getAlfMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlfMonitorUrls());
                        }
                    }
                    return;
                }

                if (infoStreamEntity.getClickMonitorUrls() != null) {
                    YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getClickMonitorUrls());
                }

                DataCollectUtils.collectClick("info_item_click", "信息流点击");

                WebPageEntity entity = new WebPageEntity();
                entity.url = infoStreamEntity.getUrl();
                entity.title = infoStreamEntity.getTitle();
                entity.isDarkFont = false;
                entity.isBlueStyle = true;
                // The web page screen receives title, url and the two style flags through this
                // Bundle under these exact keys.
                Bundle data = new Bundle();
                data.putString("title",infoStreamEntity.getTitle());
                data.putString("url",infoStreamEntity.getUrl());
                data.putBoolean("isDarkFont",false);
                data.putBoolean("isBlueStyle",true);
                RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity",data);


            }
        });

        // The button dispatches on the label it currently shows, so any text set in setData or in
        // the download callback must match these literals exactly.
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(tvCreativeContent.getText().toString(), "打开")) {
                    // 打开应用
                    installApp(itemView.getContext(), infoStreamEntity.getPn());
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "下载中")){
                    // 下载中
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即安装")){
                    // 设置默认文件名
                    String defaultExten = "";
                    if (TextUtils.isEmpty(defaultExten)) {
                        defaultExten = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                    }
                    DownloadManager downloadManager = new DownloadManager
                            .Builder(itemView.getContext(), url)
                            .setFileName(defaultExten)
                            .build();
                    // Rebuilt from the same url and guessed file name as in setData, so the path
                    // given to install is derived the same way as the one checked when the label
                    // was chosen.
                    DownloadUtils.install(itemView.getContext(), downloadManager.getFilePath());
                    // 立即安装
                } else {
                    // This else branch runs for the download label and for any other text; only
                    // the download label shows the toast and switches to the downloading label,
                    // which routes repeat taps into the empty branch above.
                    if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即下载")) {
                        Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG).show();
                        tvCreativeContent.setText("下载中");
                    }
                    // 开始下载
                    if (infoStreamEntity.getCdMonitorUrls() != null) {
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getCdMonitorUrls());
                    }

                    // Both the click-download and start-download monitor lists are sent before the
                    // download is handed off.
                    if (infoStreamEntity.getStdMonitorUrls() != null) {
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getStdMonitorUrls());
                    }

                    // Downloads getActionUrl, the same value captured as url; the listener's
                    // taskEnd runs when the task ends.
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(itemView.getContext(), infoStreamEntity.getActionUrl())
                            .build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter, new DownLoadAdListener() {
                        @Override
                        public void taskEnd() {
                            // Relabels only if this holder still shows the entry whose download
                            // finished, so a recycled row's own label is left alone; the finish
                            // monitors are sent either way.
                            if (boundEntity == infoStreamEntity) {
                                tvCreativeContent.setText("立即安装");
                            }
                            if (infoStreamEntity.getFidMonitorUrls() != null) {
                                YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getFidMonitorUrls());
                            }
                        }        
                    });
                }
            }
        });
    }
}
