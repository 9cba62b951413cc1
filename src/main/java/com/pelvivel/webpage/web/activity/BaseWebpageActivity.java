/*
 * Runs a web page screen: onCreate reads the page from the intent, wires the title bar, turns on
 * JavaScript and DOM storage, loads the jsToNative and webpage bridge modules and starts loading
 * the page. After each page loads the bridge script is injected again; the page's prompt calls go
 * through the bridge, and actions answer through jsCallback, which calls a named page function on
 * the UI thread. Back presses, the back button and bus events all step back through page history
 * before closing. Subclasses supply the video poster and the no-network view.
 */
package com.pelvivel.webpage.web.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apkfuns.jsbridge.JsBridge;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jsbridge.module.JsBridgeModule;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.eventbus.BaseEvent;
import com.pelvivel.webpage.jsbridge.JsActionModule;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.NetkUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * A web page screen: its title bar (back, title, close) over a WebView that loads the page the
 * intent names, as a WebPageEntity under "webpage_entity" or as the extras url, title, isDarkFont
 * and isBlueStyle (the router's). The page reaches the app through the JsBridge modules jsToNative
 * (JsBridgeModule) and webpage (the app's JsActionHandlers); they answer through jsCallback.
 */
public abstract class BaseWebpageActivity extends AppCompatActivity implements WebCallback {
    /**
     * Callers put a WebPageEntity under this key; readEntity checks it before the plain extras.
     */
    public static final String KEY_WEBPAGE_ENTITY = "webpage_entity";

    public WebPageEntity webPageEntity;
    public View webBar;
    public TextView mTitleTv;
    public ImageView mLeftIv;
    public ImageView mCloseButton;
    public WebView mLWWebView;
    public JsBridge jsBridge;
    /**
     * 0 keeps the layout's own back image.
     */
    private int mBackRes;

    /** The back image; set before onCreate. */
    public void setBack(int backRes) {
        mBackRes = backRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        // Must come before any use of webPageEntity below; it never returns null.
        webPageEntity = readEntity(getIntent());
        webBar = findViewById(R.id.web_bar);
        mTitleTv = findViewById(R.id.web_title);
        mLeftIv = findViewById(R.id.web_back);
        mCloseButton = findViewById(R.id.web_close);
        mLWWebView = findViewById(R.id.web_view);
        // setBack works only when called before this point, since the image is applied once here.
        if (mBackRes != 0) {
            mLeftIv.setImageResource(mBackRes);
        }
        // A null or empty title leaves the bar blank until onReceivedTitle fills it.
        mTitleTv.setText(webPageEntity.title);
        mLeftIv.setOnClickListener(v -> goBackFinsh(true));
        mCloseButton.setOnClickListener(v -> finish());
        View noNetView = getNoNetView();
        // The no-network view is added over the WebView only when there is no connection at start;
        // the page still loads beneath it.
        if (noNetView != null && !NetkUtils.isConnected(this)) {
            ((ViewGroup) mLWWebView.getParent()).addView(noNetView);
        }
        // The bridge depends on JavaScript; DOM storage serves pages that use localStorage.
        mLWWebView.getSettings().setJavaScriptEnabled(true);
        mLWWebView.getSettings().setDomStorageEnabled(true);
        // JsBridgeModule and JsActionModule are the two modules named in the overview; the same
        // bridge serves every page this screen loads.
        jsBridge = JsBridge.loadModule(JsBridgeModule.class, JsActionModule.class);
        mLWWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A new page starts without the bridge script, so it is injected again after each
                // load, before subclasses hear of it through onFinish.
                jsBridge.injectJs(view);
                onFinish(url);
            }
        });
        mLWWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The bridge carries page calls over prompt dialogs; prompts it does not recognise
                // go to the default dialog handling.
                return jsBridge.callJsPrompt(message, result) || super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title given by the caller always wins over the page's own.
                if (TextUtils.isEmpty(webPageEntity.title)) {
                    mTitleTv.setText(title);
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                int id = getDefaultVideoId();
                // An id of 0 keeps the WebView's default poster; any other id is decoded from
                // resources on each request.
                return id == 0 ? super.getDefaultVideoPoster() : BitmapFactory.decodeResource(getResources(), id);
            }
        });
        // Every download the page starts, whatever its type, is passed to downloadApk.
        mLWWebView.setDownloadListener((url, userAgent, disposition, mimeType, length) -> downloadApk(url));
        // Registered so onPageEvent receives BaseEvents; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // With no url the WebView stays blank; subclasses can still load content themselves.
        if (!TextUtils.isEmpty(webPageEntity.url)) {
            mLWWebView.loadUrl(webPageEntity.url);
        }
    }

    /**
     * An entity under KEY_WEBPAGE_ENTITY wins; otherwise a new one is built from the url, title,
     * isDarkFont and isBlueStyle extras, with the other fields at their defaults.
     */
    private static WebPageEntity readEntity(Intent intent) {
        Object entity = intent.getSerializableExtra(KEY_WEBPAGE_ENTITY);
        if (entity instanceof WebPageEntity) {
            return (WebPageEntity) entity;
        }
        WebPageEntity fromExtras = new WebPageEntity();
        fromExtras.url = intent.getStringExtra("url");
        fromExtras.title = intent.getStringExtra("title");
        fromExtras.isDarkFont = intent.getBooleanExtra("isDarkFont", false);
        fromExtras.isBlueStyle = intent.getBooleanExtra("isBlueStyle", false);
        return fromExtras;
    }

    /** The page's own code run in it. */
    public void injectJs(String js) {
        // The string runs as given, so it must be a complete JavaScript statement or expression.
        mLWWebView.loadUrl("javascript:" + js);
    }

    @Override
    public void jsCallback(String callbackMethod, String params) {
        // Actions that give no callback name get no answer.
        if (TextUtils.isEmpty(callbackMethod)) {
            return;
        }
        // Posted to the view's thread because actions may answer from elsewhere; callback
        // "onResult" with params {"code":0} runs javascript:onResult({"code":0}), and a null
        // params becomes onResult(null).
        mLWWebView.post(() -> mLWWebView.loadUrl("javascript:" + callbackMethod + "(" + params + ")"));
    }

    /** An app the page links to; the screens hand it to their downloader. */
    public void downloadApk(String url) {
    }

    /** The page has loaded. */
    public void onFinish(String url) {
    }

    /** Back a page in the page's history, else closes the screen. */
    public void goBackFinsh(boolean isClickBackBtn) {
        // The back button passes true and the back key and bus events pass false; the flag does
        // not change what happens here.
        if (mLWWebView.canGoBack()) {
            mLWWebView.goBack();
        } else {
            finish();
        }
    }

    /** The page's picture for a video not yet playing; 0 for the WebView's own. */
    public abstract int getDefaultVideoId();

    /** Shown over the page when there is no network; null for none. */
    public abstract View getNoNetView();

    @Subscriber
    public void onPageEvent(BaseEvent event) {
        // Code 1 steps back like the back key; 0 closes even when the page has history.
        if (event.getCode() == 1) {
            goBackFinsh(false);
        } else if (event.getCode() == 0) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the activity's default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackFinsh(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the bridge is released so no bus event reaches a screen being torn
        // down.
        EventBus.getDefault().unregister(this);
        jsBridge.release();
        super.onDestroy();
    }
}
