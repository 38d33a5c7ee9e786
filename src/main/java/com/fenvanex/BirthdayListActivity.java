/*
 * Shows three birthday lists from one POST to the app's API: today's, upcoming and belated
 * birthdays. onCreate leads to init, which wires the tab clicks, builds the lists and adapter, and
 * only then sends the request, because the response handler fills those lists and calls the
 * adapter. The server's arrays are parsed into three bucket lists, and each tab copies one bucket
 * into the single list the adapter shows. The call and message buttons act only when the stored
 * login status is 1; otherwise they offer to send the user to the login screen.
 */
package com.fenvanex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.fenvanex.adapter.BirthdayListAdapter;
import com.fenvanex.databinding.ActivityBirthdayListBinding;
import com.fenvanex.model.BirthdayModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirthdayListActivity extends AppCompatActivity {

    private static final String TAG = BirthdayListActivity.class.getSimpleName();
    Context context = this;
    ActivityBirthdayListBinding view;
    /**
     * birthdayArrayList is the list handed to the adapter, so tabs clear and refill it in place
     * instead of assigning a new list; the other three are source buckets filled by the response.
     */
    ArrayList<BirthdayModel> birthdayArrayList, todayArrayList, upcomingArrayList,
            pastArrayList;
    BirthdayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_birthday_list);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Birthday List");

        setOnClickListeners();
        // Must run before birthdayList, whose response handler adds to these lists and calls
        // adapter.notifyDataSetChanged.
        recyclerViewSetUp();

        birthdayList();
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        // Each tab greys all three buttons through reset, highlights itself, then replaces the
        // shown rows with its bucket. Tapping before the response arrives shows an empty list,
        // since the buckets are still empty.
        view.tvToday.setOnClickListener(v -> {
            reset();
            view.tvToday.setBackgroundResource(R.drawable.btn_bg_20);
            birthdayArrayList.clear();
            birthdayArrayList.addAll(todayArrayList);
            adapter.notifyDataSetChanged();
        });
        view.tvTomorrow.setOnClickListener(v -> {
            reset();
            view.tvTomorrow.setBackgroundResource(R.drawable.btn_bg_20);
            birthdayArrayList.clear();
            birthdayArrayList.addAll(upcomingArrayList);
            adapter.notifyDataSetChanged();
        });
        view.tvYesterday.setOnClickListener(v -> {
            reset();
            view.tvYesterday.setBackgroundResource(R.drawable.btn_bg_20);
            birthdayArrayList.clear();
            birthdayArrayList.addAll(pastArrayList);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Puts every tab back to the grey background so only the one chosen next stays highlighted.
     */
    private void reset() {
        view.tvToday.setBackgroundResource(R.drawable.btn_gray_bg_20);
        view.tvTomorrow.setBackgroundResource(R.drawable.btn_gray_bg_20);
        view.tvYesterday.setBackgroundResource(R.drawable.btn_gray_bg_20);
    }

    private void recyclerViewSetUp() {
        birthdayArrayList = new ArrayList<>();
        todayArrayList = new ArrayList<>();
        upcomingArrayList = new ArrayList<>();
        pastArrayList = new ArrayList<>();

        view.rvBirthday.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvBirthday.setNestedScrollingEnabled(false);
        adapter = new BirthdayListAdapter(context, birthdayArrayList, new BirthdayListAdapter.OnBirthdayViewListeners() {
            @Override
            public void onCallClick(BirthdayModel model) {
                // Only status 1 lets the action go ahead; any other value opens the login prompt
                // instead.
                int loginStatus = MaheshwariPreference.getInstance(context).getLoginStatus();
                if (1 == loginStatus) {
                    // mobile1 is preferred and mobile2 is the fallback. The model is built from
                    // optString, which gives "" for a missing key, so a contact with neither
                    // number reaches the toast.
                    if (!"".equals(model.getMobile1())) {
                        sendCall(model.getMobile1());
                    } else if (!"".equals(model.getMobile2())) {
                        sendCall(model.getMobile2());
                    } else {
                        AppUtils.showToast(context, "Contact number not available.");
                    }
                } else {
                    goToLogin();
                }
            }

            @Override
            public void onMessageClick(BirthdayModel model) {
                int loginStatus = MaheshwariPreference.getInstance(context).getLoginStatus();
                if (1 == loginStatus) {
                    if (!"".equals(model.getMobile1())) {
                        sendMessage(model.getMobile1());
                    } else if (!"".equals(model.getMobile2())) {
                        sendMessage(model.getMobile2());
                    } else {
                        AppUtils.showToast(context, "Contact number not available.");
                    }
                } else {
                    goToLogin();
                }
            }
        });

        view.rvBirthday.setAdapter(adapter);
    }

    private void birthdayList() {
        birthdayArrayList.clear();
        // The same dialog is dismissed in both the success and error callbacks, so it never
        // outlives the request.
        ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    dialog.dismiss();
                    AppUtils.printLongMessage(response);
                    try {
                        JSONObject result = new JSONObject(response);
                        // The status is compared as a string, so a numeric 200 also matches
                        // because optString converts it. Any other status leaves every list empty
                        // without a message.
                        if ("200".equals(result.optString("status"))) {
                            JSONArray upcoming_birthday_list_array = result.optJSONArray("upcoming_birthday_list_array");
                            if (upcoming_birthday_list_array != null) {
                                for (int i = 0; i < upcoming_birthday_list_array.length(); i++) {
                                    JSONObject object = upcoming_birthday_list_array.optJSONObject(i);

                                    // The address is joined as house, street and colony with
                                    // spaces, then city and pincode after commas; for example
                                    // "12", "Main Road", "North Colony", "Springfield" and
                                    // "100001" become "12 Main Road North Colony, Springfield,
                                    // 100001". Missing parts become empty strings, leaving their
                                    // separators in place.
                                    upcomingArrayList.add(new BirthdayModel(object.optString("name_eng"), object.optString("dob"), object.optString("sex"),
                                            object.optString("house_no_eng") + " " + object.optString("street_eng") + " " +
                                                    object.optString("colony_area_eng") + ", " +
                                                    object.optString("city_eng") + ", " + object.optString("pincode"),
                                            object.optString("mobile1"), object.optString("mobile2")));
                                }
                            }
                            // today_birthday_list_array feeds todayArrayList, which tvToday
                            // displays.
                            JSONArray today_birthday_list_array = result.optJSONArray("today_birthday_list_array");
                            if (today_birthday_list_array != null) {
                                for (int i = 0; i < today_birthday_list_array.length(); i++) {
                                    JSONObject object = today_birthday_list_array.optJSONObject(i);

                                    todayArrayList.add(new BirthdayModel(object.optString("name_eng"), object.optString("dob"), object.optString("sex"),
                                            object.optString("house_no_eng") + " " + object.optString("street_eng") + " " +
                                                    object.optString("colony_area_eng") + ", " +
                                                    object.optString("city_eng") + ", " + object.optString("pincode"),
                                            object.optString("mobile1"), object.optString("mobile2")));
                                }
                            }
                            // belated_birthday_list_array goes to pastArrayList, the bucket the
                            // tvYesterday tab shows.
                            JSONArray belated_birthday_list_array = result.optJSONArray("belated_birthday_list_array");
                            if (belated_birthday_list_array != null) {
                                for (int i = 0; i < belated_birthday_list_array.length(); i++) {
                                    JSONObject object = belated_birthday_list_array.optJSONObject(i);

                                    pastArrayList.add(new BirthdayModel(object.optString("name_eng"), object.optString("dob"), object.optString("sex"),
                                            object.optString("house_no_eng") + " " + object.optString("street_eng") + " " +
                                                    object.optString("colony_area_eng") + ", " + object.optString("city_eng") + ", " + object.optString("pincode"),
                                            object.optString("mobile1"), object.optString("mobile2")));
                                }
                            }

                            // After parsing, today's bucket is shown first, without changing any
                            // tab background.
                            birthdayArrayList.addAll(todayArrayList);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported with a generic toast, and any rows already
                        // added before the failure stay in their buckets.
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                },
                error -> {
                    dialog.dismiss();
                    // Timeouts, network failures and non-2xx HTTP codes all end here with the same
                    // toast as a parse failure.
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // These pairs are sent as the form body of the POST; the server action is picked
                // by "method", and device_id falls back to "" when it was never stored.
                Map<String, String> param = new HashMap<>();
                param.put("method", "birthday_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        // Each call adds to the app's one RequestQueue, whose worker threads all screens share.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // The first attempt waits 2000 ms and one retry is allowed. Volley grows the timeout by
        // timeout times multiplier, so the retry waits 4000 ms, about 6 s in all before the error
        // callback runs.
        req.setRetryPolicy(new DefaultRetryPolicy(2000,
                1,
                1.0f));
        requestQueue.add(req);
    }

    private void sendCall(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
        // press call and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    private void sendMessage(String number) {
        // The sms: URI opens a messaging app addressed to the number, with an empty message body.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:" + number));
        startActivity(sendIntent);
    }

    /**
     * Shown by both adapter callbacks when the user is not logged in. Cancel only closes the
     * dialog, while the positive button leaves this screen.
     */
    public void goToLogin() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("You need to login first before to send your lovely birthday wishes.");
        alertDialogBuilder.setPositiveButton("Go to Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Go to Login if user is not logged in
                MaheshwariPreference.getInstance(context).clearPrefs();
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes this activity and the rest of the old task, so
                // Back from login cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed so the fade replaces the default animation of the
        // finishing activity, matching the transition used when opening login.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
