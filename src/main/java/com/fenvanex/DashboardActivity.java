/*
 * Builds the home screen: a circular profile picture, a two-column grid of fourteen fixed service
 * tiles, an image slider and an about text, the last two filled from the server. init() draws the
 * picture and the grid and wires the clicks first, then sliderImages() and aboutUs() each post a
 * form request to AppUtils.API_URL with a method name and the stored device_id. Volley runs the
 * response callbacks on the main thread, and they write into the binding and into about_url, which
 * the read-more click reads later. A tile tap passes its label to callActivity, whose switch maps
 * label text to the next screen, so grid labels and case strings must match exactly.
 */
package com.fenvanex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenvanex.adapter.DashboardAdapter;
import com.fenvanex.adapter.GridVIewDashBoardAdapter;
import com.fenvanex.databinding.ActivityDashboardBinding;
import com.fenvanex.model.DashBoardImagesModel;
import com.fenvanex.model.DashBoardModel;
import com.fenvanex.model.DashBoardModel2;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Set at construction to the activity itself and used as the Context for Glide, preferences,
     * dialogs, intents and Volley.
     */
    private Context context = this;
    private ActivityDashboardBinding view;
    private GridVIewDashBoardAdapter adapter;
    private static final String TAG = DashboardActivity.class.getSimpleName();
    private ArrayList<DashBoardModel> dashBoardArrayList;
    /**
     * Holds the fixed tiles built in gridViewSetUp; the grid adapter reads from this list.
     */
    private ArrayList<DashBoardModel2> dashBoardArrayList2;
    /**
     * Filled from the slider_image response and handed to DashboardAdapter only after parsing
     * finishes.
     */
    private ArrayList<DashBoardImagesModel> imagesArrayList;
    private DashboardAdapter pagerAdapter;
    /**
     * PDF address read by the read-more click listener; filled from the about_us response's
     * content field.
     */
    private String about_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates and binds the layout; every later method reaches its views through this
        // binding, so it must run before init().
        view = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        // The device_id logged here is the same value each request below sends; getString gives an
        // empty string when none was saved.
        Log.e(TAG, "onCreate: device_id =" + AppUtils.getSharePreferences(context).getString("device_id", ""));
        Log.e(TAG, "onCreate: getUserId = " + MaheshwariPreference.getInstance(context).getUserId());

        init();
    }

    private void init() {
        Log.e(TAG, "init: " + MaheshwariPreference.getInstance(context).getUserImage());
        // Loads the stored profile image address; Glide shows dummy_profile when the load fails,
        // and CircleCrop cuts the bitmap to a circle before it reaches ivProfile.
        Glide.with(context).load(MaheshwariPreference.getInstance(context).getUserImage()).error(R.drawable.dummy_profile).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view.ivProfile);

        // Grid and listeners are set up synchronously; the two network calls that follow can
        // finish in either order, since each writes different views.
        gridViewSetUp();
        setOnClickListeners();
        sliderImages();
        aboutUs();
    }

    private void setOnClickListeners() {
        view.tvReadMore.setOnClickListener(v -> {
            // about_url is only set once the about_us call returns status "200"; until then a tap
            // does nothing.
            if (about_url == null) return;
            // Opens the about PDF in any app that handles application/pdf; setDataAndType is used
            // because setData and setType each clear the other.
            final Uri uri = Uri.parse(about_url);
            Intent getPdfFromURL = new Intent(Intent.ACTION_VIEW);
            getPdfFromURL.setDataAndType(uri, "application/pdf");
            getPdfFromURL.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant applies to content URIs handed to the viewer.
            getPdfFromURL.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(getPdfFromURL);
            } catch (final Exception e) {
                Toast.makeText(context, "No pdf View in your mobile", Toast.LENGTH_SHORT).show();
            }
        });

        view.ivProfile.setOnClickListener(v -> {
            // A login status of 0 sends the user to LoginActivity; any other value opens the
            // profile.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
                switchActivity(LoginActivity.class);
            else
                switchActivity(ProfileActivity.class);
        });
    }

    private void gridViewSetUp() {

        // Each label below is also the key callActivity switches on, so changing a label without
        // changing its matching case leaves that tile doing nothing.
        dashBoardArrayList2 = new ArrayList<>();
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_committee, "Committee"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_event, "Activity / Events"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_education, "Educational Institute"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_awards, "Achievement"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_social_work, "Social Work"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.emagzine, "E-magazine"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_vacancy, "Vacancy"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.add_vacancy, "Add Vacancy"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_business, "Business"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_miss_you, "Miss You"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_member_list, "Member List"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_birthday, "Birthday list"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_gold_card, "Gold Card"));
        dashBoardArrayList2.add(new DashBoardModel2(R.drawable.ic_matrimonial, "Matrimonial"));

        // Two columns, so the fourteen tiles lay out as seven rows.
        view.rvServices.setLayoutManager(new GridLayoutManager(context, 2));
        view.rvServices.setNestedScrollingEnabled(false);
        adapter = new GridVIewDashBoardAdapter(context, dashBoardArrayList2, new GridVIewDashBoardAdapter.OnDashBoardViewClickListeners() {
            @Override
            public void onView1Click(DashBoardModel2 model) {
                // Only the tile's name is passed on; the icon plays no part in navigation.
                callActivity(model.getName1());
            }
        });
        view.rvServices.setAdapter(adapter);
    }

    private void callActivity(String name) {
        Intent intent;
        // String switch on the tile label; there is no default, so a label with no matching case
        // does nothing.
        switch (name) {
            case "Committee":
                switchActivity(CommitteeListActivity.class);
                break;
            case "Activity / Events":
                switchActivity(ActivityEventsActivity.class);
                break;
            case "Education":
                switchActivity(CommitteeDetailsListActivity.class);
                break;
            case "Educational Institute":
                switchActivity(EducationalInstituteActivity.class);
                break;
            case "Achievement":
                switchActivity(AwardListActivity.class);
                break;
            case "Social Work":
                switchActivity(SocialWorkListActivity.class);
                break;
            case "E-magazine":
                switchActivity(EmagazineActivity.class);
                break;
            case "Add Vacancy":
                // Add Vacancy and Gold Card both check for login status 0, but Add Vacancy routes
                // through AppUtils.goToLogin, while Gold Card starts LoginActivity directly.
                if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
                    AppUtils.goToLogin(context);
                else
                    switchActivity(AddVacancyActivity.class);
                break;
            case "Vacancy":
                switchActivity(VacancyListActivity.class);
                break;
            case "Business":
                switchActivity(BusinessListActivity.class);
                break;
            case "Miss You":
                switchActivity(WillMissActivity.class);
                break;
            case "Member List":
                switchActivity(MemberListActivity.class);
                break;
            case "Birthday list":
                switchActivity(BirthdayListActivity.class);
                break;
            case "Gold Card":
                if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
                    switchActivity(LoginActivity.class);
                else
                    switchActivity(GoldCardHistoryActivity.class);
                break;
            case "Live result":
                // WebViewActivity reads the title and link extras, so these cases open a page
                // rather than a native screen.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "Live Result");
                intent.putExtra("link", "");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case "Matrimonial":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "Matrimonial");
                intent.putExtra("link", "http://matrimonial.example");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case "Members":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "Maheshwari Samaj Members");
                intent.putExtra("link", "https://community.example/membersmobile");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    /**
     * Shared by most tile cases: starts the given activity with no extras and replaces the default
     * transition with a fade.
     */
    private void switchActivity(Class aClass) {
        Intent intent = new Intent(context, aClass);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void aboutUs() {
        // POSTs method=about_us; on status 200 the message fills tvAboutUs and the content field
        // becomes the read-more PDF address. optString returns the value as text, so a numeric 200
        // in the JSON also matches.
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                if ("200".equals(result.optString("status"))) {
                    view.tvAboutUs.setText(result.optString("message"));
                    about_url =result.optString("content");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Only malformed JSON lands here; a well-formed reply with another status is
                // ignored without a message.
                AppUtils.showToast(context, "Something went wrong.Please try again.");
            }
        }, error -> {
            Log.e(TAG, "callApi: " + error);
            AppUtils.showToast(context, "Something went wrong.Please try again.");
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("method", "about_us");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        // Each call adds to the app's one RequestQueue; two requests go on every onCreate of this screen.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 2000 ms first timeout; with Volley's default of one retry and a backoff multiplier of 1,
        // a slow reply gets a second attempt with a 4000 ms timeout before the error listener
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    private void sliderImages() {
        imagesArrayList = new ArrayList<>();
        // Modal wait dialog that covers the screen until the slider_image reply or error arrives;
        // both callbacks dismiss it.
        ProgressDialog progressDialog = ProgressDialog.show(context, "", "Please Wait..");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            Log.e(TAG, "callApi: " + response);
            // Dismissed before parsing, so a JSON failure below still leaves no dialog on screen.
            progressDialog.dismiss();
            try {
                JSONObject result = new JSONObject(response);
                if ("200".equals(result.optString("status"))) {
                    // A missing or non-array slider_image_array yields null, which skips the loop
                    // and gives the pager an empty list.
                    JSONArray arrayList = result.optJSONArray("slider_image_array");
                    if (arrayList != null) {
                        for (int i = 0; i < arrayList.length(); i++) {
                            imagesArrayList.add(new DashBoardImagesModel(arrayList.optJSONObject(i).optString("slider_image_path")));
                        }
                    }
                    // The pager adapter is built only on status 200 and only after every image
                    // path has been added; on any other status no adapter is set here.
                    pagerAdapter = new DashboardAdapter(context, imagesArrayList, new DashboardAdapter.OnViewPagerClickListeners() {
                        @Override
                        public void OnGoToNextSlider(DashBoardImagesModel item) {

                        }
                    });
                    view.viewPager.setAdapter(pagerAdapter);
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
                Map<String, String> param = new HashMap<>();
                param.put("method", "slider_image");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        request.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
