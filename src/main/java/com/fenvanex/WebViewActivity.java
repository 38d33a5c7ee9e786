/*
 * Opens a web page in a WebView, taking its title and address from the intent extras title and
 * link and falling back to default_URL whenever the link is missing, the text null, or not an http
 * or https address. The view runs with JavaScript and DOM storage on, file access off, a progress
 * bar tied to page start and finish, and a script bridge named HtmlViewer. Back presses step
 * through the page history before leaving the activity.
 */
package com.fenvanex;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenvanex.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding view;

    /**
     * Loaded in place of any link rejected by getIntentData.
     */
    public static final String default_URL = "https://www.Google.com";
    String link = "";
    private static final String TAG = WebViewActivity.class.getSimpleName();
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        init();
    }

    private void init() {
        getIntentData();
        setUpWebView();
        setOnClickListeners();
    }

    private void getIntentData() {
        link = getIntent().getStringExtra("link");
        view.actionBar.tvTitle.setText(getIntent().getStringExtra("title"));
        if (link == null || "".equals(link) || "null".equals(link) || !isWebLink(link)) {
            Log.e(TAG, "getIntentData: Default link call");
            link = default_URL;
        }
        view.webView.loadUrl(link);
    }

    private static boolean isWebLink(String value) {
        // Trimming before parsing lets values with stray spaces still pass, and the
        // case-insensitive compare accepts HTTPS as well as https.
        String scheme = Uri.parse(value.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });
    }

    private void setUpWebView() {
        view.webView.getSettings().setJavaScriptEnabled(true);
        view.webView.getSettings().setAllowFileAccess(false);
        view.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        view.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Pages loaded here can reach MyJavaScriptInterface from script as window.HtmlViewer.
        view.webView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");
        view.webView.getSettings().setDomStorageEnabled(true);
        view.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewActivity.this.view.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewActivity.this.view.progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Navigates back inside the page history first; the activity closes with a fade only when
        // the WebView has no earlier page.
        if (view.webView.canGoBack()) {
            view.webView.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
    /**
     * Bridge registered on the webview as "HtmlViewer"; shows the given HTML in a dialog.
     * */

    class MyJavaScriptInterface {

        /**
         * Context used to build the dialog; it is set to the activity when the bridge is
         * registered.
         */
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * Without this annotation the method would not be callable from page script.
         */
        @JavascriptInterface
        public void showHTML(String html) {
            new AlertDialog.Builder(ctx).setTitle("HTML").setMessage(html)
                    .setPositiveButton(android.R.string.ok, null).setCancelable(false).create().show();
        }
    }
}
