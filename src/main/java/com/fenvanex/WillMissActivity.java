/*
 * Shows the We'll Miss You list and reloads it every time the screen comes to the foreground.
 * onCreate sets the title, hides the notification icons, wires the back and add buttons, and
 * builds the adapter. onResume then clears the rows and posts a request with method miss_you_list
 * and the stored device_id; items from miss_list_array become WeWillMissModel rows. The add button
 * opens AddMissYouActivity only when the login status is not 0, and because onResume runs again on
 * return, a newly added entry shows up without any extra call.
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
import com.fenvanex.adapter.WeWillMissListAdapter;
import com.fenvanex.databinding.ActivityWillMissBinding;
import com.fenvanex.model.WeWillMissModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WillMissActivity extends AppCompatActivity {
    ActivityWillMissBinding view;
    private Context context = this;
    private static final String TAG = WillMissActivity.class.getSimpleName();
    private WeWillMissListAdapter adapter;
    /**
     * Shared between recyclerViewSetUp, which creates it, and missYouList, which clears and
     * refills it on each resume.
     */
    private ArrayList<WeWillMissModel> weWillArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_will_miss);
        init();
    }

    /**
     * No fetch happens here; onResume, which always follows onCreate, makes the first request
     * after the adapter already exists.
     */
    private void init() {
        view.actionBar.tvTitle.setText("We'll Miss You");
        hideNotificationIcon();
        setOnClickListeners();
        recyclerViewSetUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, e.g. after AddMissYouActivity closes, so each resume
        // shows a fresh copy of the list.
        missYouList();
    }
    private void hideNotificationIcon() {
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });

        view.ivAdd.setOnClickListener(view1 -> {
            // A login status of 0 sends the user to login instead of opening the add screen.
            if(MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                AppUtils.goToLogin(context);
            } else {
                Intent intent = new Intent(context, AddMissYouActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void recyclerViewSetUp() {
        weWillArrayList = new ArrayList<>();
        view.rvWeWillMiss.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvWeWillMiss.setNestedScrollingEnabled(false);
        // Rows are shown as they are, without a click listener.
        adapter = new WeWillMissListAdapter(context, weWillArrayList);
        view.rvWeWillMiss.setAdapter(adapter);
    }

    private void missYouList() {
        // Clearing and redrawing before the request removes stale rows while the new data loads,
        // so a failed request leaves the list empty rather than showing old entries.
        weWillArrayList.clear();
        adapter.notifyDataSetChanged();
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    // Dismissed first so the dialog closes even when the JSON parse below throws.
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        // Only a status equal to 200 refills the list; any other status leaves it
                        // empty with no message.
                        if (("200").equals(result.optString("status"))) {
                            // Cleared again here, so when two requests overlap the later reply
                            // replaces the earlier one's rows instead of adding to them.
                            weWillArrayList.clear();
                            JSONArray miss_list = result.optJSONArray("miss_list_array");
                            if (miss_list != null) {
                                for (int i = 0; i < miss_list.length(); i++) {
                                    // Each row keeps only title, description and miss_image, read
                                    // with optString so missing keys do not throw.
                                    weWillArrayList.add(new WeWillMissModel(
                                            miss_list.optJSONObject(i).optString("title"),
                                            miss_list.optJSONObject(i).optString("description"),
                                            miss_list.optJSONObject(i).optString("miss_image")));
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
                Map<String, String> param = new HashMap<>();
                param.put("method", "miss_you_list");
                // The device id comes from shared preferences, with an empty default when none is
                // stored.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // A 2000 ms first timeout and one retry with multiplier 1.0 give a second attempt of 4000
        // ms before the error toast.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
