/*
 * Lets the user fill a text field by typing or by scanning a barcode with the camera, then posts
 * that text as sponsor_id, with the stored user id, under the method gold_card_scan. The scanner's
 * result handler is set and the camera started in onResume, and the camera is stopped in onPause,
 * so scanning runs only while the screen is in front. Tapping the payment button sends the request
 * under a progress dialog. The server's message is shown as a toast, and a status of "200" closes
 * the screen with a fade.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.zxing.Result;
import com.fenvanex.databinding.ActivityCardScanBinding;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class CardScanActivity extends AppCompatActivity {

    /**
     * Binding for activity_card_scan, set in onCreate; init, the click handlers and the camera
     * lifecycle methods all read it, so none of them may run before setContentView.
     */
    ActivityCardScanBinding view;
    Context context = this;
    private static final String TAG = CardScanActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_card_scan);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Scan");
        hideNotificationIcon();
        setOnClickListeners();

    }

    private void hideNotificationIcon(){
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.tvMakeAPayment.setOnClickListener(v -> {

            // The trimmed text must be non-empty, but the untrimmed text is sent, so an input of "
            // 12 " posts " 12 " with its spaces, while an empty or all-blank field sends nothing.
            if (!"".equals(view.edMobileNumber.getText().toString().trim())) {
                goldCardScan(view.edMobileNumber.getText().toString());
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanned text is put into the input field
        view.scannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
            @Override
            public void handleResult(Result rawResult) {
                final String result = rawResult.getText();
                Log.e("QRCodeScanner", rawResult.getBarcodeFormat().toString());
                Log.e("QRCodeScanner", result);
                // A scan only replaces whatever was typed; the request still waits for the user to
                // tap the payment button.
                view.edMobileNumber.setText(result);
            }
        });
        view.scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released while the screen is away, so other apps can use the camera; onResume starts it
        // again.
        view.scannerView.stopCamera();
    }

    private void goldCardScan(String sponsor_id) {

        // Both the success and the error callbacks dismiss the dialog, so it stays up until Volley
        // reports one of them.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                AppUtils.showToast(context, result.optString("message"));
                // optString also turns a numeric status into text, so both "200" and 200 in the
                // JSON close the screen; the message toast above is shown whatever the status.
                if ("200".equals(result.optString("status"))) {
                    onBackPressed();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Reached when the body does not parse as a JSON object; the dialog was already
                // dismissed at the top of the handler.
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + String.valueOf(error));
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "gold_card_scan");
                param.put("sponsor_id", sponsor_id);
                // Volley calls getParams when it builds the request body, so the user id is read
                // from preferences at send time, not when the button was tapped.
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                Log.e(TAG, "getParams: "+param);
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 20000 ms timeout and no retry, so a slow call is posted only once.
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is already stopped in onPause; stopping it again here does nothing.
        view.scannerView.stopCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fade animations replace the default transition for the back arrow, the system back key
        // and the close after status "200".
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
