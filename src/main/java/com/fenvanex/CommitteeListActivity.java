/*
 * Loads the committee categories from the server and shows them as a vertical list. committeeList
 * posts the method committee_list with the stored device_id. Each entry of committee_list_array
 * becomes a model holding its category_id and name, appended to the list the adapter shares.
 * Tapping a row opens CommitteeDetailsListActivity with that row's id and name as the extras "id"
 * and "name", which that screen uses for its request and its title.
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
import com.fenvanex.adapter.CommitteeListAdapter;
import com.fenvanex.databinding.ActivityCommitteeListBinding;
import com.fenvanex.model.CommitteeListModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommitteeListActivity extends AppCompatActivity {

    private ActivityCommitteeListBinding view;
    private Context context = this;
    private static final String TAG = CommitteeDetailsListActivity.class.getSimpleName();

    /**
     * Created in recyclerViewSetUp and shared with the adapter; init calls committeeList only
     * after setup, so the response handler always finds it.
     */
    private ArrayList<CommitteeListModel> committeeArrayList;
    private CommitteeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_committee_list);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Maheshwari Committee");
        setOnClickListeners();
        recyclerViewSetUp();
        committeeList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void recyclerViewSetUp() {
        committeeArrayList = new ArrayList<>();
        view.rvCommittee.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        view.rvCommittee.setNestedScrollingEnabled(false);
        adapter = new CommitteeListAdapter(context, committeeArrayList, (model, position) -> {
            // The keys "id" and "name" must match what CommitteeDetailsListActivity reads; if
            // either is renamed, that screen gets null, and its title would read "null List".
            Intent intent = new Intent(context, CommitteeDetailsListActivity.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("name", model.getName());
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        view.rvCommittee.setAdapter(adapter);
    }

    private void committeeList() {

        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // Only status "200" fills the list; any other status dismisses the dialog and
                // leaves the list empty with no message.
                if ("200".equals(result.optString("status"))) {
                    JSONArray committee_list = result.optJSONArray("committee_list_array");
                    if (committee_list != null) {
                        for (int i = 0; i < committee_list.length(); i++) {
                            // category_id becomes the model id, which the detail screen later
                            // posts as its own category_id.
                            committeeArrayList.add(new CommitteeListModel(committee_list.optJSONObject(i)
                                    .optString("category_id"), committee_list.optJSONObject(i).optString("name")));
                        }
                    }
                    // Called once after the loop, redrawing every row, even when nothing was
                    // added.
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            // A network error, or a timeout after the retries run out, lands here and leaves the
            // list empty.
            dialog.dismiss();
            Log.e(TAG, "callApi: " + String.valueOf(error));
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "committee_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // A 2000 ms timeout with Volley's default retries and backoff, so a slow list request may
        // be posted again with a longer wait.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same fade as when a category row opens the detail screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
