/*
 * Shows one social work item passed in the "model" extra and lets the user send an enquiry about
 * it. The image is drawn at once from the model, then a social_work_detail POST fills the texts,
 * contacts, coordinates and calendar dates and switches to the calendar tab. The two tabs swap a
 * fragment into R.id.container: the calendar tab gets the collected start dates and the item id,
 * and the map tab gets lat and lng only once both are non-empty. The enquiry form is checked,
 * posted as social_work_enquiry, and cleared on a "200" reply.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.databinding.ActivitySocialWorkDetailBinding;
import com.fenvanex.fragment.CalenderFragment;
import com.fenvanex.fragment.MapViewFragment;
import com.fenvanex.model.SocialWorkModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialWorkDetailActivity extends AppCompatActivity {

    private static final String TAG = SocialWorkDetailActivity.class.getSimpleName();
    private ActivitySocialWorkDetailBinding view;
    private Context context = this;
    /**
     * Item handed over by the caller; it must be present, since the image URL and every request's
     * id come from it.
     */
    SocialWorkModel model;
    /**
     * Calendar start dates in reply order, appended by each successful detail reply and passed to
     * CalenderFragment; it is still empty if the calendar tab opens before the reply arrives.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Filled only by a "200" detail reply. They stay empty until then, so the map tab says the
     * location is not found.
     */
    String lat = "", lng = "";
    /**
     * Enquiry values copied from the form by checkValidation; getParams reads them when Volley
     * builds the request body.
     */
    private String number, description;
    private String social_work_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_social_work_detail);
        init();
    }

    /**
     * Order matters: model is read before showData and socialWorkDetail, which both dereference
     * it.
     */
    private void init() {
        view.actionBar.tvTitle.setText("Social Work Detail");
        model = (SocialWorkModel) getIntent().getSerializableExtra("model");
        showData();
        setOnClickListeners();
        socialWorkDetail();
    }

    private void showData() {
        // RoundedCorners takes its radius in pixels, so the image corners get a 10 px radius.
        Glide.with(context).asBitmap()
                .load(model.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(view.ivEvent);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        view.tvCalender.setOnClickListener(v -> {
            resetView(1);
        });
        view.tvMap.setOnClickListener(v -> {
            resetView(2);
        });

        view.ivCall1.setOnClickListener(v -> {
            // An empty number opens nothing; ACTION_DIAL only opens the dialer with the "tel:"
            // number filled in, so the user still places the call.
            if (!"".contentEquals(view.tvPhone1.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone1.getText()));
                startActivity(intent);
            }
        });

        view.tvPhone1.setOnClickListener(v -> {
            if (!"".contentEquals(view.tvPhone1.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone1.getText()));
                startActivity(intent);
            }
        });

        // The second number row follows the same rule; it stays hidden until a detail reply
        // carries a non-empty contact2.
        view.ivCall2.setOnClickListener(v -> {

            if (!"".contentEquals(view.tvPhone2.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone2.getText()));
                startActivity(intent);
            }
        });

        view.tvPhone2.setOnClickListener(v -> {

            if (!"".contentEquals(view.tvPhone2.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone2.getText()));
                startActivity(intent);
            }
        });

        view.tvSubmit.setOnClickListener(v->{
            checkValidation();
        });

    }

    /**
     * Type 1 selects the calendar tab and any other value the map tab. The calendar branch always
     * restyles and loads its fragment. The map branch restyles and loads only when both
     * coordinates are non-empty; otherwise it shows a toast and leaves the tab styling as it was.
     */
    private void resetView(int type) {
        if (type == 1) {

            view.tvCalender.setTextColor(getResources().getColor(R.color.mahroon));
            view.tvCalender.setBackgroundResource(R.drawable.bottom_line);
            view.tvMap.setTextColor(getResources().getColor(R.color.colorGrey));
            view.tvMap.setBackgroundResource(R.drawable.bottom_line_gray);
            CalenderFragment fragment =new CalenderFragment();
            Bundle bundle=new Bundle();
            bundle.putStringArrayList("list",list);
            // The fragment gets the id under "social_work_id", while the detail request sends the
            // same id as "social_list_id".
            bundle.putString("social_work_id",model.getId());
            fragment.setArguments(bundle);
            LoadFragment(fragment);


        } else {

            if(!"".equals(lat)&& !"".equals(lng)){
                view.tvCalender.setBackgroundResource(R.drawable.bottom_line_gray);
                view.tvCalender.setTextColor(getResources().getColor(R.color.colorGrey));
                view.tvMap.setTextColor(getResources().getColor(R.color.mahroon));
                view.tvMap.setBackgroundResource(R.drawable.bottom_line);
                MapViewFragment mapViewFragment=new MapViewFragment();
                Bundle bundle=new Bundle();
                bundle.putString("lat",lat);
                bundle.putString("lng",lng);
                mapViewFragment.setArguments(bundle);
                LoadFragment(mapViewFragment);
            }else{
                AppUtils.showToast(context,"Location not found.");
            }

        }
    }

    public void LoadFragment(final Fragment fragment) {

        // Commits 500 ms later through a Handler on the main thread. A fast double tap queues two
        // replaces and the last one shown wins. If the activity has saved state by then, the
        // commit still runs, and once the activity is destroyed it is dropped.
        new Handler().postDelayed(() -> getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss(), 500);

    }


    /**
     * Runs once, from init. The progress dialog is dismissed on both the success and the error
     * path. A reply whose status is not "200" is dropped without any message, while a body that is
     * not JSON shows the generic toast.
     */
    private void socialWorkDetail() {
        ProgressDialog progressDialog= ProgressDialog.show(context,"","Please Wait..");
        progressDialog.show();
       StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    progressDialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject mainJsonObj = new JSONObject(response);
                        if ("200".equals(mainJsonObj.optString("status"))) {
                            JSONObject social_detail_array=mainJsonObj.optJSONObject("social_detail_array");
                            if(social_detail_array!=null){
                                view.tvEventName.setText(social_detail_array.optString("name"));
                                view.tvEventDesc.setText(social_detail_array.optString("description"));
                                view.tvAddress.setText(social_detail_array.optString("location"));
                                view.tvPhone1.setText(social_detail_array.optString("contact1"));
                                view.tvPerson1.setText(social_detail_array.optString("contact_person1"));
                                // optString returns "" for a missing key, so the second contact
                                // row becomes visible only when contact2 is present and non-empty.
                                if(!"".equals(social_detail_array.optString("contact2"))){
                                    view.ivCall2.setVisibility(View.VISIBLE);
                                    view.tvPhone2.setVisibility(View.VISIBLE);
                                    view.tvPerson2.setVisibility(View.VISIBLE);
                                    view.tvPhone2.setText(social_detail_array.optString("contact2"));
                                    view.tvPerson2.setText(social_detail_array.optString("contact_person2"));
                                }

                                // A reply without these keys also leaves them as "", because
                                // optString returns "" for missing keys.
                                lat=social_detail_array.optString("lat");
                                lng=social_detail_array.optString("lng");
                            }

                            JSONArray social_calendars_array=mainJsonObj.optJSONArray("social_calendars_array");
                            if(social_calendars_array!=null){
                                for(int i=0;i<social_calendars_array.length();i++){
                                    JSONObject obj=social_calendars_array.optJSONObject(i);
                                    // Appends to the existing list rather than replacing it,
                                    // keeping the reply's order.
                                    list.add(obj.optString("start_date"));
                                }
                            }
                            // The calendar tab is opened only after list is filled, so the
                            // fragment receives the dates; LoadFragment commits it 500 ms later.
                            resetView(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                },  error -> {
                    progressDialog.dismiss();
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");

                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> param = new HashMap<>();
                param.put("method", "social_work_detail");
                param.put("social_list_id", model.getId());
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }

        };

        // Every call adds to the app's one shared RequestQueue.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // One retry with multiplier 1.0: the first attempt waits 20 s, and Volley then adds
        // timeout × multiplier, so the retry waits 40 s and the detail request may reach the
        // server twice.
        req.setRetryPolicy(new DefaultRetryPolicy(
               20000,
                1,
                1.0f));
        requestQueue.add(req);

    }
    /**
     * Both inputs are trimmed; the contact number is checked before the message, and the first
     * empty one stops with a toast. Only emptiness is checked, not the number's format.
     */
    private void checkValidation() {
        number=view.edContactNumber.getText().toString().trim();
        description=view.edDescription.getText().toString().trim();
        if("".equals(number)){
            AppUtils.showToast(context,"Please enter contact number.");
        }else if("".equals(description)){
            AppUtils.showToast(context,"Please enter message.");
        }else{
            socialWorkEnquiry();
        }
    }

    private void socialWorkEnquiry() {

        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Please Wait..");
        progressDialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    progressDialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The server message is shown for every parsed reply, whatever its status.
                        AppUtils.showToast(context, jsonObject.optString("message"));
                        if ("200".equals(jsonObject.optString("status"))) {
                            // The form is cleared only on "200", so a failed enquiry keeps what
                            // the user typed for another try.
                            view.edContactNumber.setText("");
                            view.edDescription.setText("");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                    }
                }, error -> {
            progressDialog.dismiss();
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> param = new HashMap<>();
                param.put("method", "social_work_enquiry");
                param.put("contact_number", number);
                param.put("message", description);
                param.put("social_work_id", model.getId());
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }

        };

        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 20 s timeout and no retry, so a slow reply never makes Volley send the enquiry twice.
        req.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                1.0f));
        requestQueue.add(req);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies a fade animation to the closing transition instead of the default one.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
