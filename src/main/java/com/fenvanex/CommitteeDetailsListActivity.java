/*
 * Shows the members of one committee category in a two-column grid. The category id and name
 * arrive as intent extras: the name sets the title, and the id is posted with the stored device_id
 * under the method committee_detail_by_category. Each entry of committee_list_array becomes a
 * model holding an empty id, a name, a post and an image. These models are appended to the list
 * the adapter already holds, so a single notify redraws the grid.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.CommitteeDetailsListAdapter;
import com.fenvanex.databinding.ActivityCommitteeDetialsBinding;
import com.fenvanex.model.CommitteeMembersModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommitteeDetailsListActivity extends AppCompatActivity {

    ActivityCommitteeDetialsBinding view;
    private Context context = this;
    private static final String TAG = CommitteeDetailsListActivity.class.getSimpleName();

    private CommitteeDetailsListAdapter adapter;
    private ArrayList<CommitteeMembersModel> usersArrayList;
    /**
     * Category id from the extra "id"; getStringExtra gives null if the launching intent left it
     * out, and getParams reads it when the request is sent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_committee_detials);
        init();
    }

    private void init() {
        // Order matters: the id must be read before the request is built, and recyclerViewSetUp
        // must create the list and adapter before the response handler writes to them.
        getIntentData();
        setOnClickListeners();
        recyclerViewSetUp();
        committeeMemberList();
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        // The "name" extra plus " List" makes the title, so a name of "Youth" shows "Youth List".
        view.actionBar.tvTitle.setText(getIntent().getStringExtra("name") + " List");
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void recyclerViewSetUp() {
        // This same list object is handed to the adapter, so rows added later in the response
        // handler reach it without passing a new list.
        usersArrayList = new ArrayList<>();
        // Two members per row; a response of five members fills three rows, the last holding one.
        view.rvUser.setLayoutManager(new GridLayoutManager(context, 2));
        view.rvUser.setNestedScrollingEnabled(false);
        adapter = new CommitteeDetailsListAdapter(context, usersArrayList, (model, position) -> {

        });
        view.rvUser.setAdapter(adapter);
    }

    private void committeeMemberList() {

        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                if ("200".equals(result.optString("status"))) {
                    JSONArray committee_list = result.optJSONArray("committee_list_array");
                    // optJSONArray gives null when the key is missing or is not an array; the loop
                    // is then skipped and the grid stays empty.
                    if (committee_list != null) {
                        for (int i = 0; i < committee_list.length(); i++) {
                            JSONObject object = committee_list.optJSONObject(i);
                            usersArrayList.add(new CommitteeMembersModel("",
                                    object.optString("name"),
                                    object.optString("post"),
                                    object.optString("image")));
                        }
                    }
                    // Runs only on status "200"; any other status closes the dialog and shows
                    // nothing.
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Reached when the body does not parse as a JSON object; no rows are added.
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
                param.put("method", "committee_detail_by_category");
                param.put("category_id", id);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // A 2000 ms timeout with Volley's default retry count and backoff multiplier, so a
        // timed-out request can be posted again, each retry waiting longer than the last.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fades out to the previous screen, matching the fade used when this screen was opened
        // from the category list.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
