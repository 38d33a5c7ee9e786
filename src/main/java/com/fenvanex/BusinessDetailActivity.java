/*
 * Shows one business received as the serialized "model" extra and lets the visitor dial its
 * numbers, open its photos full screen, post an enquiry or go to vacancy posting. onCreate binds
 * the layout, then init reads the model before showData, setOnClickListeners and
 * recyclerViewSetUp, all of which read that field. The login status and user id kept by
 * MaheshwariPreference decide whether the enquiry or the vacancy action is shown and whether a
 * click leads to login. An enquiry runs from the tvEnquiry click through showEnquiryDialog, which
 * checks both inputs, to businessJobEnquiry, which posts them through the shared Volley queue and
 * reports the reply in a toast.
 */
package com.fenvanex;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.fenvanex.adapter.ImagesGalleryAdapter;
import com.fenvanex.databinding.ActivityBusinessDetailBinding;
import com.fenvanex.model.AttachmentModel;
import com.fenvanex.model.BusinessModel;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailActivity extends AppCompatActivity
{
    private static final String TAG = BusinessDetailActivity.class.getSimpleName();
    /**
     * Holds the activity itself, so the cast to Activity in the photo click listener succeeds and
     * the dialogs get an activity context to attach to.
     */
    private Context context = this;
    /**
     * Set in onCreate before init runs; every other method reaches the views through it.
     */
    ActivityBusinessDetailBinding view;

    /**
     * Read once from the intent; if the extra is missing it stays null and showData fails on its
     * first getter.
     */
    private BusinessModel model;
    private ArrayList<AttachmentModel> attachmentArrayList;
    private ImagesGalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before init, since init and every method it calls read the binding.
        view = DataBindingUtil.setContentView(this, R.layout.activity_business_detail);
        init();
    }

    private void init()
    {
        view.actionBar.tvTitle.setText("Business Detail");
        model = (BusinessModel) getIntent().getSerializableExtra("model");
        showData();
        setOnClickListeners();
        recyclerViewSetUp();
    }

    private void showData()
    {
        // String concatenation turns a null value into the text "null"; for example a name "Shop"
        // and category "Food" give "Shop ( Food )".
        view.tvFirmName.setText(model.getBusiness_name() + " ( " + model.getCategory_name() + " )");
        view.tvTime.setText("Time : " + model.getOpening_time() + " - " + model.getClosing_time());
        view.tvClosingDay.setText("Closing Day : " + model.getClosed_days());

        view.tvDescription.setText(model.getDescription());
        view.tvAddress.setText(model.getAddress());
        view.tvPerson1.setText(model.getContact_person_name());
        view.tvPhone1.setText(model.getContact_person_number());
        view.tvPhone2.setText(model.getOffice_number());

        // A login status of 0 is handled as logged out: the enquiry action stays visible so its
        // click can send the user to login, and the vacancy action is hidden.
        if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
        {
            view.tvEnquiry.setVisibility(View.VISIBLE);
            view.tvVacancy.setVisibility(View.GONE);
        }
        else
        {
            // The owner of the business can add vacancies, others can send enquiries
            if (model.getUser_id().equals(MaheshwariPreference.getInstance(context).getUserId()))
            {
                // The match calls equals on the business's user id, so a null user id on the model
                // throws a NullPointerException.
                view.tvEnquiry.setVisibility(View.GONE);
                view.tvVacancy.setVisibility(View.VISIBLE);
            }
            else
            {
                view.tvVacancy.setVisibility(View.GONE);
                view.tvEnquiry.setVisibility(View.VISIBLE);
            }
        }
    }

    private void recyclerViewSetUp()
    {
        attachmentArrayList = new ArrayList<>();
        // Each image string becomes one AttachmentModel; an empty image list leaves an empty grid,
        // while a null list would throw on size().
        for (int i=0;i<model.getImagesArrayList().size();i++)
        {
            attachmentArrayList.add(new AttachmentModel(model.getImagesArrayList().get(i)));
        }
        Log.e(TAG, "recyclerViewSetUp: " + attachmentArrayList.size());

        // Two columns; nested scrolling is turned off so the grid does not take part in nested
        // scrolling with its parent.
        view.rvPhotos.setLayoutManager(new GridLayoutManager(context, 2));
        view.rvPhotos.setNestedScrollingEnabled(false);
        adapter = new ImagesGalleryAdapter(context, attachmentArrayList, new ImagesGalleryAdapter.OnImagesClickListeners()
        {
            @Override
            public void onImageClick(AttachmentModel model, ImageView iv_photo)
            {
                // The lambda's model parameter is the clicked attachment, not the business field.
                // The clicked ImageView becomes the shared element under the transition name
                // "imageMain".
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, iv_photo, "imageMain");
                Intent intent = new Intent(context, FullImageActivity.class);
                intent.putExtra("url", model.getUrl());
                startActivity(intent, optionsCompat.toBundle());
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view.rvPhotos.setAdapter(adapter);
    }

    private void setOnClickListeners()
    {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.tvEnquiry.setOnClickListener(v ->
        {
            // The login status is read again at click time, so a change made after showData is
            // taken into account.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
            {
                AppUtils.goToLogin(context);
            }
            else
            {
                showEnquiryDialog(model);
            }
        });
        view.ivCall1.setOnClickListener(v ->
        {
            // The number is read back from the TextView, so what is dialed is what is shown, and
            // empty text does nothing. ACTION_DIAL only opens the dialer with the number filled
            // in, so no call permission is needed.
            if (!"".contentEquals(view.tvPhone1.getText()))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone1.getText()));
                startActivity(intent);
            }
        });
        view.tvPhone1.setOnClickListener(v ->
        {
            if (!"".contentEquals(view.tvPhone1.getText()))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone1.getText()));
                startActivity(intent);
            }
        });
        // Same rule for the second number, which showData fills from the office number.
        view.ivCall2.setOnClickListener(v ->
        {
            if (!"".contentEquals(view.tvPhone2.getText()))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone2.getText()));
                startActivity(intent);
            }
        });
        view.tvPhone2.setOnClickListener(v ->
        {
            if (!"".contentEquals(view.tvPhone2.getText()))
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone2.getText()));
                startActivity(intent);
            }
        });

        // The vacancy action is made visible only when logged in at showData time, but the status
        // is checked again here because it can change afterwards.
        view.tvVacancy.setOnClickListener(v ->
        {
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0)
            {
                AppUtils.goToLogin(context);
            }
            else
            {
                // AddVacancyActivity is started with no extras, so it does not receive this
                // business.
                Intent intent = new Intent(context, AddVacancyActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }


    private void showEnquiryDialog(BusinessModel model)
    {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(R.layout.inflate_enquiry_layout);
        // Tapping outside cannot close it, so typed text is not lost to a stray touch; the back
        // key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        EditText ed_contact_number = dialog.findViewById(R.id.ed_contact_number);
        EditText ed_description = dialog.findViewById(R.id.ed_description);
        TextView tv_submit = dialog.findViewById(R.id.tv_submit);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        tv_submit.setOnClickListener(view ->
        {
            // Inputs are checked trimmed but sent as typed, so " 98 " passes and goes out with its
            // spaces, while "   " is rejected.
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
                // Closed before the post so the progress dialog opened by businessJobEnquiry is
                // the only one on screen.
                dialog.dismiss();
                businessJobEnquiry(model, ed_contact_number.getText().toString(), ed_description.getText().toString());
            }
        });

        tv_cancel.setOnClickListener(view ->
                dialog.dismiss());
        dialog.show();
    }


    /**
     * Posts the enquiry with the current user id and the device id. The server's "message" is
     * shown whatever the status; a reply that is not JSON shows the error toast.
     */
    private void businessJobEnquiry(BusinessModel model, String number, String description)
    {
        // Dismissed in both the response and the error listener, so every outcome removes it.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response ->
        {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try
            {
                JSONObject result = new JSONObject(response);
                // A reply without a "message" key gives an empty string and so an empty toast.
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
                // Volley calls this while building the POST body and sends these pairs
                // form-encoded.
                Map<String, String> param = new HashMap<>();
                param.put("method", "business_job_enquiry");
                param.put("business_id", model.getId());
                param.put("message", description);
                // This method is reached only from the enquiry dialog, which opens only for a
                // logged-in user.
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("contact_number", number);
                // A device id that was never stored is sent as an empty string.
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Timeout of 20000 ms and no retry, so the enquiry reaches the server once.
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        requestQueue.add(req);

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
