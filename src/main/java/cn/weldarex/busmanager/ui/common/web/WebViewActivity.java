/*
 * Shows a web page in a WebView, with the toolbar title and URL taken from intent extras.
 * initEventAndData sets up the toolbar, a JavaScript bridge named "imagelistner", the clients and
 * the settings, then loads the page. After each page finishes, the client injects a script that
 * sends clicked image URLs through the bridge to the image viewer. Back steps through web history
 * before closing, and onDestroy detaches the bridge and clients before destroying the view.
 */
package cn.weldarex.busmanager.ui.common.web;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * WEB页面显示界面
 */

public class WebViewActivity extends SimpleActivity {

    /**
     * Intent extra keys that callers use to pass the URL and the toolbar title.
     */
    public static final String KEY_LOAD_URL = "system_webview_load_url";
    public static final String KEY_LOAD_TITLE = "system_webview_load_title";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String loadTitle=getIntent().getStringExtra(KEY_LOAD_TITLE);
        // The title is applied before initToolbar. An empty or missing title keeps the toolbar's
        // default.
        if (!TextUtils.isEmpty(loadTitle)){
            mToolbar.setTitle(loadTitle);
        }
        initToolbar(mToolbar);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // This bridge name must match the one the injected script calls and the one removed in
        // onDestroy.
        webView.addJavascriptInterface(new MyJavascriptInterface(), "imagelistner");
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 网页自适应平台
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        String dir = WebViewActivity.this.getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(dir);
        // 80 * 1024 * 1024 = 83,886,080 bytes of application cache, kept in the app's cache
        // directory.
        settings.setAppCacheMaxSize(80 * 1024 * 1024);// 缓存最多80M
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(true);
        // createInstance has to come before getInstance, and the sync runs before loadUrl starts
        // the first request.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        loadUrl();
    }

    /**
     * 添加点击图片的监听
     */
    private void addImageClickListner() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){" +
                "$('body').on('click','img',function(ev){ imagelistner.openImage(this.src); ev.stopPropagation();});" +
                "})()");
    }

    @Override
    public void onBackPressed() {
        // Each back press first pops one page of web history. Only when no history is left is the
        // cache cleared and the screen closed with RESULT_OK.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.clearCache(true);
            webView.destroyDrawingCache();
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    public void loadUrl() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle is handled like a missing URL.
        String loadUrl = extras == null ? null : extras.getString(KEY_LOAD_URL);
        // On API level 17 or lower the method returns before any load, so the view stays blank.
        if (Build.VERSION.SDK_INT <= 17) {
            return;
        }
        // An empty or missing URL falls back to a fixed default page.
        if (!TextUtils.isEmpty(loadUrl)){
            webView.loadUrl(loadUrl);
        }else{
            webView.loadUrl("https://www.portal.example");
        }
    }

    private class MyJavascriptInterface {
        /**
         * Called from page script through the bridge on a thread chosen by the WebView, not the
         * main thread. The clicked URL becomes both the compress and cut path of a single
         * LocalMedia, and the viewer opens at index 0.
         */
        @JavascriptInterface
        public void openImage(String img) {
            List<LocalMedia> localMedia=new ArrayList<>();
            LocalMedia media=new LocalMedia();
            media.setCompressPath(img);
            media.setCutPath(img);
            localMedia.add(media);
            ActivityUtility.switchToImgDetail(WebViewActivity.this,0,localMedia);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The bridge and both clients are removed before destroy so that no later page
            // callback reaches this finishing activity.
            webView.removeJavascriptInterface("imagelistner");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The click script is injected again after every finished page because a new document
            // drops earlier handlers. It binds through $ on body, so it only takes effect on pages
            // that define $.
            addImageClickListner();
        }
    }

}
