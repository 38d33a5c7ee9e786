/*
 * Shows e-magazines from the server in a two-column grid and opens a tapped issue's PDF in an
 * external viewer. init() sets the title and back button and builds the adapter over an empty
 * list, then posts method=emagzine_list. The callback appends the id, title, cover picture and PDF
 * path of each entry and notifies the adapter. Adapter and activity share the one list, so setup
 * must come before the request; the PDF address is read from the tapped model.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.EmagazineAdapter;
import com.fenvanex.databinding.ActivityEmagzineBinding;
import com.fenvanex.model.EmagazineModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmagazineActivity extends AppCompatActivity {
    private ActivityEmagzineBinding view;
    private Context context = this;
    private static final String TAG = EmagazineActivity.class.getSimpleName();
    private EmagazineAdapter adapter;
    /**
     * Filled only by the emagzine_list response; the adapter reads this same list instance.
     */
    private ArrayList<EmagazineModel> emagzineArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_emagzine);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Emagazine");
        setOnClickListeners();
        recyclerViewSetUp();
        emagzineList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void recyclerViewSetUp() {
        emagzineArrayList = new ArrayList<>();
        view.rvEmagzine.setLayoutManager(new GridLayoutManager(context, 2));
        view.rvEmagzine.setNestedScrollingEnabled(false);
        adapter = new EmagazineAdapter(context, emagzineArrayList, (model, position) -> {
            // A tap builds an ACTION_VIEW intent typed application/pdf over the issue's pdf_path;
            // setDataAndType sets both at once because setData and setType each clear the other.
            final Uri uri = Uri.parse(model.getPdf_path());
            Intent getPdfFromURL = new Intent(Intent.ACTION_VIEW);
            getPdfFromURL.setDataAndType(uri, "application/pdf");
            getPdfFromURL.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getPdfFromURL.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(getPdfFromURL);
            } catch (final Exception e) {
                Toast.makeText(context, "No pdf View in your mobile", Toast.LENGTH_SHORT).show();
            }
        });
        view.rvEmagzine.setAdapter(adapter);
    }

    private void emagzineList() {
        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Please Wait..");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            // Dismissed before parsing, so every exit path closes the dialog.
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // Any status other than 200 leaves the grid empty with no message; only malformed
                // JSON shows the toast.
                if ("200".equals(result.optString("status"))) {
                    JSONArray emagzinelist = result.optJSONArray("magzine_list_array");
                    if (emagzinelist != null) {
                        for (int i = 0; i < emagzinelist.length(); i++) {
                            JSONObject object = emagzinelist.optJSONObject(i);
                            // Fields missing from an entry become empty strings through optString
                            // rather than throwing.
                            emagzineArrayList.add(new EmagazineModel(object.optString("id"), object.optString("title"),
                                    object.optString("pdf_cover_pic"), object.optString("pdf_path")));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Form parameters for the POST body; device_id defaults to empty when the
                // preference was never set.
                Map<String, String> param = new HashMap<>();
                param.put("method", "emagzine_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 2000 ms first timeout, then one retry at 4000 ms under Volley's default retry count and
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
