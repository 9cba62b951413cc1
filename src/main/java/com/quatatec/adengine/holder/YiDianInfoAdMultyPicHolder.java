/*
 * Binds a feed or ad entry with up to three images to a list row and wires its two tap targets.
 * setData sets the title (the summary if present), the source and the first three URLs of
 * getImage_urls, then picks the action button's label from the template, from whether getPn is
 * installed and from the download state of the action URL. The button listener reads that label
 * back to decide between launching the app, installing the downloaded file, ignoring the tap or
 * starting a download. A row tap opens the deep link when there is one, otherwise the web page,
 * and reports each step's monitor URLs through YdInfoAdReportManager.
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

public class YiDianInfoAdMultyPicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;

    /**
     * One set of options for all three images: center-crop, then corners rounded by 5dp converted
     * to pixels.
     */
    public RequestOptions requestOptions;

    public YdInfoStreamAdapter adapter;

    public YiDianInfoAdMultyPicHolder(@NonNull View itemView,YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0f)));
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Starts the app for pkgName through its launch intent; with no launch intent the tap does
     * nothing.
     */
    private void installApp(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * A null entry returns early and keeps the previous row's views and listeners; otherwise both
     * listeners are replaced and capture this call's entry and url.
     */
    public void setData(ResultBean infoStreamEntity, final int position) {

        if (infoStreamEntity == null) {
            return;
        }

        // Unlike the single-image holder, this summary-over-title choice applies to every
        // template.
        if (TextUtils.isEmpty(infoStreamEntity.getSummary())) {
            tvTitle.setText(infoStreamEntity.getTitle());
        } else {
            tvTitle.setText(infoStreamEntity.getSummary());
        }

        tvSource.setText(infoStreamEntity.getSource());

        final String url = infoStreamEntity.getActionUrl();

        // Each slot loads only when the list is long enough: with two URLs, imgOne and imgTwo get
        // a load request and imgThree gets none.
        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 0) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(0))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgOne);
        }

        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 1) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(1))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgTwo);
        }

        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 2) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(2))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgThree);
        }

        // Template "40" hides the action button, so its label and listener can't be reached for
        // these entries.
        if (TextUtils.equals(infoStreamEntity.getTemplate(), "40")) {
            tvCreativeContent.setVisibility(View.GONE);
        } else {
            tvCreativeContent.setVisibility(View.VISIBLE);
            // An installed app wins over download state: a non-empty, installed getPn always gives
            // the open label.
            if (!TextUtils.isEmpty(infoStreamEntity.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), infoStreamEntity.getPn())) {
                tvCreativeContent.setText("打开");
            } else {
                // No action URL means nothing to download, so the button is hidden.
                if (TextUtils.isEmpty(url)) {
                    tvCreativeContent.setVisibility(View.GONE);
                } else {
                    // 设置默认文件名
                    String defaultExten = "";
                    // defaultExten starts empty, so the name is always guessed from url with the
                    // APK MIME type; a url ending in /app.apk gives app.apk.
                    if (TextUtils.isEmpty(defaultExten)) {
                        defaultExten = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                    }
                    DownloadManager downloadManager = new DownloadManager
                            .Builder(itemView.getContext(), url)
                            .setFileName(defaultExten)
                            .build();
                    // A pending or running task is checked first and shows the downloading label
                    // even if a file exists; checkDownLoad only decides between install and
                    // download after that.
                    if (downloadManager.isSameTaskPendingOrRunning()) {
                        tvCreativeContent.setText("下载中");
                    } else if (downloadManager.checkDownLoad()) {
                        tvCreativeContent.setText("立即安装");
                    } else {
                        tvCreativeContent.setText("立即下载");
                    }
                }
            }
        }

        // Row tap: a deep link takes priority and returns early, so click monitors, the
        // collectClick event and the web page are reached only without one.
        ll_info_stream_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(infoStreamEntity.getDeepLinkUrl())) {
                    boolean openSuccess = true;
                    try {
                        // The attempt monitors go out before startActivity, so they fire whether
                        // or not the launch works.
                        if (infoStreamEntity.getAlMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlMonitorUrls());
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(infoStreamEntity.getDeepLinkUrl());
                        intent.setData(content_url);
                        itemView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        // startActivity throws when nothing handles the URI; here failure only
                        // clears the flag, with no message, and the failure list below reports it.
                        openSuccess = false;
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

                // Click monitors are sent before the collectClick event and navigation.
                if (infoStreamEntity.getClickMonitorUrls() != null) {
                    YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getClickMonitorUrls());
                }

                DataCollectUtils.collectClick("info_item_click", "信息流点击");

                WebPageEntity entity = new WebPageEntity();
                entity.url = infoStreamEntity.getUrl();
                entity.title = infoStreamEntity.getTitle();
                entity.isDarkFont = false;
                entity.isBlueStyle = true;
                // The web page screen gets title, url and the two style flags through this Bundle
                // under these exact keys.
                Bundle data = new Bundle();
                data.putString("title", infoStreamEntity.getTitle());
                data.putString("url", infoStreamEntity.getUrl());
                data.putBoolean("isDarkFont", false);
                data.putBoolean("isBlueStyle", true);
                RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity", data);

            }
        });

        // The button dispatches on the label it currently shows, so texts set in setData and in
        // the download callback must match these literals exactly.
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.equals(tvCreativeContent.getText().toString(), "打开")) {
                    // 打开应用
                    installApp(itemView.getContext(), infoStreamEntity.getPn());
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "下载中")) {
                    // 下载中
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即安装")) {
                    // 设置默认文件名
                    String defaultExten = "";
                    if (TextUtils.isEmpty(defaultExten)) {
                        defaultExten = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                    }
                    DownloadManager downloadManager = new DownloadManager
                            .Builder(itemView.getContext(), url)
                            .setFileName(defaultExten)
                            .build();
                    // The builder gets the same url and guessed name as in setData, so the install
                    // path is derived the same way as the one checked when the label was chosen.
                    DownloadUtils.install(itemView.getContext(), downloadManager.getFilePath());
                    // 立即安装
                } else {
                    // This else branch runs for the download label and for any other text; only
                    // the download label shows the toast and switches to the downloading label,
                    // which sends repeat taps to the empty branch above.
                    if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即下载")) {
                        Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG).show();
                        tvCreativeContent.setText("下载中");
                    }
                    // 开始下载
                    if (infoStreamEntity.getCdMonitorUrls() != null) {
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getCdMonitorUrls());
                    }

                    // Click-download and start-download monitor lists are both sent before the
                    // download starts.
                    if (infoStreamEntity.getStdMonitorUrls() != null) {
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getStdMonitorUrls());
                    }

                    // Downloads getActionUrl, the same value captured as url; taskEnd runs when
                    // the task ends.
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(itemView.getContext(), infoStreamEntity.getActionUrl())
                            .build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter, new DownLoadAdListener() {
                        @Override
                        public void taskEnd() {
                            // Switches the label to install so the next tap installs the file,
                            // then sends the finish monitors of the entry captured at tap time.
                            tvCreativeContent.setText("立即安装");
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
