/*
 * Shows one web page inside a WebView, taking its address and title from the launching Intent.
 * onCreate inflates the layout and runs initView, which configures the WebView (JavaScript on,
 * zoom controls and wide viewport off, third-party cookies accepted), then loads the URL and
 * attaches page, chrome and download handlers. The starting URL is kept in mUrl so the back key
 * can tell whether the user has navigated away. On the first page back closes the activity, and
 * elsewhere it steps back through the WebView history. Resources are overridden to pin the font
 * scale, and onDestroy tears the WebView down.
 */
package com.pelvivel.jk.weather.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.agile.frame.utils.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;

@Route(path = "/app/WebActivity")
public class WebActivity extends BaseBusinessActivity implements View.OnClickListener {
    public TextView mTv_title;
    public WebView mWebview;
    public ProgressBar web_view_progress_bar;

    /**
     * Starting address from the Intent, compared with the current page in isSameUrl; it stays null
     * when the Intent carries none.
     */
    public String mUrl = null;
    /**
     * Read from the H5_SOURCE extra, -1 when absent.
     */
    public int h5_from = -1;

    //------------------ activity function----------------------------

    private void initView() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        // Must be assigned before setAcceptThirdPartyCookies below, which passes this view to
        // CookieManager.
        mWebview = (WebView) findViewById(R.id.webview);
        web_view_progress_bar = (ProgressBar) findViewById(R.id.web_view_progress_bar);
        //设置是否可以缩放
        mWebview.getSettings().setBuiltInZoomControls(false);
        //把图片调整到适合webview的大小
        mWebview.getSettings().setUseWideViewPort(false);
        //设置webview是否支持JavaScript
        mWebview.getSettings().setJavaScriptEnabled(true);
        //第三方cookie
        setAcceptThirdPartyCookies();
        Intent intent = getIntent();
        if (intent != null) {
            h5_from = intent.getIntExtra("H5_SOURCE", -1);
            String title = intent.getStringExtra("WEBVIEW_TITLE");
            String url = intent.getStringExtra("WEBVIEW_TITLE_URL");
            mUrl = url;
            if (!TextUtils.isEmpty(title)) {
                mTv_title.setText(title);
            }
            // Chrome and download handlers are attached only when there is a URL to load; the page
            // handler below is attached in every case.
            if (!TextUtils.isEmpty(url)) {
                mWebview.loadUrl(url);
                mWebview.setWebChromeClient(new WebChromeHandler(this));
                //文件下载
                mWebview.setDownloadListener(new WebDownloadHandler(this));
            }
        }
        //设置WebView 支持JavaScript
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebPageHandler(this));
    }

    //判断当前页面webview的url跟之前传进来的url是否是同一个url
    private boolean isSameUrl() {
        // Returns false while there is no view or no page loaded yet, so the back key then falls
        // to history navigation.
        if (mWebview == null) {
            return false;
        } else {
            if (mWebview.getUrl() == null) {
                return false;
            } else {
                return mWebview.getUrl().equals(mUrl);
            }
        }
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // The fontScale override is written back through updateConfiguration on every call, before
        // the Resources object is returned.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn: {
                finish();
                break;
            }
        }
    }


    //---------------------- life cycle -----------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebview.destroy();
        // Any later code that touches mWebview must check for null, as isSameUrl does.
        mWebview = null;
        ToastUtils.reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the launch page back closes the activity. On a later page it goes back one history
        // entry and consumes the key. With no history left it falls through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isSameUrl()) {
                this.finish();
            } else {
                if (mWebview.canGoBack()) {
                    mWebview.goBack();//返回上个页面
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 第三方cookies
     */
    public final void setAcceptThirdPartyCookies() {
        CookieManager.getInstance().setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API 21, so older devices get just the global
        // cookie switch.
        if (Build.VERSION.SDK_INT >= 21)
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        // Session cookies are cleared each time the page is set up, so a visit starts without
        // those from earlier ones.
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }
}
