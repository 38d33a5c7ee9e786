/*
 * Shows an about page inside a WebView. init runs in order: it sets the title, installs the
 * WebView client, wires the back arrow, then posts an "about_us" call to the API. When the JSON
 * reply has status "200", its "content" value is opened through an embedded document viewer URL.
 * Any other status leaves the WebView blank. A blocking progress dialog covers the API call, and a
 * progress view in the layout covers the page load.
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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.databinding.ActivityAboutUsBinding;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity {

    private static final String TAG = AboutUsActivity.class.getSimpleName();
    ActivityAboutUsBinding view;
    private Context context = AboutUsActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(AboutUsActivity.this, R.layout.activity_about_us);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("About Us");
        setUpWebView();
        setOnClickListeners();
        aboutUs();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void setUpWebView() {
        // JavaScript and DOM storage are enabled before any load, so the viewer page loaded later
        // by aboutUs can run its scripts.
        view.webview.getSettings().setJavaScriptEnabled(true);
        view.webview.getSettings().setDomStorageEnabled(true);

        // The client only toggles the progress view, showing it when a page starts and hiding it
        // when it finishes, so it tracks WebView navigation rather than the API call.
        view.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Here "view" is the WebView parameter, so the binding has to be reached as
                // AboutUsActivity.this.view.
                AboutUsActivity.this.view.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                AboutUsActivity.this.view.progress.setVisibility(View.GONE);
            }
        });
    }

    private void aboutUs(){
        // The dialog is dismissed first in both callbacks, so a JSON error still closes it.
        ProgressDialog progressDialog = ProgressDialog.show(context,"","Please Wait..");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // A missing status reads as "" and is skipped with no toast.
                if ("200".equals(result.optString("status"))) {
                    String pdf = result.optString("content");
                    // The content value is encoded as a query value, so a query string of its own
                    // stays whole.
                    view.webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdf, ":/"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            progressDialog.dismiss();
            AppUtils.showToast(context, "Something went wrong.Please try again.");
            Log.e(TAG, "callApi: " + error);
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();

                param.put("method", "about_us");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

                return param;
            }

        };

        // The request goes to the app's one queue, shared across requests.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);

        //Set timeout
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        // The retry policy gives a 2000 ms first timeout. With multiplier 1.0, each retry grows by
        // its own length, so a retry waits 4000 ms.
        requestQueue.add(stringRequest);
    }

    /**
     * Life cycle
     */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade replaces the default exit animation. The back arrow uses it too, since it calls
        // this method.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
