/*
 * Collects a business listing (firm, category, contacts, hours, closed days, description and
 * photos) and sends it to the server as either a new entry or an update. On creation, init reads
 * the "edit" extra, prefills the fields, wires the listeners, builds both spinners and fetches the
 * category list over a Volley POST. Photos go from a picker dialog through a permission check to
 * the camera or gallery, and onActivityResult decodes them with Glide into three lists that share
 * positions. Submit runs checkValidation, which stores the field values that addBusiness then
 * packs into JSON and uploads together with the decoded bitmaps.
 */
package com.fenvanex;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvanex.adapter.AttachmentAdapter;
import com.fenvanex.adapter.CommonSpinnerAdapter;
import com.fenvanex.adapter.MultipleSelectSpinnerAdapter;
import com.fenvanex.databinding.ActivityBusinessAddBinding;
import com.fenvanex.model.AttachmentModel;
import com.fenvanex.model.BusinessModel;
import com.fenvanex.model.CommonDropDownModel;
import com.fenvanex.multipart_image.ListenerGetApiData;
import com.fenvanex.multipart_image.MultipartImagesUpload;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.MaheshwariPreference;
import com.fenvanex.utill.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.fenvanex.utill.AppUtils.API_URL;
import static com.fenvanex.utill.AppUtils.convertBitmapToBase64;
import static com.fenvanex.utill.AppUtils.needPermission;
import static com.fenvanex.utill.AppUtils.showToast;

public class BusinessAddActivity extends AppCompatActivity {
    /**
     * Each request code serves both the permission request and the activity result, so one
     * constant routes onRequestPermissionsResult and onActivityResult to the same branch.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private static final int GALLARY_CAPTURE_IMAGE_REQUEST_CODE = 222;
    private static final String TAG = BusinessAddActivity.class.getSimpleName();
    ActivityBusinessAddBinding view;
    /**
     * Comes from the "edit" intent extra and decides three things: whether the fields are
     * prefilled, whether a category is preselected, and whether addBusiness sends
     * "update_business" or "add_business".
     */
    boolean edit;
    /**
     * Set only when edit is true, so every read of model sits behind an edit check.
     */
    BusinessModel model;

