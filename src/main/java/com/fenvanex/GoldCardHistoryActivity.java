/*
 * Lists the gold cards the logged-in member has scanned and links to the scanning screen. onCreate
 * builds the list and its adapter once. onResume sends a gold_card_scan_history POST each time the
 * screen comes to the front, including on return from CardScanActivity, so a new scan shows
 * without further code. The reply's scan_list_array becomes GoldCardModel rows in the list given
 * to the adapter, and notifyDataSetChanged redraws them.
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
import com.fenvanex.adapter.GoldCardScanAdapter;
import com.fenvanex.databinding.ActivityGoldCardHistoryBinding;
import com.fenvanex.model.GoldCardModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldCardHistoryActivity extends AppCompatActivity {
    // Debug
    private static final String TAG = GoldCardHistoryActivity.class.getSimpleName();
    // Context
    private Context context = this;

    private ActivityGoldCardHistoryBinding view;
    /**
     * Rows change only by clearing and adding to this one list, which was given to the adapter,
     * followed by notifyDataSetChanged.
     */
    private ArrayList<GoldCardModel> goldCardArrayList;
    private GoldCardScanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_gold_card_history);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Gold Card History");

        hideNotificationIcon();
        setOnClickListeners();
        // This setup runs in onCreate, before onResume first calls goldCardScanHistory, because
        // that method uses the list and adapter created here.
        recyclerViewSetUp();
    }


    // OnClickListeners
    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        view.ivScan.setOnClickListener(v -> {
            // A login status of 0 sends the user to the login screen, so only a logged-in member
            // reaches the scanner.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                AppUtils.goToLogin(context);
            } else {
                Intent intent = new Intent(context, CardScanActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    // Hide Notification Icon
    private void hideNotificationIcon() {
        // The notification icon and its count text are hidden on this screen.
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    // Get The Scan History Again
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so this one call covers both the first load
        // and the return from a scan.
        goldCardScanHistory();
    }

    // Set Up Recycler view
    private void recyclerViewSetUp() {
        goldCardArrayList = new ArrayList<>();
        view.rvScan.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvScan.setNestedScrollingEnabled(false);
        adapter = new GoldCardScanAdapter(context, goldCardArrayList);
        view.rvScan.setAdapter(adapter);
    }

    // To Get Scan History
    private void goldCardScanHistory() {
        // The adapter is told of the clear at once, so on failure the RecyclerView shows the
        // emptied list, not stale rows.
        goldCardArrayList.clear();
        adapter.notifyDataSetChanged();
        ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // Any status other than "200" leaves the list empty, as it was cleared before the
                // request, and shows no message.
                if ("200".equals(result.optString("status"))) {
                    // Cleared again here, so when two requests overlap the later reply replaces
                    // the earlier one's rows instead of adding to them.
                    goldCardArrayList.clear();
                    JSONArray scan_list_array = result.optJSONArray("scan_list_array");
                    if (scan_list_array != null) {
                        for (int i = 0; i < scan_list_array.length(); i++) {
                            JSONObject object = scan_list_array.optJSONObject(i);
                            // Each row takes id, username, father_name and sponsor_name in that
                            // order. A missing key becomes empty text through optString.
                            goldCardArrayList.add(new GoldCardModel(
                                    object.optString("id"),
                                    object.optString("username"),
                                    object.optString("father_name"),
                                    object.optString("sponsor_name")));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }

        }, error -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "gold_card_scan_history");
                // The history is fetched for the stored user id and device id.
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // The timeout here is 2 s, shorter than the event screen's 20 s. With one default retry
        // and a backoff multiplier of 1, the retry waits up to 4 s before the error toast appears.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animations replace the default transition when this screen closes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
