/*
 * Lists vacancies and gates posting and applying behind login. On creation the screen sets its
 * title, hides the notification icons, wires the back and add buttons, builds an empty vertical
 * list, and posts one request with method vacancy_list and the stored device_id. Each item of
 * vacancy_list_array becomes a VacancyListModel appended to the list given to the adapter. The add
 * button and a row's apply action both check the login status first: 0 sends the user to login,
 * anything else opens AddVacancyActivity or ApplyNowActivity. The list is fetched only from
 * onCreate, so returning from another screen does not reload it.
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
import com.fenvanex.adapter.VacancyAdapter;
import com.fenvanex.databinding.ActivityVacancyListBinding;
import com.fenvanex.model.VacancyListModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VacancyListActivity extends AppCompatActivity {
    ActivityVacancyListBinding view;
    private Context context = this;
    private static final String TAG = VacancyListActivity.class.getSimpleName();
    private VacancyAdapter adapter;
    /**
     * Created in recyclerViewSetUp and only appended to by the response handler, so its indexes
     * match the positions the adapter reports once notifyDataSetChanged has run.
     */
    private ArrayList<VacancyListModel> vacancyArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_vacancy_list);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Vacancy List");
        hideNotificationIcon();
        setOnClickListeners();
        recyclerViewSetUp();
        vacancyList();
    }

    /**
     * Both the icon and its text view are hidden, so neither the icon nor any count shows on this
     * screen.
     */
    private void hideNotificationIcon() {
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });

        view.ivAdd.setOnClickListener(view1 -> {
            // A login status of 0 is the only value treated as logged out; any other value opens
            // the add screen.
            if(MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                AppUtils.goToLogin(context);
            } else {
                Intent intent = new Intent(context, AddVacancyActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void recyclerViewSetUp() {
        vacancyArrayList = new ArrayList<>();
        view.rvVacancy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvVacancy.setNestedScrollingEnabled(false);
        // The callback gets only a position, so the vacancy id is looked up in vacancyArrayList;
        // the position must be a valid index in that list, e.g. position 2 needs at least three
        // loaded rows.
        adapter = new VacancyAdapter(context, vacancyArrayList, position -> {
            if(MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                AppUtils.goToLogin(context);
            } else {
                Intent intent = new Intent(context, ApplyNowActivity.class);
                // ApplyNowActivity receives just the id string under vacancy_id, not the whole
                // model.
                intent.putExtra("vacancy_id", vacancyArrayList.get(position).getId());
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view.rvVacancy.setAdapter(adapter);
    }

    private void vacancyList() {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    // Dismissed before parsing so the dialog closes even if the JSON below is
                    // malformed.
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        // Only a status string equal to 200 updates the list; any other value is
                        // ignored silently, while a parse failure shows a toast.
                        if (("200").equals(result.optString("status"))) {
                            JSONArray vacancy_list = result.optJSONArray("vacancy_list_array");
                            if (vacancy_list != null) {
                                for (int i = 0; i < vacancy_list.length(); i++) {
                                    JSONObject object = vacancy_list.optJSONObject(i);
                                    // Fields are read with optString, so absent keys do not throw;
                                    // the keys minsalery and maxsalery must match the server's
                                    // spelling exactly.
                                    vacancyArrayList.add(new VacancyListModel(
                                            object.optString("id"),
                                            object.optString("title"),
                                            object.optString("description"),
                                            object.optString("minsalery"),
                                            object.optString("maxsalery"),
                                            object.optString("experience"),
                                            object.optString("job_location"),
                                            object.optString("job_category"),
                                            object.optString("status")));
                                }
                            }
                            // Called whenever the status is 200, even if vacancy_list_array was
                            // missing and no rows were added.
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
                param.put("method", "vacancy_list");
                // The device id comes from shared preferences at the moment Volley builds the POST
                // body, with an empty default when none is stored.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Timeout 2000 ms with one retry and multiplier 1.0, so the retry waits 4000 ms and the
        // error toast appears only after both attempts fail.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
