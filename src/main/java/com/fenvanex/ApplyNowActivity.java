/*
 * Lets a user apply to one vacancy by entering a contact number, picking a resume image from the
 * camera or the gallery, and sending both to the server. The vacancy id arrives as the
 * "vacancy_id" intent extra. The chosen image is shown with rounded corners and kept as a Base64
 * string in pic. Tapping submit hides the button, then checkValidation either restores it with a
 * toast or calls applyVacancy. applyVacancy posts the form through the shared Volley queue and
 * closes the screen when the reply's status is "200"; every other outcome shows the button again
 * so the user can retry.
 */
package com.fenvanex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.databinding.ActivityApplyNowBinding;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyNowActivity extends AppCompatActivity {
    ActivityApplyNowBinding view;
    Context context = this;
    private static final String TAG = ApplyNowActivity.class.getSimpleName();
    /**
     * contactNumber is filled during validation and read later by getParams, so the request sends
     * the value checked at the last submit.
     */
    String vacancy_id, contactNumber;
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111, CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    /**
     * Base64 text of the chosen resume image; the empty string means nothing has been picked yet,
     * which checkValidation rejects.
     */
    String pic = "";
    Uri image_uri = Uri.EMPTY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_apply_now);
        init();
    }

    private void init() {
        view.actionBar.tvTitle.setText("Apply Now");
        vacancy_id = getIntent().getStringExtra("vacancy_id");
        hideNotificationIcon();
        setOnClickListeners();
    }

    private void hideNotificationIcon() {
        view.actionBar.ivNotifi.setVisibility(View.GONE);
        view.actionBar.tvNotifi.setVisibility(View.GONE);
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.addResume.setOnClickListener(v -> dialogAttachment());
        // The button is hidden before any check so a second tap cannot start another request. Each
        // rejection or failed reply makes it visible again, and only a "200" reply leaves it
        // hidden as the screen closes.
        view.tvSubmit.setOnClickListener(v -> {
            view.tvSubmit.setVisibility(View.GONE);
            checkValidation();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first problem: empty number, then length, then
     * missing resume. For example, " 98765 " trims to "98765", which has length 5, so the 10-digit
     * toast shows; only the length is checked, not whether the characters are digits.
     */
    private void checkValidation() {
        if ("".equals(contactNumber = view.edContactNumber.getText().toString().trim())) {
            AppUtils.showToast(context, "Please enter contact number.");
            view.tvSubmit.setVisibility(View.VISIBLE);
        } else if (contactNumber.length() != 10) {
            AppUtils.showToast(context, "Please enter 10 digit contact number.");
            view.tvSubmit.setVisibility(View.VISIBLE);
        } else if ("".equals(pic)) {
            AppUtils.showToast(context, "Please select resume.");
            view.tvSubmit.setVisibility(View.VISIBLE);
        } else {
            applyVacancy();
        }
    }

    /**
     * Builds a full-width sheet anchored to the bottom, with a transparent window background,
     * offering camera, gallery or cancel; each choice dismisses it before starting the next step.
     */
    private void dialogAttachment() {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tv_cancel, tv_take_a_picture, tv_choose_a_picture;
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_take_a_picture = dialog.findViewById(R.id.tv_take_a_picture);
        tv_choose_a_picture = dialog.findViewById(R.id.tv_choose_a_picture);

        tv_take_a_picture.setOnClickListener(view -> {
            dialog.dismiss();
            cameraIntent();
        });
        tv_choose_a_picture.setOnClickListener(view -> {
            dialog.dismiss();
            galleryIntent();
        });
        tv_cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Several images may be picked; onActivityResult takes the first of them.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or a cancelled pick, leave image_uri and pic unchanged.
        if (resultCode == RESULT_OK && (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE)) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                // The camera intent sets no output Uri, so the photo comes back as the "data"
                // bitmap extra, and AppUtils.getImageUri turns it into a Uri for Glide.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                image_uri = AppUtils.getImageUri(context, photo);
            } else {
                // A single pick arrives through getData; when that is null, the first item of the
                // clip data is used instead.
                image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
            }
            // Glide decodes the image asynchronously and pic is set only in onResourceReady, so a
            // submit made before that callback still sees the earlier value.
            Glide.with(context)
                    .asBitmap()
                    .load(image_uri)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Glide.with(context).load(resource).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(view.image);
                            // The decoded bitmap, not the file, is encoded and sent as the resume
                            // parameter.
                            pic = AppUtils.convertBitmapToBase64(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    private void applyVacancy() {
        // ProgressDialog.show already displays the dialog; every response and error path dismisses
        // it first.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL,
                response -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + response);
                    try {
                        JSONObject result = new JSONObject(response);
                        AppUtils.showToast(context, result.optString("message"));
                        // optString turns a numeric status into text, so both 200 and "200" match;
                        // a missing status gives "" and counts as failure.
                        if ("200".equals(result.optString("status"))) {
                            onBackPressed();
                        } else {
                            view.tvSubmit.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(context, "Something went wrong.Please try again.");
                        view.tvSubmit.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    dialog.dismiss();
                    Log.e(TAG, "callApi: " + error);
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                    view.tvSubmit.setVisibility(View.VISIBLE);
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<String, String>();
                param.put("method", "Apply_vacancy");
                param.put("vacancy_id", vacancy_id);
                param.put("contact_number", contactNumber);
                param.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
                param.put("resume", pic);
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // 20-second timeout and no retry, so a slow upload is sent once.
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        requestQueue.add(req);
    }

    @Override
    public void onBackPressed() {
        // Used both for the back button and after a successful apply, so both exits fade out.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
