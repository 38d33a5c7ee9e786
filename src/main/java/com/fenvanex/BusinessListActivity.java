/*
 * Loads business categories and the business list from the server and shows the list, filtered by
 * a category spinner, with the logged-in user's own businesses first. init builds the spinner and
 * the recycler adapters before businessCategory and businessList send their requests, because the
 * response callbacks fill the lists those adapters hold. businessArrayList keeps everything the
 * server sent, while tempArraryList is the list the adapter shows, which filterArrayList rebuilds
 * in place. Adding and editing go to BusinessAddActivity with request code 121, and a RESULT_OK
 * reloads both categories and list. Rows open BusinessDetailActivity, and enquiries follow the
 * same dialog-then-post path as that screen.
 */
package com.fenvanex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.BusinessListAdapter;
import com.fenvanex.adapter.CommonSpinnerAdapter;
import com.fenvanex.databinding.ActivityBusinessListBinding;
import com.fenvanex.model.BusinessModel;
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

public class BusinessListActivity extends AppCompatActivity
{
    private static final String TAG = BusinessListActivity.class.getSimpleName();
    /**
     * Holds the activity itself, which the dialogs and the intents built inside listeners use.
     */
    private Context context = this;
    ActivityBusinessListBinding view;
    private CommonSpinnerAdapter categoryAdapter;
    /**
     * Index 0 is always the placeholder with id "0"; server categories follow it.
     */
    private ArrayList<CommonDropDownModel> categoryArrayList;

