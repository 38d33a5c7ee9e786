/*
 * Lists talent and award entries fetched from the server and opens one in AwardDetailActivity when
 * it is tapped. The RecyclerView's adapter shares one list, created once in init. awardList
 * refills that list on every onResume, so it reloads after returning from the add or detail
 * screens. The add button sends logged-out users to login and everyone else to AddAwardActivity. A
 * reply counts as success only when its status is "200"; any other status leaves the list empty
 * with no message.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.AwardsListAdapter;
import com.fenvanex.databinding.ActivityAwardListBinding;
import com.fenvanex.model.AwardsModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AwardListActivity extends AppCompatActivity {
    private ActivityAwardListBinding view;
    private Context context = this;
    private static final String TAG = AwardListActivity.class.getSimpleName();
    /**
     * Shared with the adapter. It is changed only by clearing and refilling, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<AwardsModel> awardsArrayList;
    private AwardsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_award_list);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Talent / Award");
        hideNotificationIcon();
        setOnClickListeners();
        recyclerViewSetUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        awardList();
    }

    private void hideNotificationIcon() {
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.ivAdd.setOnClickListener(v -> {
            // A login status of 0 means not logged in; any other value opens the add screen.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
                AppUtils.goToLogin(context);
            else {
                Intent intent = new Intent(context, AddAwardActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void recyclerViewSetUp() {
        awardsArrayList = new ArrayList<>();
        view.rvAward.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvAward.setNestedScrollingEnabled(false);
        adapter = new AwardsListAdapter(context, awardsArrayList, new AwardsListAdapter.OnAwardClickListeners() {
            @Override
            public void onAwardClick(AwardsModel model, int pos) {
                Intent intent = new Intent(context, AwardDetailActivity.class);
                // The whole model is passed as a Serializable extra, and AwardDetailActivity reads
                // it back under the same "model" key.
                intent.putExtra("model", model);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view.rvAward.setAdapter(adapter);
    }

    private void awardList() {
        // The adapter is told of the clear at once, so its count matches its data.
        awardsArrayList.clear();
        adapter.notifyDataSetChanged();
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        if ("200".equals(result.optString("status"))) {
                            // Cleared again here, so when two requests overlap the later reply
                            // replaces the earlier one's rows instead of adding to them.
                            awardsArrayList.clear();
                            JSONArray award_list_array = result.optJSONArray("award_list_array");
                            // A missing array leaves the list empty but still notifies the
                            // adapter, so the screen shows no rows rather than stale ones.
                            if (award_list_array != null) {
                                for (int i = 0; i < award_list_array.length(); i++) {
                                    JSONObject object = award_list_array.optJSONObject(i);
                                    // Each missing field becomes an empty string through
                                    // optString, so a partial entry still produces a row.
                                    awardsArrayList.add(new AwardsModel(object.optString("id"),
                                            object.optString("username"),
                                            object.optString("title"),
                                            object.optString("description"),
                                            object.optString("image_name")));
                                }
                            }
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
                Map<String, String> param = new HashMap<String, String>();
                param.put("method", "award_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 2-second timeout with one retry. Volley grows the timeout by the 1.0 multiplier, so the
        // retry waits 2000 + 2000 × 1.0 = 4000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