    private Context context = this;
    private ArrayList<CommonDropDownModel> categoryArrayList;
    private CommonSpinnerAdapter adapter;
    private AttachmentAdapter horizontalAdapter;
    private Calendar myCalendar;
    private ArrayList<CommonDropDownModel> daysArrayList;
    private MultipleSelectSpinnerAdapter spinnerAdapter;
    /**
     * Rebuilt from scratch every time the day selection changes, so it never carries over days
     * from an earlier selection.
     */
    private StringBuffer buffer;
    /**
     * The remove callback removes the same position from all three lists, so an index in one list
     * is expected to match the same item in the others; bitmapArray holds the bitmaps that are
     * actually uploaded.
     */
    ArrayList<Uri> imageUri = new ArrayList<>();
    ArrayList<Bitmap> bitmapArray = new ArrayList<>();
    ArrayList<AttachmentModel> bitmapArrayList = new ArrayList<>();
    /**
     * checkValidation fills the field values and addBusiness reads them, so addBusiness has to run
     * after a full validation pass; categoryId and categoryName are set by the category spinner
     * listener instead.
     */
    private String categoryName, categoryId, description, website_link, firm_name, address, contact_person, contact_number, basic_number, opening_time, closing_time;
    private int mHour, mMinute;
    /**
     * Set by whichever time view was tapped, just before its dialog opens; updateTime reads it to
     * decide which view gets the formatted time.
     */
    private boolean opening;
    /**
     * Holds the Base64 text of the most recently decoded image and is cleared whenever an
     * attachment is removed.
     */
    private String pic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_business_add);
        init();
    }

    private void init() {
        myCalendar = Calendar.getInstance();
        view.actionBar.tvTitle.setText("Add Business");

        // getting intent data
        edit = getIntent().getBooleanExtra("edit", false);
        if (edit) {
            model = (BusinessModel) getIntent().getSerializableExtra("model");
            fillData();
        }

        setOnClickListeners();
        setHorizontalImages();
        spinnerSetUp();

        // The category list holds only its placeholder until this request answers, so in edit mode
        // the stored category is selected in the response handler rather than in fillData.
        businessCategory();
    }

    private void fillData() {
        view.edFirmName.setText(model.getBusiness_name());
        view.edAddress.setText(model.getAddress());
        view.edContactPerson.setText(model.getContact_person_name());
        view.edContactNumber.setText(model.getContact_person_number());
        view.edBasicNumber.setText(model.getOffice_number());
        view.tvOpeningTime.setText(model.getOpening_time());
        view.tvClosingTime.setText(model.getClosing_time());
        view.edDescription.setText(model.getDescription());

        // A website stored as the literal text "null" is shown as an empty field, so it is not
        // submitted back as a link.
        if ("".equals(model.getWebsite()) || "null".equals(model.getWebsite())) {
            view.edWebsiteLink.setText("");
        } else {
            view.edWebsiteLink.setText(model.getWebsite());
        }

        view.tvDays.setText(model.getClosed_days());
    }

    private void setOnClickListeners() {
        view.actionBar.ivBack.setOnClickListener(v -> onBackPressed());
        view.ivAttachment.setOnClickListener(v -> dialogUpdatePicture());
        view.tvSubmit.setOnClickListener(v -> checkValidation());

        // Both pickers start from myCalendar, which is captured once in init and never advanced,
        // so each dialog opens at the time the screen was created; the false argument selects
        // 12-hour mode.
        view.tvOpeningTime.setOnClickListener(v -> {
            opening = true;

            mHour = myCalendar.get(Calendar.HOUR_OF_DAY);
            mMinute = myCalendar.get(Calendar.MINUTE);
            TimePickerDialog dialog = new TimePickerDialog(BusinessAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    updateTime(hourOfDay, minute);
                }
            }, mHour, mMinute, false);
            dialog.show();
        });

        view.tvClosingTime.setOnClickListener(v -> {
            opening = false;

            mHour = myCalendar.get(Calendar.HOUR_OF_DAY);
            mMinute = myCalendar.get(Calendar.MINUTE);
            TimePickerDialog dialog = new TimePickerDialog(BusinessAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    updateTime(hourOfDay, minute);
                }
            }, mHour, mMinute, false);
            dialog.show();
        });
    }

    /**
     * Turns a 24-hour picker value into 12-hour text. Only the minutes are zero-padded, not the
     * hour. Examples: 0:05 becomes "12:05 AM", 9:45 becomes "9:45 AM", 12:30 becomes "12:30 PM"
     * and 15:07 becomes "3:07 PM".
     */
    final void updateTime(int hours, int mins) {

        String timeSet = "";
        // Order matters here: hours above 12 drop by 12, midnight becomes 12 AM, and noon keeps 12
        // but is marked PM.
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();

        if (opening) {
            view.tvOpeningTime.setText(aTime);
        } else {
            view.tvClosingTime.setText(aTime);
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only; submission
     * happens only when every check passes. Website and closed days are optional.
     */
    private void checkValidation() {
        firm_name = view.edFirmName.getText().toString().trim();
        address = view.edAddress.getText().toString().trim();
        contact_person = view.edContactPerson.getText().toString().trim();
        contact_number = view.edContactNumber.getText().toString().trim();
        basic_number = view.edBasicNumber.getText().toString().trim();
        opening_time = view.tvOpeningTime.getText().toString().trim();
        closing_time = view.tvClosingTime.getText().toString().trim();
        description = view.edDescription.getText().toString().trim();
        website_link = view.edWebsiteLink.getText().toString().trim();
        String cate = view.edCategory.getText().toString().trim();

        if (firm_name.isEmpty()) {
            showToast(context, "Please enter firm name.");
        } else if ("0".equals(categoryId)) {
            showToast(context, "Please select category.");
        } else if ("other".equals(categoryId) && cate.equals("")) {
            showToast(context, "Please enter category name.");
        } else if (address.isEmpty()) {
            showToast(context, "Please enter address.");
        } else if (contact_person.isEmpty()) {
            showToast(context, "Please enter contact person name.");
        } else if (contact_number.isEmpty()) {
            showToast(context, "Please enter contact person number.");
        } else if (basic_number.isEmpty()) {
            showToast(context, "Please enter office / basic number.");
        } else if (getString(R.string.opening_time).equals(opening_time)) {
            showToast(context, "Please select opening time.");
        } else if (getString(R.string.closing_time).equals(closing_time)) {
            showToast(context, "Please select closing time.");
        } else if (description.isEmpty()) {
            showToast(context, "Please enter description.");
        } else {
            addBusiness();
        }
    }

    private void spinnerSetUp() {
        categoryArrayList = new ArrayList<>();
        // The placeholder always sits at index 0 with id "0". Server categories and a final
        // "Other" entry are appended after it later.
        categoryArrayList.add(new CommonDropDownModel("0", "Select Category*"));
        adapter = new CommonSpinnerAdapter(context, R.layout.spinner_item, categoryArrayList);
        view.spinnerCategory.setAdapter(adapter);
        view.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                categoryId = categoryArrayList.get(position).getId();
                categoryName = categoryArrayList.get(position).getName();

                // Choosing "Other" shows the free-text category field. Choosing anything else
                // hides it and clears it, so earlier typed text is not left behind.
                if (categoryId.equals("other")) {
                    BusinessAddActivity.this.view.edCategory.setVisibility(View.VISIBLE);
                } else {
                    BusinessAddActivity.this.view.edCategory.setVisibility(View.GONE);
                    BusinessAddActivity.this.view.edCategory.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Select closing days
        daysArrayList = new ArrayList<>();
        // Only the day names are sent to the server, as a joined string; these ids are used only
        // inside the spinner.
        daysArrayList.add(new CommonDropDownModel("1", "Sunday"));
        daysArrayList.add(new CommonDropDownModel("2", "Monday"));
        daysArrayList.add(new CommonDropDownModel("3", "Tuesday"));
        daysArrayList.add(new CommonDropDownModel("4", "Wednesday"));
        daysArrayList.add(new CommonDropDownModel("5", "Thursday"));
        daysArrayList.add(new CommonDropDownModel("6", "Friday"));
        daysArrayList.add(new CommonDropDownModel("7", "Saturday"));

        // Joins the names of the selected days with ", " and trims the trailing separator. For
        // example, Sunday and Friday give "Sunday, Friday, ", which becomes "Sunday, Friday". With
        // no days selected, the placeholder string is restored, and addBusiness sends that as an
        // empty value.
        spinnerAdapter = new MultipleSelectSpinnerAdapter(context, daysArrayList, (data, position) -> {
            buffer = new StringBuffer();
            for (CommonDropDownModel model : data) {
                if (model.isSelected()) {
                    buffer.append(model.getName()).append(", ");
                }
            }
            if (buffer.toString().length() != 0) {
                view.tvDays.setText(buffer.toString().substring(0, buffer.toString().length() - 2));
            } else {
                view.tvDays.setText(getString(R.string.closing_days));
            }
        });
        view.spinnerDays.setAdapter(spinnerAdapter);
    }

    private void setHorizontalImages() {
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        view.recImages.setLayoutManager(horizontalLayoutManagaer);
        horizontalAdapter = new AttachmentAdapter(context, bitmapArrayList, new AttachmentAdapter.OnAttachmentRemoveClickListener() {
            @Override
            public void onAttachmentRemoveClick(int position) {
                // Removes the same position from the display list, the upload bitmaps and the
                // URIs, then refreshes the whole strip.
                pic = "";
                bitmapArrayList.remove(position);
                bitmapArray.remove(position);
                imageUri.remove(position);
                horizontalAdapter.notifyDataSetChanged();
            }
        });
        view.recImages.setAdapter(horizontalAdapter);
    }

    /**
     * Builds a transparent, full-width dialog pinned to the bottom of the screen. Both choices
     * close it before going through the permission check.
     */
    private void dialogUpdatePicture() {
        View content = getLayoutInflater().inflate(R.layout.dialog_attachment, null);
        final TextView tv_choose_a_picture, tv_take_a_picture, tv_cancel;
        tv_choose_a_picture = content.findViewById(R.id.tv_choose_a_picture);
        tv_take_a_picture = content.findViewById(R.id.tv_take_a_picture);
        tv_cancel = content.findViewById(R.id.tv_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(content);
        AlertDialog dialog = builder.create();
        // The window size, background and gravity are set on the created dialog before show, so it
        // appears with this layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_choose_a_picture.setOnClickListener(v -> {
            dialog.dismiss();
            checkStoragePermission(GALLARY_CAPTURE_IMAGE_REQUEST_CODE);
        });
        tv_take_a_picture.setOnClickListener(v -> {
            dialog.dismiss();
            checkStoragePermission(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        });
        dialog.show();
    }

    /**
     * The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE, and the gallery path needs
     * WRITE_EXTERNAL_STORAGE. If they are already granted, the picker launches at once; otherwise
     * the request uses the same code, so the flow picks up again in onRequestPermissionsResult.
     */
    public void checkStoragePermission(int requestCode) {
        switch (requestCode) {
            case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                int hasCameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int hasWritePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED && hasWritePermission == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                } else {
                    String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, permissions, requestCode);
                }
                break;

            case GALLARY_CAPTURE_IMAGE_REQUEST_CODE:
                int hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent();
                } else {
                    String permission[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, permission, requestCode);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                } else {
                    needPermission(this, requestCode, R.string.confirm_camera);
                }
                break;
            case GALLARY_CAPTURE_IMAGE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent();
                } else {
                    needPermission(this, requestCode, R.string.confirm_permission);
                }
                break;
        }
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), GALLARY_CAPTURE_IMAGE_REQUEST_CODE);
    }

    private void cameraIntent() {
        // No output URI is supplied, so the camera result carries its image as a bitmap in the
        // "data" extra.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any other request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE || requestCode == GALLARY_CAPTURE_IMAGE_REQUEST_CODE)) {
            Uri imgUri;
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                // Camera
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // The camera bitmap is turned into a Uri through AppUtils so it can go into
                // imageUri like a gallery pick.
                imgUri = AppUtils.getImageUri(context, photo);
            } else {
                // Gallery
                imgUri = data.getData();
            }
            Log.e(TAG, "onActivityResult: imgUri = " + imgUri);

            // Multi-select path: each picture goes into all three lists once Glide has decoded
            // it, so upload order follows decode completion. pic ends up holding whichever image
            // decoded last.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    Glide.with(context).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Log.e(TAG, "onResourceReady: ");
                            bitmapArrayList.add(new AttachmentModel(uri, null));
                            imageUri.add(uri);
                            bitmapArray.add(resource);
                            horizontalAdapter.notifyDataSetChanged();
                            pic = convertBitmapToBase64(resource);
                        }
                    });
                }
            } else {
                // Single-item path: loads the returned URI, or the camera bitmap extra when there
                // is no URI. Here the display entry is added only after decoding, together with
                // the upload bitmap and the URI.
                Glide.with(context).asBitmap().load(data.getData() == null ? (Bitmap) data.getExtras().get("data") : data.getData()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.e(TAG, "onResourceReady: ");
                        pic = convertBitmapToBase64(resource);
                        bitmapArrayList.add(new AttachmentModel(null, resource));
                        bitmapArray.add(resource);
                        imageUri.add(imgUri);
                        horizontalAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Posts form parameters "method" = "business_category" and the stored device id. On status
     * "200" it appends each returned id and category_name, then "Other".
     */
    private void businessCategory() {
        StringRequest req = new StringRequest(Request.Method.POST, API_URL, response -> {
            Log.e(TAG, "callApi: " + response);
            try {
                JSONObject result = new JSONObject(response);
                if ("200".equals(result.optString("status"))) {
                    JSONArray business_category_array = result.optJSONArray("business_category_array");
                    if (business_category_array != null) {
                        for (int i = 0; i < business_category_array.length(); i++) {
                            categoryArrayList.add(new CommonDropDownModel(business_category_array.optJSONObject(i).optString("id"),
                                    business_category_array.optJSONObject(i).optString("category_name")));
                        }
                        categoryArrayList.add(new CommonDropDownModel("other", "Other"));
                    }
                    if(edit) {
                        for(int i=0; i<categoryArrayList.size(); i++) {
                            // Matches by name without regard to case. setSelection triggers the
                            // spinner listener, which sets categoryId and categoryName. If nothing
                            // matches, the placeholder stays selected and validation will ask for
                            // a category.
                            if(categoryArrayList.get(i).getName().toLowerCase().equals(model.getCategory_name().toLowerCase())) {
                                view.spinnerCategory.setSelection(i);
                                break;
                            }
                        }
                    }
                    // Without this notify, the spinner would not show the appended categories.
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast(context, "Something went wrong.Please try again.");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure only a toast is shown, and the spinner keeps just its
                // placeholder.
                Log.e(TAG, "callApi: " + error);
                showToast(context, "Something went wrong.Please try again.");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<String, String>();
                param.put("method", "business_category");
                param.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));
                return param;
            }
        };

        // Every call adds to the app's one queue.
        RequestQueue requestQueue = MyApplication.getRequestQueue(context);
        // Sets a 2000 ms timeout and keeps Volley's default retry count and backoff multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    /**
     * Builds the JSON payload from the fields stored by checkValidation. In edit mode it adds the
     * method and business id for an update instead of an add.
     */
    private void addBusiness() {
        JSONObject object = new JSONObject();

        try {
            if(edit) {
                object.put("method", "update_business");
                object.put("business_id", model.getId());
            } else {
                object.put("method", "add_business");
            }

            object.put("user_id", MaheshwariPreference.getInstance(context).getUserId());

            // For "Other", the category id is sent as "0" together with the typed name; otherwise
            // the selected id and name are sent.
            if (categoryId.equals("other")) {
                object.put("business_category_id", "0");
                object.put("category_name", view.edCategory.getText().toString());
            } else {
                object.put("business_category_id", categoryId);
                object.put("category_name", categoryName);
            }

            object.put("business_name", firm_name);
            object.put("contact_person_name", contact_person);
            object.put("contact_person_number", contact_number);
            object.put("office_number", basic_number);
            object.put("address", address);
            object.put("website", website_link);
            object.put("opening_time", opening_time);
            object.put("closing_time", closing_time);

            // When the days view still shows its placeholder, closed_days is sent empty instead of
            // the placeholder text.
            if (getString(R.string.closing_days).equals(view.tvDays.getText().toString())) {
                object.put("closed_days", "");
            } else {
                object.put("closed_days", view.tvDays.getText().toString());
            }

            object.put("description", description);

            // The count matches the number of decoded bitmaps passed to the upload below.
            object.put("count", bitmapArray.size());
            object.put("device_id", AppUtils.getSharePreferences(context).getString("device_id", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "addBusiness: " + object.toString());

        // The JSON object, the bitmaps and the "image" part name go to MultipartImagesUpload, and
        // the server reply arrives as a string in getData.
        new MultipartImagesUpload(context, object, bitmapArray, "image", new ListenerGetApiData() {
            @Override
            public void getData(String response) {
                Log.e(TAG, "callApi: " + response);
                try {
                    JSONObject result = new JSONObject(response);

                    // The server message is shown whatever the status. Only status "200" returns
                    // RESULT_OK, with the launching intent, and closes the screen.
                    showToast(context, result.optString("message"));
                    if ("200".equals(result.optString("status"))) {
                        setResult(RESULT_OK, getIntent());
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade transition runs on every close, including the one after a successful submit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
