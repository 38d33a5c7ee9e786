/*
 * Shows a vertical list of educational institutes fetched from the server, each opening its link
 * in WebViewActivity. init() sets the title and back button and creates the adapter over an empty
 * list, then posts method=educational_institute. The response callback appends name and link pairs
 * into that same list and notifies the adapter. Activity and adapter share the one list object, so
 * recyclerViewSetUp must run before the request is sent.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.EducationalInstituteAdapter;
import com.fenvanex.databinding.ActivityEducationalInstituteBinding;
import com.fenvanex.model.EducationalInstituteModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationalInstituteActivity extends AppCompatActivity {
    private static final String TAG = EducationalInstituteActivity.class.getSimpleName();
    ActivityEducationalInstituteBinding view;
    private Context context = this;
    private EducationalInstituteAdapter adapter;
    /**
     * Created empty in recyclerViewSetUp and shared with the adapter; the response callback only
     * appends to it.
     */
    private ArrayList<EducationalInstituteModel> educationalInstituteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = DataBindingUtil.setContentView(this, R.layout.activity_educational_institute);
        init();

    }

    private void init() {
        view.actionBar.tvTitle.setText("Educational Institute");
        setOnClickListeners();
        recyclerViewSetUp();
        educationalInstituteList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
    }


    private void recyclerViewSetUp() {
        educationalInstituteList = new ArrayList<>();
        view.rvInstitute.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        view.rvInstitute.setNestedScrollingEnabled(false);

        // A click passes the tapped model; its name becomes the web page title and its url the
        // link.
        adapter = new EducationalInstituteAdapter(context, educationalInstituteList, (model, position) -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", model.getName());
            intent.putExtra("link", model.getUrl());
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        view.rvInstitute.setAdapter(adapter);
    }

    private void educationalInstituteList() {
        // Modal wait dialog; both callbacks dismiss it first, so a parse failure does not leave it
        // open.
        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Please Wait..");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // Only status 200 fills the list; any other status leaves it empty with no
                // message.
                if ("200".equals(result.optString("status"))) {
                    JSONArray education_list = result.optJSONArray("education_institute_array");
                    // A missing array skips the loop, and notifyDataSetChanged then redraws an
                    // empty list.
                    if (education_list != null) {
                        for (int i = 0; i < education_list.length(); i++)
                            educationalInstituteList.add(new EducationalInstituteModel(education_list.optJSONObject(i).optString("name"),
                                    education_list.optJSONObject(i).optString("link")));
                    }
                    // Notifies once after all rows are added rather than once per row.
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
                Map<String, String> param = new HashMap<>();
                param.put("method", "educational_institute");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 20000 ms first timeout; with Volley's default single retry and multiplier of 1, the
        // retry waits up to 40000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
