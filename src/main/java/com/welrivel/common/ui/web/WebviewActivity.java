/*
 * Activity that shows one web address passed in its starting Intent. start stores the address as
 * the url extra. onActivityStart enables JavaScript, keeps link navigation inside this WebView,
 * copies each received page title into the toolbar bean and then loads the address.
 */
package com.welrivel.common.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrivel.common.R;
import com.welrivel.common.databinding.ActivityBaseWebviewBinding;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;

/**
 * @description : 网页，标题取网页标题；页内链接在本页打开
 */
public class WebviewActivity extends BaseActivity<ActivityBaseWebviewBinding, BaseViewModel> {

    private static final String KEY_URL = "url";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_webview;
    }

    /**
     * 网页没有ViewModel
     */
    @Override
    protected BaseViewModel setViewModel() {
        return null;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        WebView webview = mContentBinding.webview;
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open in this WebView instead of being handed to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs when the page reports its title and replaces the toolbar title with it.
                mActionBarBean.setTitle(title);
            }
        });
        // Reads the extra written by start.
        webview.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