    /**
     * Full list from the last successful business_list reply; only businessList adds to it.
     */
    private ArrayList<BusinessModel> businessArrayList;
    /**
     * The adapter holds this object, so it is cleared and refilled, never reassigned, or the
     * adapter would keep showing an old list.
     */
    private ArrayList<BusinessModel> tempArraryList;
    private BusinessListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_business_list);
        init();
    }

    private void init()
    {
        view.actionBar.tvTitle.setText("Business List");
        hideNotificationIcon();
        setOnClickListeners();
        spinnerSetUp();
        recyclerViewSetUp();

        // Both requests are asynchronous and their replies may arrive in either order; each
        // callback touches only its own lists.
        businessCategory();
        businessList();
    }

    @Override
    protected void onResume()
    {
        // Nothing is reloaded here; the list is refreshed only from onActivityResult, so returning
        // from the detail screen shows the list as it was.
        super.onResume();
    }

    private void hideNotificationIcon()
    {
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners()
    {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());

        view.ivAdd.setOnClickListener(v ->
        {
            // Adding needs a login; code 121 is what onActivityResult checks for the reload.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
            {
                AppUtils.goToLogin(context);
            }
            else
            {
                Intent intent = new Intent(context, BusinessAddActivity.class);
                startActivityForResult(intent, 121);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

    }

    /**
     * Name of the chosen category, or "" when the placeholder is chosen; "" means no filter.
     */
    String categoryName = "";

    private void spinnerSetUp()
    {
        categoryArrayList = new ArrayList<>();
        categoryArrayList.add(new CommonDropDownModel("0", "Select Category*"));
        categoryAdapter = new CommonSpinnerAdapter(context, R.layout.spinner_item, categoryArrayList);
        view.spinnerCategory.setAdapter(categoryAdapter);
        view.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                // The placeholder is told apart by its id "0", not its position. The listener's
                // view parameter hides the binding field inside this method.
                if (!categoryArrayList.get(position).getId().equals("0"))
                    categoryName = categoryArrayList.get(position).getName();
                else
                    categoryName = "";

                // Filtering compares names, not ids, against each business's category_name.
                filterArrayList(categoryName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
    }

    /**
     * Rebuilds the shown list from the full list: "" keeps every business, any other name keeps
     * those whose category name matches ignoring case, so "food" matches "Food". The kept rows are
     * then reordered with the user's own first; for example A (other, Food), B (own, Food), C
     * (other, Shop) filtered by "Food" give A, B, reordered to B, A.
     */
    private void filterArrayList(String categoryName)
    {
        tempArraryList.clear();
        if ("".equals(categoryName))
        {
            tempArraryList.addAll(businessArrayList);
        }
        else
        {
            for (BusinessModel businessModel : businessArrayList)
            {
                // categoryName is never null here because the spinner listener passes "" for the
                // placeholder, and that case takes the other branch.
                if (categoryName.toLowerCase().equals(businessModel.getCategory_name().toLowerCase()))
                {
                    tempArraryList.add(businessModel);
                }
            }
        }

        // The user's own businesses are listed first
        ArrayList<BusinessModel> ownBusinesses = new ArrayList<>();
        // Each group keeps the relative order it had, so within a group the server order stands.
        ArrayList<BusinessModel> otherBusinesses = new ArrayList<>();
        for (BusinessModel model : tempArraryList)
        {
            // When the user is logged out the user id probably matches nobody, so everything lands
            // in otherBusinesses in server order. A null user_id on a business throws here.
            if (model.getUser_id().equals(MaheshwariPreference.getInstance(context).getUserId()))
            {
                ownBusinesses.add(model);
            }
            else
            {
                otherBusinesses.add(model);
            }
        }
        // Refilled in place rather than replaced, since the adapter holds this list.
        tempArraryList.clear();
        tempArraryList.addAll(ownBusinesses);
        tempArraryList.addAll(otherBusinesses);

        // A whole-list refresh, since the filter can change any row.
        adapter.notifyDataSetChanged();
    }

    private void recyclerViewSetUp()
    {
        // Created before the first request because businessList clears these lists and
        // filterArrayList reads them.
        businessArrayList = new ArrayList<>();
        tempArraryList = new ArrayList<>();
        view.rvBusiness.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        view.rvBusiness.setNestedScrollingEnabled(false);
        // The adapter gets tempArraryList, so only filtered rows are shown and click positions
        // refer to that list.
        adapter = new BusinessListAdapter(context, tempArraryList, new BusinessListAdapter.OnBusinessClickListeners()
        {
            @Override
            public void onBusinessClick(BusinessModel model, int position)
            {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                // Sent as the serialized "model" extra that BusinessDetailActivity reads, image
                // list included.
                intent.putExtra("model", model);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onUpdateClick(BusinessModel model, int position)
            {
                Intent intent = new Intent(context, BusinessAddActivity.class);
                // Passes "edit" set to true with the model; the same code 121 means a successful
                // edit reloads this screen too.
                intent.putExtra("edit", true);
                intent.putExtra("model", model);
                startActivityForResult(intent, 121);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onCallClick(BusinessModel model, int position)
            {
                // Dials the contact person's number straight from the model, without an emptiness
                // check.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getContact_person_number()));
                startActivity(intent);
            }

            @Override
            public void onEnquiryClick(BusinessModel model, int position)
            {
                // Logged-out users go to login instead of the enquiry dialog.
                if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
                {
                    AppUtils.goToLogin(context);
                }
                else
                {
                    showEnquiryDialog(model);
                }
            }

            @Override
            public void onAddVacancyClick(BusinessModel model, int position)
            {
                // Started with no extras, so this business is not passed along.
                Intent intent = new Intent(context, AddVacancyActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view.rvBusiness.setAdapter(adapter);
    }

    /**
     * Sent without a progress dialog; a failure only shows a toast and leaves the spinner with
     * just the placeholder.
     */
    private void businessCategory()
    {
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response ->
        {
            Log.e(TAG, "callApi: " + response);
            try
            {
                JSONObject result = new JSONObject(response);
                String status = result.optString("status");
                // optString converts a numeric 200 to "200" as well, so both forms match; any
                // other status leaves the spinner as it was with no message.
                if ("200".equals(status))
                {
                    JSONArray business_category_array = result.optJSONArray("business_category_array");
                    if (business_category_array != null)
                    {
                        // Cleared and rebuilt with the placeholder first, so the reload after
                        // onActivityResult does not duplicate categories.
                        categoryArrayList.clear();
                        categoryArrayList.add(new CommonDropDownModel("0", "Select Category*"));
                        for (int i = 0; i < business_category_array.length(); i++)
                        {
                            categoryArrayList.add(
                                    new CommonDropDownModel(
                                            business_category_array.optJSONObject(i).optString("id"),
                                            business_category_array.optJSONObject(i).optString("category_name"))
                            );
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();

                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }

        }, error ->
        {
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");

        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> param = new HashMap<>();
                param.put("method", "business_category");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // A 2000 ms timeout and one retry; with multiplier 1.0 Volley doubles the timeout for the
        // retry, so the attempts wait 2000 ms and then 4000 ms, about six seconds before the error
        // listener runs.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }

    private void businessList()
    {
        // Clearing first stops the reload from onActivityResult from appending to old rows, and
        // the screen shows an empty list while the request runs.
        businessArrayList.clear();
        tempArraryList.clear();
        adapter.notifyDataSetChanged();
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response ->
        {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try
            {
                JSONObject result = new JSONObject(response);
                // A status other than "200" only dismisses the dialog and leaves the list empty,
                // with no toast.
                String status = result.optString("status");
                if ("200".equals(status))
                {
                    JSONArray business_list_array = result.optJSONArray("business_list_array");
                    if (business_list_array != null)
                    {
                        for (int i = 0; i < business_list_array.length(); i++)
                        {
                            JSONObject object = business_list_array.optJSONObject(i);
                            // optString turns a missing field into "" and a JSON null into "null",
                            // so every field of the model here is a non-null string.
                            BusinessModel model = new BusinessModel(
                                    object.optString("id"),
                                    object.optString("user_id"),
                                    object.optString("category_name"),
                                    object.optString("business_name"),
                                    object.optString("website"),
                                    object.optString("contact_person_name"),
                                    object.optString("contact_person_number"),
                                    object.optString("address"),
                                    object.optString("office_number"),
                                    object.optString("business_image"),
                                    object.optString("description"),
                                    object.optString("opening_time"),
                                    object.optString("closing_time"),
                                    object.optString("closed_days")
                            );

                            JSONArray allbusiness_image = object.optJSONArray("allbusiness_image");
                            ArrayList<String> arrayList = new ArrayList<>();
                            // A business without an "allbusiness_image" array gets an empty
                            // image list.
                            for (int j = 0; allbusiness_image != null && j < allbusiness_image.length(); j++)
                            {
                                // Takes each element's "image" field, keeping the server's order.
                                arrayList.add(allbusiness_image.optJSONObject(j).optString("image"));
                            }
                            model.setImagesArrayList(arrayList);

                            businessArrayList.add(model);
                        }
                        tempArraryList.addAll(businessArrayList);
                    }
                    adapter.notifyDataSetChanged();

                    // Rebuilds the shown list unfiltered, with the user's businesses first; the
                    // spinner selection is not reset here.
                    filterArrayList("");
                }

            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // A reply that is not JSON shows the error toast and leaves the lists empty.
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }

        }, error ->
        {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");

        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> param = new HashMap<>();
                param.put("method", "business_list");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        // Each call adds to the app's one Volley queue.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Same timing as the category request: 2000 ms, then one retry at 4000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, 1, 1.0f));
        requestQueue.add(req);
    }


    /**
     * Both fields must be non-blank after trimming, yet the values are sent untrimmed; touches
     * outside do not close the dialog, only Submit with valid input, Cancel or the back key.
     */
    private void showEnquiryDialog(BusinessModel model)
    {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.inflate_enquiry_layout);
        dialog.setCanceledOnTouchOutside(false);
        EditText ed_contact_number = dialog.findViewById(R.id.ed_contact_number);
        EditText ed_description = dialog.findViewById(R.id.ed_description);
        TextView tv_submit = dialog.findViewById(R.id.tv_submit);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        tv_submit.setOnClickListener(view ->
        {
            if (ed_contact_number.getText().toString().trim().isEmpty())
            {
                AppUtils.showToast(context, "Please enter contact number.");
            }
            else if (ed_description.getText().toString().trim().isEmpty())
            {
                AppUtils.showToast(context, "Please enter message.");
            }
            else
            {
                // Dismissed before posting so the progress dialog of businessJobEnquiry replaces
                // it.
                dialog.dismiss();
                businessJobEnquiry(model, ed_contact_number.getText().toString(), ed_description.getText().toString());
            }
        });

        tv_cancel.setOnClickListener(view ->
                dialog.dismiss());
        dialog.show();
    }


    /**
     * Posts the enquiry for the given business with the user id and device id; the server's
     * "message" is toasted whatever the status, and a non-JSON reply or a network error shows the
     * error toast.
     */
    private void businessJobEnquiry(BusinessModel model, String number, String description)
    {
        // Dismissed in both the response and the error listener.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response ->
        {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try
            {
                JSONObject result = new JSONObject(response);
                AppUtils.showToast(context, result.optString("message"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error ->
        {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");

        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> param = new HashMap<>();
                param.put("method", "business_job_enquiry");
                param.put("business_id", model.getId());
                param.put("message", description);
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("contact_number", number);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // A 20000 ms timeout and zero retries: the request is sent once, and a timeout goes
        // straight to the error listener.
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        requestQueue.add(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 121 covers both adding and editing; any other result, such as backing out, keeps
        // the list as it is.
        if (requestCode == 121 && resultCode == RESULT_OK)
        {
            // Categories reload along with the list, so both reflect the server after the change.
            businessCategory();
            businessList();
        }
    }

    @Override
    public void onBackPressed()
    {
        // The back arrow also ends here, so both ways out leave with the same fade.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
