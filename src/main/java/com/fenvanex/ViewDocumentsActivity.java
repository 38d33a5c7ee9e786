/*
 * Displays a document whose address arrives in the intent extra url by loading it inside a WebView
 * through the Google Docs viewer page. Two loading indicators track each page load: the layout's
 * progress bar, driven by AppWebViewClients, and a ProgressDialog shown and dismissed by an
 * anonymous subclass that also calls the base callbacks. Link clicks are kept inside the same
 * WebView.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenvanex.databinding.ActivityViewDocumentsBinding;

public class ViewDocumentsActivity extends AppCompatActivity {
    private static final String TAG = ViewDocumentsActivity.class.getSimpleName();
    private Context context = this;
    private ActivityViewDocumentsBinding view;
    /**
     * Read from the intent in setUpWebView; it is the document address that gets wrapped in the
     * viewer URL.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_view_documents);
        init();
    }

    private void init() {
        view.headerLayout.tvTitle.setText(getString(R.string.view_document));
        setOnClickListeners();
        setUpWebView();
    }
    /**
     * @apiNote Load the document url in the webview through the Google Docs viewer*/
    private void setUpWebView()  {
        // ProgressDialog.show displays the dialog at once, before any page event, and
        // onPageFinished below dismisses it.
        ProgressDialog dialog = ProgressDialog.show(context,"","Please Wait..");
        url = getIntent().getStringExtra("url");
        view.webview.getSettings().setJavaScriptEnabled(true);
        view.webview.setWebViewClient(new AppWebViewClients());
        Log.e(TAG, "setUpWebView: url = " + url);
        view.webview.getSettings().setDomStorageEnabled(true);
        // This client replaces the one set above, so it is the one in effect; because it extends
        // AppWebViewClients and calls super, the progress bar and the link handling still work
        // alongside the dialog.
        view.webview.setWebViewClient(new AppWebViewClients() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }
        });
        view.webview.loadUrl("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(url, ":/"));
    }
    /**
     * @implNote set Click Listener*/
    private void setOnClickListeners(){
        view.headerLayout.ivBack.setOnClickListener((View view) -> onBackPressed());
    }
    /**
     * @Note add animation when click on back button
     * */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * @Note shows the progress bar while a page is loading
     * */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // about to start, so show spinner
            ViewDocumentsActivity.this.view.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading: " + url);

            // Loading the clicked address in this same view and returning true keeps navigation
            // inside the activity instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hide loader
            ViewDocumentsActivity.this.view.progressBar.setVisibility(View.GONE);
        }
    }
}
