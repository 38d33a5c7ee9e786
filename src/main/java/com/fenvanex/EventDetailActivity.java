/*
 * Shows one event passed in through the intent extra "model". The banner and date come from that
 * model at once, while the contacts, map location and photo gallery come from an event_detail POST
 * to the app's API. The gallery reply is split into two lists, the logged-in member's photos and
 * every photo, and the two tabs hand one of them to a PhotosFragment. A logged-in member can add a
 * photo from the camera or the gallery: the image is decoded to a bitmap and uploaded with
 * add_event_gallery. A successful upload repeats the event_detail call, so both lists are rebuilt.
 * The lists, the coordinates and the bitmap are fields shared between the network callbacks and
 * the click handlers.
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
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.databinding.ActivityEventDetailBinding;
import com.fenvanex.fragment.PhotosFragment;
import com.fenvanex.model.EventsModel;
import com.fenvanex.multipart_image.ListenerGetApiData;
import com.fenvanex.multipart_image.MultipartImagesUpload;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailActivity extends AppCompatActivity {
    // Debug
    private static final String TAG = EventDetailActivity.class.getSimpleName();
    // Context
    private Context context = this;

    /**
     * Data binding for activity_event_detail. Every view access goes through it, so it must be set
     * in onCreate before init runs.
     */
    ActivityEventDetailBinding view;
    /**
     * The event handed in by the caller. Its id keys both the detail request and the photo upload.
     */
    private EventsModel model;
    // Request Code
    private static final int GALLERY_CAPTURE_IMAGE_REQUEST_CODE = 111;
    /**
     * These request codes tell onActivityResult whether it holds a camera bitmap or a gallery Uri.
     * Any other code is ignored.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 222;
    // Image and URI
    Bitmap bitmap;
    /**
     * image_uri holds the last picked or captured image, and bitmap holds its decoded form.
     * AddImage reads bitmap, so the decode must finish before the upload starts.
     */
    Uri image_uri = Uri.EMPTY;
    // Location Vars
    private double destinationLatitude, destinationLongitude;
    /**
     * Both lists are refilled by each event_detail reply and handed to the photo tabs.
     */
    private ArrayList<String> myImages = new ArrayList<>();
    private ArrayList<String> allImages = new ArrayList<>();

    // On Create Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the binding that init and every later
        // method use.
        view = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);

        init();
    }

    private void init() {
        // The caller must put an EventsModel under "model", because showData and both API calls
        // read from it.
        model = (EventsModel) getIntent().getSerializableExtra("model");

        view.actionBar.tvTitle.setText("Event Detail");

        // The listeners are set first and the cached fields are shown at once; only then is the
        // full detail fetched. The rest of the screen stays blank until that reply arrives.
        setOnClickListeners();
        showData();
        eventDetail();
    }

    private void showData() {
        // Glide loads the banner off the main thread and rounds its corners with a 10 pixel radius
        // before setting it into the image view.
        Glide.with(context)
                .asBitmap()
                .load(model.getBanner_image())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(view.ivEvent);
        view.tvEventDate.setText(model.getEvent_date());
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        view.tvMy.setOnClickListener(v -> {
            resetView(1);
        });

        view.tvAll.setOnClickListener(v -> {
            resetView(2);
        });

        view.addImage.setOnClickListener(v -> {
            // A login status of 0 sends the user to the login screen instead of opening the
            // picker, so an upload can only start for a logged-in member.
            if (MaheshwariPreference.getInstance(context).getLoginStatus() == 0) {
                AppUtils.goToLogin(context);
            } else {
                dialogAttachment();
            }
        });

        view.ivCall1.setOnClickListener(v -> {
            // To Check if Phone number available
            if (!"".contentEquals(view.tvPhone1.getText())) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. The text view is empty until the detail reply fills it, so a
                // tap before then does nothing.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone1.getText()));
                startActivity(intent);
            }
        });

        view.ivCall2.setOnClickListener(v -> {
            // To Check if Phone number available
            if (!"".contentEquals(view.tvPhone2.getText())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.tvPhone2.getText()));
                startActivity(intent);
            }
        });

        view.cardAddress.setOnClickListener(view -> {
            // Only the latitude is tested. A latitude of 22.5 with a longitude of 75.8 opens the
            // maps link with daddr=22.5,75.8 as the destination, while a latitude of 0 shows the
            // toast whatever the longitude is.
            if (destinationLatitude != 0) {
                // Navigation To Destination
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?&daddr=" + destinationLatitude + "," + destinationLongitude));
                startActivity(i);
            } else {
                AppUtils.showToast(context, "Location not found.");
            }
        });
    }

    /**
     * Type 1 selects the My tab and any other value selects the All tab. The chosen label gets the
     * mahroon colour and the underline, the other label gets the grey ones, and a new
     * PhotosFragment receives the matching list under the "images" key.
     */
    private void resetView(int type) {
        if (type == 1) {
            view.tvMy.setTextColor(getResources().getColor(R.color.mahroon));
            view.tvMy.setBackgroundResource(R.drawable.bottom_line);
            view.tvAll.setTextColor(getResources().getColor(R.color.colorGrey));
            view.tvAll.setBackgroundResource(R.drawable.bottom_line_gray);

            PhotosFragment fragment = new PhotosFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("images", myImages);
            fragment.setArguments(bundle);
            // Each tap builds a fresh fragment, and LoadFragment replaces whatever the container
            // holds once its delay has passed.
            LoadFragment(fragment);
        } else {
            view.tvMy.setBackgroundResource(R.drawable.bottom_line_gray);
            view.tvMy.setTextColor(getResources().getColor(R.color.colorGrey));
            view.tvAll.setTextColor(getResources().getColor(R.color.mahroon));
            view.tvAll.setBackgroundResource(R.drawable.bottom_line);

            PhotosFragment fragment = new PhotosFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("images", allImages);
            fragment.setArguments(bundle);
            LoadFragment(fragment);
        }
    }


    public void LoadFragment(final Fragment fragment) {
        // The fragment swap runs 500 ms later on the main thread, so two quick tab taps each post
        // a replace and the last one to run wins. A swap that comes after the screen has stopped
        // still applies; after it is destroyed, the fragment manager drops it.
        new Handler().postDelayed(() -> {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        }, 500);
    }

    // Call Api
    private void eventDetail() {
        // The lists are cleared before the request, so a repeat call, such as the one after an
        // upload, rebuilds them instead of adding duplicates.
        myImages.clear();
        allImages.clear();
        // The progress dialog covers the screen until the reply or the error callback dismisses
        // it, and both callbacks dismiss it first.
        ProgressDialog dialog = ProgressDialog.show(context, "", "Please Wait..");
        dialog.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppUtils.API_URL, response -> {
            dialog.dismiss();
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                // The status is compared as text. Any other status, or none, leaves the screen
                // unchanged with no message; only a JSON parse error shows the toast here.
                if ("200".equals(result.optString("status"))) {
                    JSONObject event_detail_array = result.optJSONObject("event_detail_array");
                    view.tvAddress.setText(event_detail_array.optString("address"));
                    view.tvEventName.setText(event_detail_array.optString("title"));
                    view.tvEventDesc.setText(event_detail_array.optString("description"));
                    view.tvPerson1.setText(event_detail_array.optString("contact_name"));
                    view.tvPerson2.setText(event_detail_array.optString("contact_name1"));
                    view.tvPhone1.setText(event_detail_array.optString("contact_number"));
                    view.tvPhone2.setText(event_detail_array.optString("contact_number2"));
                    // Missing coordinates fall back to 0 so the "Location not found." path is taken
                    destinationLatitude = event_detail_array.optDouble("location_latitude", 0);
                    destinationLongitude = event_detail_array.optDouble("location_longitude", 0);

                    // Set Images
                    JSONArray event_gallery_array = result.optJSONArray("event_gallery_array");
                    if (event_gallery_array != null) {
                        // For example, with three gallery entries of which two carry the logged-in
                        // user's id, myImages gets those two image names and allImages gets all
                        // three, in reply order.
                        String userId = MaheshwariPreference.getInstance(context).getUserId();
                        for (int i = 0; i < event_gallery_array.length(); i++) {
                            // "My" gets only the photos the logged-in member added; "All" gets every photo.
                            if (userId.equals(event_gallery_array.optJSONObject(i).optString("user_id"))) {
                                myImages.add(event_gallery_array.optJSONObject(i).optString("image_name"));
                            }
                            allImages.add(event_gallery_array.optJSONObject(i).optString("image_name"));
                        }
                    }
                    // The My tab is reselected after every successful reply, so after an upload
                    // the view returns to My even if All was showing.
                    resetView(1);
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
                // Volley sends these as form fields in the POST body, and the event is named by
                // the model's id.
                Map<String, String> param = new HashMap<>();
                param.put("method", "event_detail");
                param.put("event_list_id", model.getId());
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };
        // Every call adds to the app's one shared RequestQueue.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Volley's default retry count is one and its backoff multiplier is 1. A timeout on the
        // first 20 s attempt therefore retries with a 40 s timeout before the error callback runs.
        req.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    // Attachment selection dialog
    private void dialogAttachment() {
        // The dialog is stretched to full width, given a transparent window background and pinned
        // to the bottom of the screen.
        Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_attachment);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_take_a_picture = dialog.findViewById(R.id.tv_take_a_picture);
        TextView tv_choose_a_picture = dialog.findViewById(R.id.tv_choose_a_picture);

        // Each option dismisses the dialog before launching its picker, so the dialog is not still
        // open when the user comes back from the picker.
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

    // On Click Gallery Button
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Multiple selection is requested, but onActivityResult takes only the first picked image,
        // so just one image is uploaded.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLERY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    // On Click Camera Button
    private void cameraIntent() {
        // No output Uri is given, so the camera app returns its picture as a small bitmap in the
        // result's "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // start the image capture Intent
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    // On Activity Result Method
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unknown request codes fall through, and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE) {
                if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // The captured bitmap is turned into a Uri by AppUtils.getImageUri, so both
                    // sources reach Glide the same way.
                    image_uri = AppUtils.getImageUri(context, photo);
                } else if (requestCode == GALLERY_CAPTURE_IMAGE_REQUEST_CODE) {
                    // A single pick comes back in getData. When the user picks several, getData is
                    // null and the first ClipData item is used instead.
                    image_uri = data.getData() != null ? data.getData() : data.getClipData().getItemAt(0).getUri();
                }

                // The image is decoded at its own size before upload, so the server receives the
                // full-size picture.
                Glide.with(context)
                        .asBitmap()
                        .load(image_uri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The decoded bitmap is stored in the field before AddImage runs,
                                // because the upload reads it from there.
                                bitmap = resource;
                                AddImage();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
    }

    // Call Api
    private void AddImage() {
        // Body Param
        JSONObject object = new JSONObject();
        try {
            // The upload's text fields are the event id, the stored user id and the device id,
            // sent with the method name add_event_gallery.
            object.put("method", "add_event_gallery");
            object.put("event_id", model.getId());
            object.put("user_id", MaheshwariPreference.getInstance(context).getUserId());
            object.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The bitmap is passed to MultipartImagesUpload with the key "image" together with the
        // JSON fields, and the reply arrives as a string in getData.
        new MultipartImagesUpload(context, object, bitmap, "image", new ListenerGetApiData() {
            @Override
            public void getData(String response) {
                Log.e(TAG, "callApi: " + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // The server's message is shown whatever the status is, and only status "200"
                    // triggers the refresh.
                    AppUtils.showToast(context, result.optString("message"));
                    // On success the gallery is fetched again, so the new photo shows in the tabs.
                    if ("200".equals(result.optString("status"))) {
                        eventDetail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppUtils.showToast(context, "Something went wrong.Please try again.");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animations replace the default transition when this screen closes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
