/*
 * Shows the social work list. On creation the screen sets its title and back button, builds an
 * empty vertical list, and posts one request to AppUtils.API_URL with method social_work_list and
 * the stored device_id. Rows from the reply's event_list_array become SocialWorkModel objects, are
 * appended to the list given to the adapter, and the adapter is told to redraw. Tapping a row
 * opens SocialWorkDetailActivity with that row's model. The fetch runs only from onCreate, so the
 * list loads once per activity instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.SocialWorkListAdapter;
import com.fenvanex.databinding.ActivitySocialWorkListBinding;
import com.fenvanex.model.SocialWorkModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialWorkListActivity extends AppCompatActivity {
    ActivitySocialWorkListBinding view;
    private Context context = this;
    private static final String TAG = SocialWorkListActivity.class.getSimpleName();
    private SocialWorkListAdapter adapter;
    /**
     * Created in recyclerViewSetUp and only ever appended to by the response handler; nothing in
     * this class clears it.
     */
    private ArrayList<SocialWorkModel> socialWorkArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_social_work_list);
        init();
    }

    /**
     * recyclerViewSetUp creates socialWorkArrayList and adapter, and the response handler of
     * socialWorkList later writes to the list and refreshes the adapter.
     */
    private void init() {
        view.actionBar.tvTitle.setText("Social Work");
        setOnClickListeners();
        recyclerViewSetUp();
        socialWorkList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });
    }

    private void recyclerViewSetUp() {
        socialWorkArrayList = new ArrayList<>();
        view.rvSocialWork.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvSocialWork.setNestedScrollingEnabled(false);
        // The callback receives the tapped row's model directly, and putExtra accepts it only
        // because SocialWorkModel is Serializable or Parcelable.
        adapter = new SocialWorkListAdapter(context, socialWorkArrayList, (model, position) -> {
            Intent intent = new Intent(context, SocialWorkDetailActivity.class);
            intent.putExtra("model", model);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        view.rvSocialWork.setAdapter(adapter);
    }

    private void socialWorkList() {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    // Dismissing first means the dialog closes even when parsing below throws.
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        // Only a status of exactly the string 200 fills the list; any other or
                        // missing status leaves it unchanged and shows no message, while malformed
                        // JSON falls to the catch and shows a toast.
                        if (("200").equals(result.optString("status"))) {
                            JSONArray event_list_array = result.optJSONArray("event_list_array");
                            if (event_list_array != null) {
                                for (int i = 0; i < event_list_array.length(); i++) {
                                    // Every field is read with optString, so a missing key does
                                    // not throw; image_array is stored in its string form even
                                    // when the server sends an array.
                                    socialWorkArrayList.add(new SocialWorkModel(event_list_array.optJSONObject(i).optString("id"),
                                            event_list_array.optJSONObject(i).optString("name"),
                                            event_list_array.optJSONObject(i).optString("description"),
                                            event_list_array.optJSONObject(i).optString("image_array"),
                                            event_list_array.optJSONObject(i).optString("start_date"),
                                            event_list_array.optJSONObject(i).optString("contact_person"),
                                            event_list_array.optJSONObject(i).optString("contact"),
                                            event_list_array.optJSONObject(i).optString("location")));
                                }
                            }
                            // Runs even when event_list_array is absent, in which case the list
                            // redraws with no new rows.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                },
                error -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "social_work_list");
                // device_id is read from shared preferences each time Volley builds the body; if
                // none was saved, the empty default is sent.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 2000 ms first timeout, one retry, multiplier 1.0: on retry Volley adds timeout ×
        // multiplier, so the second attempt waits 2000 + 2000 = 4000 ms before the error handler
        // runs.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
