/*
 * Renders one small-picture ad in the information-stream list and wires its clicks to a deep link,
 * a web page, an app launch or an APK download, reporting the ad's monitor URL lists through
 * YdInfoAdReportManager at each step. setData fills the text and image, then picks the
 * call-to-action label from install and download state. The label text itself is the state that
 * the button's click handler later dispatches on. boundEntity records the latest bound item, so a
 * download that finishes after the holder is recycled does not relabel another ad.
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
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.libary.download.DownLoadAdListener;
import com.quatatec.libary.download.DownloadManager;
import com.quatatec.libary.download.DownloadParameter;
import com.quatatec.libary.download.DownloadUtils;
import com.quatatec.libary.router.RouterUtils;
import com.quatatec.statistics.util.DataCollectUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class YiDianInfoAdSmallOnePicHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_source)
    public TextView tvSource;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;

    public YdInfoStreamAdapter adapter;
    public RequestOptions requestOptions;
    private ResultBean boundEntity;

    public YiDianInfoAdSmallOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        // The image options are built once per holder and reused by every setData call; CenterCrop
        // runs before RoundedCorners, so the 5 dp corners are cut on the already cropped bitmap.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));
        this.adapter = adapter;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * 根据应用包名启动应用
     */
    private void installApp(Context context, String packageName) {
        // Despite its name this only launches an app that is already installed: it asks
        // PackageManager for the package's launch intent and does nothing when that is null, for
        // example when the package is absent or has no launcher activity.
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public void setData(final ResultBean infoStreamEntity, final int position) {
        // Recorded before the null check, so binding null also clears it and stops any pending
        // download callback from an earlier bind from updating the label.
        boundEntity = infoStreamEntity;
        if (infoStreamEntity == null) {
            return;
        }

        tvSource.setText(infoStreamEntity.getSource());
        final String url = infoStreamEntity.getActionUrl();
        Glide.with(itemView.getContext())
                .load(infoStreamEntity.getImage())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(imgOne);


        // Template "4" shows the plain title with no action button. Every other template prefers
        // the summary and falls back to the title when the summary is empty; for example, summary
        // "" and title "A" show "A".
        if (TextUtils.equals(infoStreamEntity.getTemplate(), "4")) {
            tvTitle.setText(infoStreamEntity.getTitle());
            tvCreativeContent.setVisibility(View.GONE);
        } else {
            tvTitle.setText(TextUtils.isEmpty(infoStreamEntity.getSummary())?infoStreamEntity.getTitle():infoStreamEntity.getSummary());
            tvCreativeContent.setVisibility(View.VISIBLE);
            // Label order: an installed package gives "打开" (open); otherwise a missing action URL
            // hides the button; otherwise a pending or running task gives "下载中" (downloading),
            // checkDownLoad returning true gives "立即安装" (install now), and anything else gives
            // "立即下载" (download now).
            if (!TextUtils.isEmpty(infoStreamEntity.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), infoStreamEntity.getPn())) {
                tvCreativeContent.setText("打开");
            } else {
                if (TextUtils.isEmpty(url)) {
                    tvCreativeContent.setVisibility(View.GONE);
                } else {
                String filePath = "";
                if (TextUtils.isEmpty(filePath)) {
                    // The file name is guessed from the URL with the APK MIME type, and the
                    // install branch of the click handler rebuilds the manager the same way, so
                    // both look at the same file.
                    filePath = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                }
                DownloadManager manager = new DownloadManager.Builder(itemView.getContext(), url)
                        .setFileName(filePath)
                        .build();
                if (manager.isSameTaskPendingOrRunning()) {
                    //正在下载
                    tvCreativeContent.setText("下载中");
                } else {
                    if (manager.checkDownLoad()) {
                        tvCreativeContent.setText("立即安装");
                    } else {
                        tvCreativeContent.setText("立即下载");
                    }
                }
                }
            }
        }
        // Listeners are reassigned on every bind and capture this call's entity and url, so a
        // recycled holder acts on its newest item.
        ll_info_stream_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty deep link takes priority over the web page. The Al list is reported
                // before the attempt, then the Als list on success or the Alf list when
                // startActivity throws, for example when no activity handles the URI.
                if (!TextUtils.isEmpty(infoStreamEntity.getDeepLinkUrl())) {
                    boolean isDpDissmissed = false;
                    try {
                        //外部应用
                        if (infoStreamEntity.getAlMonitorUrls() != null)
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlMonitorUrls());

                        Intent intentTrack = new Intent();
                        intentTrack.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(infoStreamEntity.getDeepLinkUrl());
                        intentTrack.setData(uri);
                        itemView.getContext().startActivity(intentTrack);
                        isDpDissmissed = true;
                    } catch (Exception e) {
                        isDpDissmissed = false;
                    }
                    if (isDpDissmissed) {
                        if (infoStreamEntity.getAlsMonitorUrls() != null)
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlsMonitorUrls());
                    } else {
                        if (infoStreamEntity.getAlfMonitorUrls() != null)
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlfMonitorUrls());
                    }
                } else {
                    // Without a deep link, the click monitor list and a local click event are
                    // recorded first, then the router opens the web page with the title, URL and
                    // style flags in the bundle.
                    if (infoStreamEntity.getClickMonitorUrls() != null)
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getClickMonitorUrls());
                    DataCollectUtils.collectClick("info_item_click", "信息流点击");
                    WebPageEntity webPageEntity = new WebPageEntity();
                    webPageEntity.url = infoStreamEntity.getUrl();
                    webPageEntity.title = infoStreamEntity.getTitle();
                    webPageEntity.isDarkFont = false;
                    webPageEntity.isBlueStyle = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", infoStreamEntity.getTitle());
                    bundle.putString("url", infoStreamEntity.getUrl());
                    bundle.putBoolean("isDarkFont", false);
                    bundle.putBoolean("isBlueStyle", true);
                    RouterUtils.navigation(itemView.getContext(), "/app/WebpageActivity", bundle);
                }
            }
        });
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the label text set in setData or by an earlier click, so these
                // strings must match those assignments exactly.
                if (TextUtils.equals(tvCreativeContent.getText().toString(), "打开")) {
                    //打开应用
                    installApp(itemView.getContext(), infoStreamEntity.getPn());
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "下载中")) {
                    //下载中不做处理
                } else if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即安装")) {
                    //安装
                    String filePath = "";
                    if (TextUtils.isEmpty(filePath)) {
                        filePath = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
                    }
                    DownloadManager manager = new DownloadManager.Builder(itemView.getContext(), url)
                            .setFileName(filePath)
                            .build();
                    // Installs the file at the path the manager derives from the URL and the
                    // guessed name.
                    DownloadUtils.install(itemView.getContext(), manager.getFilePath());
                } else {
                    // Any label other than the three above starts a download. Only "立即下载" shows
                    // the toast and switches the label to "下载中" first, which also makes a second
                    // tap fall into the do-nothing branch.
                    if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即下载")) {
                        Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG).show();
                        tvCreativeContent.setText("下载中");
                    }

                    // The Cd and Std monitor lists are reported before the download request is
                    // issued.
                    if (infoStreamEntity.getCdMonitorUrls() != null)
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getCdMonitorUrls());
                    if (infoStreamEntity.getStdMonitorUrls() != null)
                        YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getStdMonitorUrls());
                    //下载apk
                    DownloadParameter parameter = new DownloadParameter.Builder(itemView.getContext(), infoStreamEntity.getActionUrl()).build();

                    DownloadUtils.getInstance().downloadApk(parameter, new DownLoadAdListener() {
                        @Override
                        public void taskEnd() {
                            // Compared by reference: if the holder was rebound to a different
                            // entity in the meantime, its label is left alone, while the Fid list
                            // for the original entity is still reported.
                            if (boundEntity == infoStreamEntity) {
                                tvCreativeContent.setText("立即安装");
                            }
                            if (infoStreamEntity.getFidMonitorUrls() != null)
                                YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getFidMonitorUrls());

                        }
                    });
                }
            }
        });
    }
}
