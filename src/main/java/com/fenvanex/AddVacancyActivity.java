/*
 * Lets the user post a job vacancy: a category spinner is filled from the server, the user fills
 * the text fields, and submit sends them in an add_vacancy request. init builds the spinner with a
 * placeholder entry before requesting categories, and the category response appends to that same
 * list and refreshes the adapter. checkValidation copies the form into fields that addVacancy's
 * getParams reads when Volley builds the body. A reply with status 200 closes the screen.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.CommonSpinnerAdapter;
import com.fenvanex.databinding.ActivityAddVacancyBinding;
import com.fenvanex.model.CommonDropDownModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVacancyActivity extends AppCompatActivity {

    private static final String TAG = AddVacancyActivity.class.getSimpleName();
    private final Context context = AddVacancyActivity.this;
    private ActivityAddVacancyBinding view;
    /**
     * Shared by the spinner adapter and the category response handler. Index 0 is the placeholder
     * with id "0", and server categories follow it.
     */
    private ArrayList<CommonDropDownModel> categoryArrayList;
    private CommonSpinnerAdapter adapter;
    /**
     * categoryId and categoryName come from the spinner selection; the rest are copied by
     * checkValidation just before addVacancy runs.
     */
    private String categoryId, categoryName, qualification, designation, minExp, maxExp, salary, location, description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_add_vacancy);

        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Add Vacancy");
        setOnClickListeners();
        // The list and adapter must exist before the category request is sent, because its
        // response appends to that list and notifies that adapter.
        spinnerSetUp();
        businessCategory();
    }


    private void spinnerSetUp() {
        categoryArrayList = new ArrayList<>();
        categoryArrayList.add(new CommonDropDownModel("0", "Select Category*"));
        adapter = new CommonSpinnerAdapter(context, R.layout.spinner_item, categoryArrayList);
        view.spinnerCategory.setAdapter(adapter);
        view.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes categoryArrayList directly, because the adapter is
                // built over that same list.
                categoryId = categoryArrayList.get(position).getId();
                categoryName = categoryArrayList.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(view -> onBackPressed());
        view.tvSubmit.setOnClickListener(v -> checkValidation());
    }

    private void checkValidation() {
        qualification = view.edQualification.getText().toString().trim();
        designation = view.edDesignation.getText().toString().trim();
        minExp = view.edMinimumExperience.getText().toString().trim();
        maxExp = view.edMaximumExperience.getText().toString().trim();
        salary = view.edSalary.getText().toString().trim();
        location = view.edLocation.getText().toString().trim();
        description = view.edDescription.getText().toString().trim();

        // The placeholder's id "0" means no category was picked. Salary is the only field with no
        // check here, so it may be posted empty. Only the first failing check is shown.
        if ("0".equals(categoryId)) {
            AppUtils.showToast(context, "Please select category.");
        } else if (qualification.isEmpty()) {
            AppUtils.showToast(context, "Please enter qualification.");
        } else if (designation.isEmpty()) {
            AppUtils.showToast(context, "Please enter designation.");
        } else if (minExp.isEmpty()) {
            AppUtils.showToast(context, "Please enter minimum experience.");
        } else if (maxExp.isEmpty()) {
            AppUtils.showToast(context, "Please enter maximum experience.");
        } else if (location.isEmpty()) {
            AppUtils.showToast(context, "Please enter location.");
        } else if (description.isEmpty()) {
            AppUtils.showToast(context, "Please enter description.");
        } else {
            addVacancy();
        }
    }

    private void businessCategory() {

        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        // Any other status leaves the spinner with only the placeholder and shows
                        // no message.
                        if ("200".equals(result.optString("status"))) {

                            // Business Category Array

                            JSONArray business_category_array = result.optJSONArray("business_category_array");

                            if (business_category_array != null) {
                                // Each entry supplies an id and a category_name, which become one
                                // spinner row after the placeholder.
                                for (int i = 0; i < business_category_array.length(); i++)
                                    categoryArrayList.add(new CommonDropDownModel(business_category_array.optJSONObject(i).optString("id"), business_category_array.optJSONObject(i).optString("category_name")));
                            }
                            // The list was changed in place, so the adapter must be told to redraw
                            // the spinner.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                },
                error -> {
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "business_category");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        // Each call adds to the app's one request queue.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // The timeout is 2000 ms with Volley's default retry count. Each retry grows the timeout
        // by the backoff multiplier, so with the default multiplier of 1 a second attempt waits
        // 4000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(
                2000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    private void addVacancy() {
        // The dialog stays up until either callback dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        AppUtils.showToast(context, result.optString("message"));
                        // The server message is toasted first, and the screen closes only on
                        // status "200", whether the server sent it as a number or a string.
                        if ("200".equals(result.optString("status"))) {
                            onBackPressed();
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
                param.put("method", "add_vacancy");
                // The user id is read through MaheshwariPreference. The category name is posted
                // alongside its id.
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("category_id", categoryId);
                param.put("category_name", categoryName);
                param.put("qualification", qualification);
                param.put("designation", designation);
                param.put("minimum_experience", minExp);
                param.put("maximum_experience", maxExp);
                param.put("salary", salary);
                param.put("location", location);
                param.put("description", description);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                // Logs the whole request, including every form field and the device id.
                Log.e(TAG, "getParams: " + param);
                return param;
            }
        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Unlike the category fetch, the submit uses a 20000 ms timeout with no retries.
        req.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same fade plays for the back arrow, the system back and the close after a successful
        // post.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
